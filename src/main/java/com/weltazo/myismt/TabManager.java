/*
 * Keeps exactly one tab's fragment attached in a TabHost. addTab records a TabInfo per tag, and it
 * detaches any fragment already in the FragmentManager under that tag. onTabChanged is registered
 * in the constructor and swaps fragments when the tab changes. It detaches the old fragment, then
 * creates the new one on its first selection or re-attaches it later. Each transaction is executed
 * at once, so currentTab and the attached fragment agree when the call returns.
 */
package com.weltazo.myismt;

import android.os.Bundle;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.widget.TabHost;

import java.util.HashMap;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class TabManager implements TabHost.OnTabChangeListener
{
	private final Activity activity;

	private final TabHost tabHost;

	// Used as the parent view id when a newly created fragment is added.
	private final int containerId;

	private final HashMap tabInfos;

	private final FragmentManager fragmentManager;

	// Null until the first selection, and null again if a tab id has no TabInfo;
	// getCurrentFragment then returns null.
	TabInfo currentTab;

	public TabManager(Activity activity, TabHost tabHost, int containerId, FragmentManager fm)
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

	public void addTab(TabHost.TabSpec tabspec, Class clazz, Bundle bundle)
	{
		tabspec.setContent(new TabContentFactory(activity));
		String tag = tabspec.getTag();
		TabInfo tabinfo = new TabInfo(tag, clazz, bundle);
		// A fragment found under the same tag is reused as this tab's fragment instead of being
		// created again.
		tabinfo.fragment = fragmentManager.findFragmentByTag(tag);
		if (tabinfo.fragment != null && !tabinfo.fragment.isDetached())
		{
			FragmentTransaction ft = fragmentManager.beginTransaction();
			ft.detach(tabinfo.fragment);
			// Called from the splash callback too, like the first selection below. The detach runs
			// now, so the attach on selection builds the view in the container again.
			ft.commitAllowingStateLoss();
			fragmentManager.executePendingTransactions();
		}
		tabInfos.put(tag, tabinfo);
		tabHost.addTab(tabspec);
	}

	@Override
	public void onTabChanged(String tabId)
	{
		// An unknown tabId gives null, so the old fragment is detached, nothing is attached and
		// currentTab becomes null.
		TabInfo newTabInfo = (TabInfo) tabInfos.get(tabId);

		if (currentTab != newTabInfo)
		{
			FragmentTransaction ft = fragmentManager.beginTransaction();
			if (currentTab != null && currentTab.fragment != null)
			{
				ft.detach(currentTab.fragment);
			}
			if (newTabInfo != null)
			{
				if (newTabInfo.fragment == null)
				{
					newTabInfo.fragment = Fragment.instantiate(activity, newTabInfo.clazz.getName(), newTabInfo.args);
					// Adding the fragment under the tab's tag is what lets a later addTab find it
					// with findFragmentByTag.
					ft.add(containerId, newTabInfo.fragment, newTabInfo.tag);
				}
				else
				{
					ft.attach(newTabInfo.fragment);
				}
			}
			currentTab = newTabInfo;
			// The first selection comes from the splash callback, which may run after the activity
			// has saved its state.
			ft.commitAllowingStateLoss();
			fragmentManager.executePendingTransactions();
		}
	}
}
