package unnamed;

public final class ObjectListFactory {

    /**
     * All slots start null, and capacity equals the array length.
     */
    public static ObjectList createObjectList(int capacity) {
        // Neues ObjectList-Objekt anlegen
        ObjectList list = new ObjectList();

        // Speicher für itemStacks reservieren
        list.items = new ItemStack2[capacity];

        // Kapazität setzen
        list.capacity = capacity;

        // Objektliste zurückgeben
        return list;
    }
}
