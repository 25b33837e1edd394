/*
 * A fixed stack of 16 window records. Begin pushes a window and makes it current, End restores the
 * previously current window, and Close pops the top entry. The accessors and layout setters act on
 * whichever window is current. Loop repeats input handling, keyboard update, every window's
 * per-frame callback and a repaint until no window is open. The Cursor methods move focus to the
 * nearest active widget in the chosen direction.
 */
package CP.Windows;

import CP.Canvas.Canvas;
import CP.Keyboard.Keyboard;
import CP.Widgets.Widgets;
import CP.Widgets.Widgets_Widget;

public final class Windows
{
	static Windows_Window[] stack;
	/**
	 * ptr counts the open windows and is also the next free slot; current is the index that
	 * accessor calls act on.
	 */
	static int ptr, current;

	static
	{
		int i;
		// All 16 records are allocated once and reused; Reset clears one record, and a 17th open
		// window would run past the array.
		stack = new Windows_Window[16];
		for(i = 16;;)
		{
			stack[--i] = new Windows_Window();
			if(i == 0)
				break;
		}
	}

	static void Reset(int index)
	{
		stack[index].loop = null;
		stack[index].grabkbd = null;
		stack[index].data = null;
		stack[index].x = 0;
		stack[index].y = 0;
		stack[index].w = 0;
		stack[index].h = 0;
		// A focus of -1 means no widget is focused, and every focus-dependent lookup treats it as
		// out of range.
		stack[index].focus = -1;
		stack[index].list = null;
		stack[index].ptr = 0;
	}

	public static void Begin(final Windows_Procedure loop, final Windows_BoolProc grabkbd, Object data)
	{
		Reset(ptr);
		stack[ptr].loop = loop;
		stack[ptr].grabkbd = grabkbd;
		stack[ptr].data = data;
		// Storing the previous current in the new record lets End walk back through nested
		// Begin/End pairs.
		stack[ptr].ptr = current;
		current = ptr;
		ptr++;
	}

	public static void End()
	{
		// End leaves ptr unchanged, so the window stays open and keeps getting loop calls; only
		// Close removes it.
		current = stack[current].ptr;
	}

	public static void Close()
	{
		// Close always removes the topmost slot, whatever window is current.
		ptr--;
		Reset(ptr);
	}

	public static int X()
	{
		return stack[current].x;
	}

	public static int Y()
	{
		return stack[current].y;
	}

	public static void SetXY(int x, int y)
	{
		stack[current].x = x;
		stack[current].y = y;
	}

	public static int W()
	{
		return stack[current].w;
	}

	public static int H()
	{
		return stack[current].h;
	}

	public static void SetWH(int w, int h)
	{
		stack[current].w = w;
		stack[current].h = h;
	}

	public static void AlignUp()
	{
		stack[current].y = 0;
	}

	public static void AlignDown()
	{
		// E.g. canvas height 320 and h 40 give y 280, which puts the window flush with the bottom.
		stack[current].y = Canvas.Height() - stack[current].h;
	}

	public static void AlignLeft()
	{
		stack[current].x = 0;
	}

	public static void AlignRight()
	{
		stack[current].x = Canvas.Width() - stack[current].w;
	}

	public static void AlignCenterX()
	{
		// E.g. canvas width 240 and w 100 give x = 120 - 50 = 70.
		stack[current].x = (Canvas.Width() >> 1) - (stack[current].w >> 1);
	}

	public static void AlignCenterY()
	{
		stack[current].y = (Canvas.Height() >> 1) - (stack[current].h >> 1);
	}

	public static void AlignCenter()
	{
		AlignCenterX();
		AlignCenterY();
	}

	public static void ResetWidgets(int l)
	{
		int i;
		Windows_Slot[] list;
		list = new Windows_Slot[l];
		// Filling runs from the end; with l = 0 the loop is skipped and an empty list is
		// installed.
		for(i = list.length; i > 0;)
		{
			list[--i] = new Windows_Slot();
			if(i == 0)
				break;
		}
		stack[current].list = list;
	}

	public static void SetWidget(Widgets_Widget widget, int i)
	{
		// ResetWidgets must come first and i must be in range; unlike GetWidget there is no bounds
		// check.
		stack[current].list[i].widget = widget;
	}

	public static Widgets_Widget GetWidget(int i)
	{
		if(stack[current].list == null)
		{
			return null;
		}
		if(i < 0 || i >= stack[current].list.length)
		{
			return null;
		}
		else
		{
			return stack[current].list[i].widget;
		}
	}

	public static void SetFocus(int i)
	{
		stack[current].focus = i;
	}

	static int LenW2W(Widgets_Widget w1, Widgets_Widget w2)
	{
		// Straight-line distance between the two widget positions, from the sum of their squared x
		// and y differences.
		return CP.Math.Math.SQRT(
			CP.Math.Math.POW(w1.x - w2.x, 2) +
			CP.Math.Math.POW(w1.y - w2.y, 2)
			);
	}

	static int FindNearestWidget(Windows_Comparer cond, Windows_Slot[] list, int cfocus)
	{
		Widgets_Widget smallest;
		Windows_Slot slot_focus;
		int i;
		smallest = null;
		slot_focus = null;
		if(cfocus >= 0 && cfocus < list.length)
		{
			slot_focus = list[cfocus];
		}
		// An out-of-range focus, including -1, leaves slot_focus null, so nothing can be chosen.
		if(slot_focus == null)
		{
			return -1; //NO WIDGET IN LIST
		}
		smallest = slot_focus.widget;
		if(smallest == null)
		{
			return -1; //NO WIDGET IN LIST
		}
		// cfocus is reused as the result and stays -1 until some active widget passes cond.
		cfocus = -1;
		for(i = 0; !(i > list.length - 1); i++)
		{
			if(list[i].widget != null)
			{
				if(list[i].widget.active)
				{
					// The first widget passing cond becomes the baseline; later ones replace it
					// only when strictly closer, so ties keep the lower index.
					if(cfocus == -1 && cond.Invoke(list[i].widget, slot_focus.widget))
					{
						cfocus = i;
						smallest = list[cfocus].widget;
					}
					if(smallest != null)
					{
						if(cond.Invoke(list[i].widget, slot_focus.widget))
						{
							// E.g. with focus at y=50 and widgets at y=10 and y=30 sharing its x,
							// moving up picks y=30 (distance 20 < 40). The focused widget itself
							// never passes the strict comparisons.
							if(LenW2W(list[i].widget, slot_focus.widget) < LenW2W(smallest, slot_focus.widget))
							{
								cfocus = i;
								smallest = list[cfocus].widget;
							}
						}
					}
				}
			}
		}
		return cfocus;
	}

	static boolean CondUp(Widgets_Widget w1, Widgets_Widget w2)
	{
		return w1.y < w2.y;
	}

	public static void CursorUp()
	{
		int cfocus;
		cfocus = FindNearestWidget(
			new Windows_Comparer()
			{public final boolean Invoke(Widgets_Widget w1, Widgets_Widget w2){return CondUp(w1, w2);} ;}, stack[current].list, stack[current].focus
			);
		// -1 leaves focus unchanged, e.g. when nothing active lies above.
		if(cfocus != -1)
		{
			stack[current].focus = cfocus;
		}
	}

	static boolean CondDown(Widgets_Widget w1, Widgets_Widget w2)
	{
		return w1.y > w2.y;
	}

	public static void CursorDown()
	{
		int cfocus;
		cfocus = FindNearestWidget(
			new Windows_Comparer()
			{public final boolean Invoke(Widgets_Widget w1, Widgets_Widget w2){return CondDown(w1, w2);} ;}, stack[current].list, stack[current].focus
			);
		if(cfocus != -1)
		{
			stack[current].focus = cfocus;
		}
	}

	static boolean CondLeft(Widgets_Widget w1, Widgets_Widget w2)
	{
		return w1.x < w2.x;
	}

	public static void CursorLeft()
	{
		int cfocus;
		cfocus = FindNearestWidget(
			new Windows_Comparer()
			{public final boolean Invoke(Widgets_Widget w1, Widgets_Widget w2){return CondLeft(w1, w2);} ;}, stack[current].list, stack[current].focus
			);
		if(cfocus != -1)
		{
			stack[current].focus = cfocus;
		}
	}

	static boolean CondRight(Widgets_Widget w1, Widgets_Widget w2)
	{
		return w1.x > w2.x;
	}

	public static void CursorRight()
	{
		int cfocus;
		cfocus = FindNearestWidget(
			new Windows_Comparer()
			{public final boolean Invoke(Widgets_Widget w1, Widgets_Widget w2){return CondRight(w1, w2);} ;}, stack[current].list, stack[current].focus
			);
		if(cfocus != -1)
		{
			stack[current].focus = cfocus;
		}
	}

	static boolean WidgetGrabKeyboard(int window)
	{
		int i;
		// A focus of -1 fails the range check below, so an unfocused window's widgets never grab
		// input.
		i = stack[window].focus;
		if(stack[window].list == null)
		{
			return false;
		}
		if(i < 0 || i >= stack[window].list.length)
		{
			return false;
		}
		else
		{
			return Widgets.GrabKeyboard(stack[window].list[i].widget);
		}
	}

	static boolean WindowGrabKeyboard(int window)
	{
		// A window without a grabkbd callback never claims input for itself.
		return stack[window].grabkbd != null && stack[window].grabkbd.Invoke();
	}

	// topmost window gets the keyboard first
	static void HandleInput()
	{
		int old;
		old = current;
		// In each window the focused widget is asked before the window's own callback. On a grab
		// the method returns with current left at the grabbing window; otherwise current is
		// restored.
		for(current = ptr - 1; current >= 0; current--)
		{
			if(WidgetGrabKeyboard(current))
			{
				return;
			}
			if(WindowGrabKeyboard(current))
			{
				return;
			}
		}
		current = old;
	}

	static void WindowLoop()
	{
		if(stack[current].loop != null)
			stack[current].loop.Invoke();
	}

	static void HandleLoop()
	{
		int old;
		old = current;
		// Windows run bottom to top, and current is set to each in turn, so X, SetXY and similar
		// calls inside a loop callback apply to that window.
		for(current = 0; current < ptr; current++)
		{
			WindowLoop();
		}
		current = old;
	}

	public static void DrawWidgets()
	{
		int i;
		if(stack[current].list != null)
		{
			for(i = 0; !(i > stack[current].list.length - 1); i++)
			{
				// The window origin is passed so widget positions are relative, and only the
				// widget at the focus index is drawn focused.
				Widgets.Draw(stack[current].list[i].widget, stack[current].x, stack[current].y, stack[current].focus == i);
			}
		}
	}

	public static void Loop()
	{
		// Returns at once when no window is open. The exit check comes after the repaint, so a
		// Close inside a callback still gets one final frame drawn.
		if(ptr > 0)
		{
			for(;;)
			{
				HandleInput();
				Keyboard.Update();
				HandleLoop();
				Canvas.Repaint();
				if(!(ptr > 0))
					break;
			}
		}
	}
}
