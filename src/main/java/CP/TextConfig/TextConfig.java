/*
 * Parses "name = value" lines with a character-by-character state machine and passes each pair to
 * the callback. It returns false when the file cannot be opened or a line is malformed, and true
 * otherwise. Pairs already delivered before a malformed line stay delivered.
 */
package CP.TextConfig;

import CP.CPJrts.CPJrts;
import CP.Files.Files;
import CP.Files.Files_Reader;

public final class TextConfig
{
	public static boolean Load(String filename, TextConfig_ConfigCallback callback)
	{
		try
		{
			Files_Reader freader;
			String name, value;
			int state;
			char ch;
			freader = Files.OpenRO(filename);
			if(freader == null)
			{
				return false;
			}
			name = "";
			value = "";
			// The states are: 0 at line start, 1 inside the name, 2 spaces after the name, 3
			// spaces after '=', 4 inside the value, and 5 a comment running to the end of the
			// line.
			state = 0;
			if(!freader.EOF())
			{
				do
				{
					ch = (char)freader.Read();
					switch(state)
					{
						case 0:
							switch(ch)
							{
								// '#' starts a comment only at the start of a line; inside a value
								// it is kept as text.
								case '#' : state = 5; break;
								case ' ' : break;
								// Only '\n' ends a line, so a '\r' becomes part of a name or
								// value.
								case '\n': break;
								default  : state = 1; name = CP.String.String.AppendChar("", ch); break;
							}
							break;
						case 5:
							if(ch == '\n')
								state = 0;
							break;
						case 1:
							switch(ch)
							{
								case ' ': state = 2; break;
								case '=': state = 3; break;
								case '\n': return false;
								default: name = CP.String.String.AppendChar(name, ch); break;
							}
							break;
						case 2:
							switch(ch)
							{
								case ' ': break;
								case '=': state = 3; break;
								case '\n': return false;
								default: return false;
							}
							break;
						case 3:
							switch(ch)
							{
								case ' ': break;
								case '\n': return false;
								// Leading spaces of the value are dropped, while inner and
								// trailing spaces are kept; e.g. "k =  a b " gives the value "a b
								// ".
								default: value = CP.String.String.AppendChar("", ch); state = 4; break;
							}
							break;
						case 4:
							if(ch != '\n')
								value = CP.String.String.AppendChar(value, ch);
							// EOF is tested right after the read, so a last value with no newline
							// is still delivered once, and the state then returns to 0, which
							// prevents a second call below.
							if(freader.EOF() || ch == '\n')
							{
								callback.Invoke(name, value);
								state = 0;
							}
							break;
						default:
							// The state only ever takes the values 0-5 set above, so this branch
							// catches any other value.
							throw new Exception(CPJrts.CaseMesg(state));
					}
				}
				while(!freader.EOF());
				// A one-character last value ends the file in state 4 before state 4 ran.
				if(state == 4)
					callback.Invoke(name, value);
			}
			return true;
		}
		catch(Throwable t)
		{
			// The generic cast lets checked exceptions from the reader or callback leave Load
			// without being declared.
			throw rethrow(t);
		}
	}

	// passes checked exceptions on unchanged
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
