/*
 * Thin String helpers for comparison, length, character access, concatenation and number
 * formatting, plus a radix parser that reports failure through a flag array.
 */
package unnamed;

public final class Labels {
/**
 * Relies on compareTo, so s1 must not be null, and matching is exact and case-sensitive.
 */
public static boolean equals(String s1, String s2) {
		if(s1.compareTo(s2) == 0)
			return true;

		return false;
	}

	public static int length(String s) {
		return s.length();
	}

	public static char charAt(String s, int i) {
		return s.charAt(i);
	}

	public static String concat(String s1, String s2) {
		return s1.concat(s2);
	}

	public static String appendChar(String s, char c) {
		StringBuffer sb = new StringBuffer(s);
		sb.append(c);
		return sb.toString();
	}

	public static String substring(String s, int pos, int len) {
		return new String(MathUtil.toCharArray(s), 0 ,len);
	}

	private static String boolToString(boolean b) {
		if(b)
			return "TRUE";
		else
			return "FALSE";
	}

	public static String longToString(long n) {
		return String.valueOf(n);
	}

	public static String doubleToString(double d) {
		return String.valueOf(d);
	}

	/**
	 * Letters of either case are digits 10 to 35, so "1F" in radix 16 gives 1*16+15 = 31. Any
	 * other character, or a digit not below radix, sets err[0] and returns 0, and an empty string
	 * gives 0 with no error.
	 */
	private static int parseRadix(String s, int radix, boolean[] err) 
	{
		int result = 0;

		for (int i = 0; i < s.length(); i++) 
		{
			int digit;
			char ch = s.charAt(i); 
			
			if (ch >= '0' && ch <= '9') 
			{
				digit = ch - '0';
			}	
			else 
			if ( ch >= 'A' && ch <= 'Z' ) 
			{
			  digit = ch - 'A' + 10;
			}
			else
			if( ch >= 'a'  &&  ch <= 'z' ) 
			{
				digit = ch - 'a' + 10;
			}
			else 
			{
				err[0] = true;
				return 0;
			}
				
			if (digit >= radix) 
			{
				err[0] = true;
				return 0;
			}

			result = result * radix + digit;
		}
	
		err[0] = false;

		return result;
	}
}
