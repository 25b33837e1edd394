/*
 * Builds a block item by setting a new record's type and count fields.
 */
package CP.DefaultItems;

import CP.Blocks.Blocks_BlockInfo;

public final class DefaultItems {
	public static DefaultItems_ItemBlock CreateBlockItem(Blocks_BlockInfo type, int sum) {
		DefaultItems_ItemBlock i;

		i=new DefaultItems_ItemBlock();
		i.type=type;
		i.sum=sum;

		return i;
	}
}
