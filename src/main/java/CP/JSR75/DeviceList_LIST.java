/*
 * Linked list node pairing a name with the next node.
 */
package CP.JSR75;

final class DeviceList_LIST
{
String name;
DeviceList_LIST next;

public DeviceList_LIST()
{
}

public void __copy__(DeviceList_LIST list)
{
    name = list.name;
    next = list.next;
}

}
