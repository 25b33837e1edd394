/*
 * One node of the mount list: a disk name, its device and the next node.
 */
package CP.Files;

final class Files_MountPoint
{
	String disk;
	Files_Device dev;
	Files_MountPoint next;
	
	public void __copy__(final Files_MountPoint self){
		disk = self.disk;
		dev = self.dev;
		next = self.next;
	}
}
