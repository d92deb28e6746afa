/*
 * Switches the activity's TabHost to the tab tagged tab_database on click, after logging it;
 * initTabs sets tabHost before attaching this listener.
 */
package com.weltazo.myismt;

import android.view.View;

import com.weltazo.myismt.util.DebugLog;

class DatabaseTabListener implements View.OnClickListener
{
	final MainFragmentActivity activity;

	DatabaseTabListener(MainFragmentActivity a)
	{
		activity = a;
	}

	@Override
	public void onClick(View v)
	{
		DebugLog.log("MainFragActivity", "btn_database,onClick");
		activity.tabHost.setCurrentTabByTag("tab_database");
	}
}
