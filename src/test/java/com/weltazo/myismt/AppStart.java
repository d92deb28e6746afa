package com.weltazo.myismt;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * The host's part of the start: builds MainFragmentActivity in Robolectric and runs the main
 * looper until the splash task has put up the tabs. Shared by the launcher and the tests.
 */
public final class AppStart
{
	public static MainFragmentActivity launch()
	{
		MainFragmentActivity activity = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
		// setup() alone is not enough: the tab host appears only once the splash task has
		// finished.
		waitFor(() -> activity.tabHost != null);
		return activity;
	}

	/** Runs the main looper until the condition holds; background tasks post their results to it. */
	public static void waitFor(BooleanSupplier done)
	{
		// Twenty seconds of wall time; a background task slower than that fails the test.
		long deadline = System.currentTimeMillis() + 20000;
		idle();
		while (!done.getAsBoolean())
		{
			if (System.currentTimeMillis() > deadline)
			{
				throw new AssertionError("timed out waiting for the app");
			}
			try
			{
				// The short sleep gives background threads time to run between looper passes.
				Thread.sleep(10);
			}
			catch (InterruptedException e)
			{
				throw new AssertionError(e);
			}
			idle();
		}
	}

	/** Runs what the app has posted to the main looper: fragment transactions, handler messages. */
	public static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lays a list out on a phone-sized screen and returns the view of one row. */
	public static View row(ListView list, int position)
	{
		// A 4000-pixel height gives every row of these short lists a view; a row outside the
		// laid-out area would give null.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 4000);
		// Child views are indexed from the first visible row, not from the start of the adapter.
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	/** Taps a row of a list as a person would, then lets the app react. */
	public static void tapRow(ListView list, int position)
	{
		list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
		idle();
	}
}
