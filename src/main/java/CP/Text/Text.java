/*
 * A bitmap font. Init loads one image holding a 16x16 grid of glyphs into a 256-entry array
 * indexed by character code. Draw blits each character's glyph left to right. Width and Height
 * assume every glyph has the size of glyph 0. Init must run before the other methods.
 */
package CP.Text;

import CP.Log.Log;

import javax.microedition.lcdui.Image;

public final class Text
{
	static Image[] font;

	static Image[] LoadGlyphSet(String fn)
	{
		Image[] r;
		Image src;
		int w, h, i, j;
		r = new Image[256];
		src = CP.Image.Image.Load(fn);
		// Shifting right by 4 divides by 16; e.g. a 256x128 sheet gives cells 16 pixels wide and 8
		// high.
		w = CP.Image.Image.Width(src) >> 4;
		h = CP.Image.Image.Height(src) >> 4;
		i = 0;
		for(;;)
		{
			j = 0;
			for(;;)
			{
				// Row i, column j maps to code i*16+j, so 'A' (65) comes from row 4, column 1.
				r[i * 16 + j] = CP.Image.Image.Region(src, j * w, i * h, w, h);
				if(15 <= j)
					break;
				j++;
			}
			if(15 <= i)
				break;
			i++;
		}
		return r;
	}

	public static void Draw(String s, int x, int y)
	{
		int i, w, ch;
		for(i = 0; !(i > CP.String.String.Length(s) - 1); i++)
		{
			ch = CP.String.String.GetChar(s, i);
			// Each character code must be below 256, the size of the font array.
			w = CP.Image.Image.Width(font[ch]);
			CP.Image.Image.Draw(font[ch], x + i * w, y);
		}
	}

	public static int Width(String s)
	{
		return CP.Image.Image.Width(font[0]) * CP.String.String.Length(s);
	}

	public static int Height(String s)
	{
		return CP.Image.Image.Height(font[0]);
	}

	public static void Init()
	{
		Log.PrintLn("Init Fonts...");
		font = LoadGlyphSet("/RESOURCE/default.png");
	}
}
