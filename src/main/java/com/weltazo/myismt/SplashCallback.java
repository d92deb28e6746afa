package com.weltazo.myismt;

import com.weltazo.myismt.util.DebugLog;
import com.weltazo.myismt.util.LogTagRegistry;
import com.weltazo.myismt.task.Callback;

import org.sbmaster.piammt.R;

/**
 * Runs after SplashTask: registers log tags, replaces the splash with the tab layout, then builds
 * the tabs.
 */
class SplashCallback implements Callback
{
	final MainFragmentActivity activity;

	SplashCallback(MainFragmentActivity a)
	{
		activity = a;
	}

	@Override
	public void onLoaded(Object data)
	{
		// Forwards to the typed overload. SplashTask always returns null.
		onLoaded((Void) data);
	}

	public void onLoaded(Void data)
	{
		// An activity destroyed during the splash (rotated or closed) takes no tabs; its successor
		// runs its own splash.
		if (activity.isDestroyed())
		{
			return;
		}
		LogTagRegistry.registerTags();

		DebugLog.log("MainFragActivity", "MainFragmentActivity,onCreate");

		// This must come before initTabs, which looks up the tabhost in this layout.
		activity.setContentView(R.layout.main_table);
		activity.initTabs();
	}
}
