/*
 * Singly linked list whose nodes each hold one object; the node a caller holds is element zero.
 */
package CP.Util;

public final class Util_List
{

	public void __copy__(Util_List self)
	{
		data = self.data;
		next = self.next;
	}

	Object		data;

	Util_List	next;

	public final Object Get(int index)
	{
		Util_List it = this;
		// Follows next index times, so index 0 returns this node's data.
		for (int i = 1; i <= index; i++)
			it = it.next;
		return it.data;
	}

	/**
	 * Counts this node and each later one, so the result is at least 1.
	 */
	public final int Len()
	{
		Util_List it = this;
		int ret = 0;
		do {
			it = it.next;
			ret++;
		} while (it != null);
		return ret;
	}

	public final void Add(Object data_)
	{
		Util_List it = this, tmp = this;
		// tmp trails it by one node and ends on the last node.
		do {
			tmp = it;
			it = it.next;
		} while (it != null);
		tmp.next = Util.NewList(data_);
	}

	public final Object GetHead()
	{
		return data;
	}

	public final Util_List Next()
	{
		return next;
	}

}
