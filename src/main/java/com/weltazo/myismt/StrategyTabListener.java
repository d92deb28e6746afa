/*
 * Switches the activity's TabHost to the tab tagged tab_strategy on click, after logging it;
 * initTabs sets tabHost before attaching this listener.
 */
package com.weltazo.myismt;

import android.view.View;

import com.weltazo.myismt.util.DebugLog;

class StrategyTabListener implements View.OnClickListener
{
	final MainFragmentActivity activity;

	StrategyTabListener(MainFragmentActivity a)
	{
		activity = a;
	}

	@Override
	public void onClick(View v)
	{
		DebugLog.log("MainFragActivity", "btn_strategy,onClick");
		activity.tabHost.setCurrentTabByTag("tab_strategy");
	}
}
