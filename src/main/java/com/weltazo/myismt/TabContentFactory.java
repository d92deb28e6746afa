package com.weltazo.myismt;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * Gives every tab an empty view; the tab's fragment is shown in TabManager's container instead.
 */
class TabContentFactory implements TabHost.TabContentFactory
{
	/**
	 * Kept only so each tab can be given a fresh empty view.
	 */
	private final Context context;

	TabContentFactory(Context context)
	{
		this.context = context;
	}

	@Override
	public View createTabContent(String tag)
	{
		// A new empty view on every call; it never holds content, so it needs no reuse.
		return new View(context);
	}
}
