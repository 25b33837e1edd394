/*
 * Linked node that holds one root name while the roots are being counted.
 */
package CP.JSR75;

final class GetDeviceList_LIST
{
    String name;
    GetDeviceList_LIST next;

    public GetDeviceList_LIST()
    {
    }

    public void __copy__(GetDeviceList_LIST list)
    {
        name = list.name;
        next = list.next;
    }
}
