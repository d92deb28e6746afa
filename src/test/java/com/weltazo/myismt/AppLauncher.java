/*
 * Native graphics mode lets drawing into the bitmap render real pixels. The method asserts
 * nothing, so it passes whenever launching, printing and writing the file do not throw.
 */
package com.weltazo.myismt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import com.weltazo.myismt.carddata.HomeMenuItem;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.sbmaster.piammt.R;

/**
 * Starts the app in its host (Robolectric), prints the selected tab and the home list, and writes
 * the window to target/start.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher
{
	@Test
	public void start() throws Exception
	{
		MainFragmentActivity activity = AppStart.launch();
		System.out.println("tab: " + activity.tabHost.getCurrentTabTag());
		ListView home = (ListView) activity.findViewById(R.id.data_listview);
		for (int i = 0; i < home.getCount(); i++)
		{
			HomeMenuItem row = (HomeMenuItem) home.getItemAtPosition(i);
			// Rows of depth 0 print in brackets, as in [X]; rows of any other depth print indented
			// by two spaces.
			System.out.println((row.itemDepth == 0 ? "[" + row.itemName + "]" : "  " + row.itemName));
		}
		View root = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's current size, so launch must already have laid the
		// window out; a zero width or height makes createBitmap throw.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		File file = new File("target/start.png");
		try (FileOutputStream out = new FileOutputStream(file))
		{
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: " + file.getPath());
	}
}
