/*
 * Static helpers that wrap java.lang.String operations. They also convert booleans, integers and
 * reals to and from text. StringToBool accepts exactly the "TRUE" that BoolToString produces.
 * StringToInt reports a parse failure through a one-element array rather than an exception.
 */
package CP.String;

import CP.CPJrts.CPJrts;

public final class String
{
	public static boolean Compare(java.lang.String s1, java.lang.String s2)
	{
		// Returns true only when compareTo is 0, which means the two strings hold the same
		// characters in the same order.
		return s1.compareTo(s2) == 0;
	}

	public static int Length(java.lang.String s)
	{
		return s.length();
	}

	public static char GetChar(java.lang.String s, int i)
	{
		return s.charAt(i);
	}

	public static java.lang.String Append(java.lang.String s1, java.lang.String s2)
	{
		return s1.concat(s2);
	}

	public static java.lang.String AppendChar(java.lang.String s, char ch)
	{
		// The buffer is seeded with s, so the result is s followed by one more character.
		StringBuffer sb = new StringBuffer(s);
		sb.append(ch);
		return sb.toString();
	}

	public static java.lang.String SubString(java.lang.String s, int start, int count)
	{
		// This String constructor takes an offset and a character count.
		return new java.lang.String(CPJrts.JavaStrToChrOpen(s), start, count);
	}

	public static java.lang.String BoolToString(boolean b)
	{
		if(b)
		{
			// These exact upper-case words are the only ones StringToBool reads back as a boolean.
			return "TRUE";
		}
		else
		{
			return "FALSE";
		}
	}

	public static java.lang.String IntToString(long i)
	{
		return java.lang.String.valueOf(i);
	}

	public static java.lang.String RealToString(double r)
	{
		return java.lang.String.valueOf(r);
	}

	// err[0] becomes true (and 0 is returned) when s is not a number in the given base
	public static int StringToInt(java.lang.String s, int base, boolean[] err)
	{
		// Digits 0-9, A-Z and a-z map to 0-35; e.g. "1F" in base 16 gives 1*16+15 = 31, while "1g"
		// fails because 'g' is 16, which is not below the base. There is no sign handling, an
		// empty string gives 0 with err[0] false, and int arithmetic wraps on overflow without
		// setting err.
		int n = 0, i, ch, dig;
		boolean fail;
		int len = Length(s);
		fail = false;
		for(i = 0; i < len; i++)
		{
			ch = GetChar(s, i);
			if(ch < '0')
			{
				fail = true;
				break;
			}
			if(ch > '9')
			{
				if(ch < 'A')
				{
					fail = true;
					break;
				}
				if(ch > 'Z')
				{
					if(ch < 'a' || ch > 'z')
					{
						fail = true;
						break;
					}
					dig = ch - 'a' + 10;
				}
				else
				{
					dig = ch - 'A' + 10;
				}
			}
			else
			{
				dig = ch - '0';
			}
		
			if(dig >= base)
			{
				fail = true;
				break;
			}
			n = n * base + dig;
		}
		err[0] = fail;
		if(fail)
		{
			return 0;
		}
		return n;
	}

	public static boolean StringToBool(java.lang.String s)
	{
		// The match is case-sensitive, so "true" or "True" yields false, as does any other text.
		if(Compare(s, "TRUE"))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
