/*
 * Modal file chooser: Open builds a window with a list of the start directory's entries and an Ok
 * button, both sharing one state record. Choosing an entry that is a directory extends the current
 * path and refills the list. Ok hands the current path to the caller's callback and closes the
 * window.
 */
package CP.FileManager;

import CP.ButtonWidget.ButtonWidget;
import CP.ButtonWidget.ButtonWidget_Button;
import CP.ButtonWidget.ButtonWidget_ButtonAction;
import CP.CPJrts.CPJrts;
import CP.Canvas.Canvas;
import CP.Config.Config;
import CP.Files.Files;
import CP.Files.Files_Directory;
import CP.GUI.GUI;
import CP.ListWidget.ListWidget;
import CP.ListWidget.ListWidget_List;
import CP.ListWidget.ListWidget_ListResult;
import CP.Log.Log;
import CP.Windows.Windows;
import CP.Windows.Windows_Procedure;

public final class FileManager
{
	static void FMupdlist(final ListWidget_List list,final String pathName)
	{
		// When the directory cannot be opened, the list is given null.
		String[] l = null;
		final Files_Directory d = Files.OpenDir(pathName);
		if(d != null)
		{
			final int i = d.Available();
			l = new String[i];
			int _i = 0;
			// The entry count is taken up front, and the loop reads exactly that many names; the
			// guard skips it for an empty directory.
			if(0 <= i-1)
				while(true)
				{
					l[_i] = d.Read();
					if(i-1 < ++_i)break;
				}
		}
		list.Set(l);
	}
	
	static void FMselect(final Object data,final String s)
	{
		Log.PrintLn(s);
		final FileManager_FMdata d = (FileManager_FMdata)data;
		// The entry is appended to the path with no separator added; root entries already end in a
		// slash.
		if(Files.IsDir(CPJrts.StrStrToString(d.path,s)))
		{
			Log.PrintLn("Is directory");
			d.path = CPJrts.StrStrToString(d.path,s);
			FMupdlist(d.list, d.path);
		}
	}
	
	static void FMreturn(final Object data)
	{
		final FileManager_FMdata d = (FileManager_FMdata)data;
		d.return_.Invoke(d.path);
		Windows.Close();
	}
	
	static void Draw()
	{
		Windows.AlignCenter();
		Canvas.SetColor(0,0,0);
		Canvas.FillRect(0,0,Canvas.Width(),Canvas.Height());
		GUI.DrawTiles(GUI.winBorder,Windows.X(),Windows.Y(),Windows.W(),Windows.H());
		Windows.DrawWidgets();
	}
	
	/**
	 * Opens file manager
	 * @param path Start path of file manager
	 * @param return_ Function that will be called when choice is done
	 */
	public static void Open(final String path,final FileManager_Result return_)
	{
		final int bw = Config.tileSize * 2;
		final int bh = Config.tileSize;
		// Layout in tiles: the window is 10 by 4.25, and the list takes the full height and the
		// width left after a 2-tile button and a quarter-tile gap. For example, tileSize 32 gives
		// a 320 by 136 window, a 248-wide list and the button at x 256.
		final int label = Config.tileSize >> 2;
		final int ww = Config.tileSize * 10;
		final int wh = Config.tileSize * 4 + label;
		final int lw = ww - label - bw;
		final int lh = wh;
		final FileManager_FMdata data = new FileManager_FMdata();
		data.path = path;
		data.return_ = return_;
		Windows.Begin(new Windows_Procedure()
		{
			public final void Invoke()
			{
				FileManager.Draw();
			}
		}, null, null);
		Windows.ResetWidgets(2);
		data.list = ListWidget.Create(lw,lh,data,new ListWidget_ListResult()
		{
			public final void Invoke(final Object data,final String item)
			{
				FMselect(data,item);
			}
		});
		data.list.x = 0;
		data.list.y = 0;
		data.list.active = true;
		Windows.SetWidget(data.list,0);
		FMupdlist(data.list,data.path);
		final ButtonWidget_Button b = ButtonWidget.Create("Ok",bw,bh,data,new ButtonWidget_ButtonAction()
		{
			public final void Invoke(final Object data)
			{
				FMreturn(data);
			}
		});
		b.x = lw + label;
		b.y = 0;
		b.active = true;
		Windows.SetWidget(b,1);
		Windows.SetWH(ww,wh);
		Windows.SetFocus(0);
		Windows.End();
	}
}
