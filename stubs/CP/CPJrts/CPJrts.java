package CP.CPJrts;

/**
 * Stand-in for the Component Pascal compiler's runtime support class (outside code, not served by
 * any registry): only the members the program calls.
 */
public final class CPJrts
{
	/**
	 * Component Pascal DIV: the quotient rounded toward negative infinity, e.g. -7 DIV 2 = -4.
	 */
	public static int CpDivI(int a, int b)
	{
		int q = a / b;
		if((a % b != 0) && ((a < 0) != (b < 0)))
			q--;
		return q;
	}

	/**
	 * Component Pascal MOD: the remainder takes the sign of the divisor, e.g. -7 MOD 2 = 1.
	 */
	public static int CpModI(int a, int b)
	{
		int r = a % b;
		if((r != 0) && ((r < 0) != (b < 0)))
			r += b;
		return r;
	}

	public static String StrStrToString(String a, String b)
	{
		return a.concat(b);
	}

	/**
	 * null gives null.
	 */
	public static char[] JavaStrToChrOpen(String s)
	{
		if(s == null)
			return null;
		char[] r = new char[s.length() + 1];
		s.getChars(0, s.length(), r, 0);
		return r;
	}

	/**
	 * The characters up to the first 0; null gives null.
	 */
	public static String FixChToJavaStr(char[] a)
	{
		if(a == null)
			return null;
		int n = 0;
		while(n < a.length && a[n] != 0)
			n++;
		return new String(a, 0, n);
	}

	/**
	 * Message for a CASE statement with no label matching the value.
	 */
	public static String CaseMesg(int value)
	{
		return "CASE trap: no label for ".concat(String.valueOf(value));
	}
}
