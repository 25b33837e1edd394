/*
 * Static wrappers that write text, numbers and characters to standard error. They also hold the
 * midlet and display shared with the rest of the program, and end the midlet through the stored
 * reference.
 */
package CP.System;

import javax.microedition.lcdui.Display;

public final class System
{
	public static System_Midlet m;
	public static Display display;

	public static void Print(String s)
	{
		java.lang.System.err.print(s);
	}

	public static void PrintInt(long n)
	{
		java.lang.System.err.print(n);
	}

	public static void PrintReal(double r)
	{
		java.lang.System.err.print(r);
	}

	public static void PrintChar(char ch)
	{
		java.lang.System.err.print(ch);
	}

	public static void PrintLn(String s)
	{
		java.lang.System.err.println(s);
	}

	public static void Exit()
	{
		// The field m has to be assigned before Exit is called.
		m.notifyDestroyed();
	}

	public static void Delay(int ms) throws InterruptedException
	{
		Thread.sleep(ms);
	}
}
