/*
 * Returns a new ResourceStorage on every call.
 */
package unnamed;

public final class StorageFactory {
public static ResourceStorage createStorage() {
        ResourceStorage storage;

        storage = new ResourceStorage();
       
        return storage;
    }
}
