/*
 * Switches the activity's TabHost to the tab tagged tab_forum on click, after logging it; initTabs
 * sets tabHost before attaching this listener.
 */
package com.weltazo.myismt;

import android.view.View;

import com.weltazo.myismt.util.DebugLog;

class ForumTabListener implements View.OnClickListener
{
	final MainFragmentActivity activity;

	ForumTabListener(MainFragmentActivity a)
	{
		activity = a;
	}

	@Override
	public void onClick(View v)
	{
		DebugLog.log("MainFragActivity", "btn_forum,onClick");
		activity.tabHost.setCurrentTabByTag("tab_forum");
	}
}
