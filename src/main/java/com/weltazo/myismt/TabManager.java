package com.weltazo.myismt;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TabHost;

import java.util.HashMap;

/**
 * Keeps one fragment per tab tag. Each fragment is created on its tab's first selection and reused
 * afterwards.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class TabManager implements TabHost.OnTabChangeListener
{
	private final FragmentActivity activity;

	private final TabHost tabHost;

	private final int containerId;

	private final HashMap tabInfos;

	private final FragmentManager fragmentManager;

	// Null until the first tab change.
	TabInfo currentTab;

	public TabManager(FragmentActivity activity, TabHost tabHost, int containerId, FragmentManager fm)
	{
		tabInfos = new HashMap();
		this.activity = activity;
		this.tabHost = tabHost;
		fragmentManager = fm;
		this.containerId = containerId;
		this.tabHost.setOnTabChangedListener(this);
	}

	public Fragment getCurrentFragment()
	{
		return currentTab != null ? currentTab.fragment : null;
	}

	// A fragment already registered under the same tag is attached to the TabInfo here, so
	// onTabChanged reuses it instead of creating a second one.
	public void addTab(TabHost.TabSpec tabspec, Class class1, Bundle bundle)
	{
		tabspec.setContent(new TabContentFactory(activity));
		String tag = tabspec.getTag();
		TabInfo tabinfo = new TabInfo(tag, class1, bundle);
		tabinfo.fragment = fragmentManager.findFragmentByTag(tag);
		if (tabinfo.fragment != null && !tabinfo.fragment.f())
		{
			FragmentTransaction ft = fragmentManager.a();
			ft.a(tabinfo.fragment);
			ft.a();
		}
		// A duplicate tag replaces the earlier entry.
		tabInfos.put(tag, tabinfo);
		tabHost.addTab(tabspec);
	}

	@Override
	public void onTabChanged(String s)
	{
		TabInfo newTabInfo = (TabInfo) tabInfos.get(s);

		// Reselecting the current tab does nothing.
		if (currentTab != newTabInfo)
		{
			FragmentTransaction ft = fragmentManager.a();
			if (currentTab != null && currentTab.fragment != null)
			{
				ft.a(currentTab.fragment);
			}
			if (newTabInfo != null)
			{
				// The fragment is created on first show and added under its tag, so
				// findFragmentByTag can find it later.
				if (newTabInfo.fragment == null)
				{
					newTabInfo.fragment = Fragment.instantiate(activity, newTabInfo.clazz.getName(), newTabInfo.args);
					ft.a(containerId, newTabInfo.fragment, newTabInfo.tag);
				}
				else
				{
					ft.b(newTabInfo.fragment);
				}
			}
			// If the tag is unknown, currentTab becomes null.
			currentTab = newTabInfo;
			ft.a();
			fragmentManager.b();
		}
	}
}
