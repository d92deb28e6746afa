/*
 * Checks the tab shell of the main activity: start-up on the database tab, switching tabs by radio
 * button, the exit prompt on back at a root, surviving recreation and a stop while the start-up
 * task runs, and the more tab's home button. The helpers read the title bar, and click a radio and
 * then idle so the tab switch is applied.
 */
package com.weltazo.myismt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.sbmaster.piammt.R;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentActivityTest
{
	static String title(MainFragmentActivity activity)
	{
		return ((TextView) activity.findViewById(R.id.title_text)).getText().toString();
	}

	static void tab(MainFragmentActivity activity, int radio)
	{
		activity.findViewById(radio).performClick();
		AppStart.idle();
	}

	@Test
	public void startShowsDatabaseTabWithHomeRows()
	{
		MainFragmentActivity activity = AppStart.launch();
		assertEquals("tab_database", activity.tabHost.getCurrentTabTag());
		assertEquals("数据库", title(activity));
		ListView home = (ListView) activity.findViewById(R.id.data_listview);
		// Nine rows, section headings included.
		assertEquals(9, home.getCount());
	}

	@Test
	public void radioButtonsSwitchTabsAndReuseEachFragment()
	{
		MainFragmentActivity activity = AppStart.launch();
		Fragment database = activity.tabManager.getCurrentFragment();
		tab(activity, R.id.tab_strategy);
		assertEquals("tab_strategy", activity.tabHost.getCurrentTabTag());
		assertEquals("攻略", title(activity));
		tab(activity, R.id.tab_forum);
		assertEquals("论坛", title(activity));
		tab(activity, R.id.tab_more);
		assertEquals("更多", title(activity));
		tab(activity, R.id.tab_database);
		assertEquals("数据库", title(activity));
		// assertSame shows that TabManager keeps each tab's fragment and shows it again instead of
		// building a new one.
		assertSame(database, activity.tabManager.getCurrentFragment());
	}

	@Test
	public void backAtTabRootAsksToExit()
	{
		MainFragmentActivity activity = AppStart.launch();
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		assertEquals("确定要退出吗？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
	}

	@Test
	public void splashOutlivesBackRotationAndLeavingTheApp()
	{
		// setup alone, without waitFor, so back and recreation reach the activity while the tabs
		// may not be up yet.
		ActivityController<MainFragmentActivity> app = Robolectric.buildActivity(MainFragmentActivity.class).setup();
		app.get().onBackPressed();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// Each new instance made by recreate must still get its tabs.
		app.recreate();
		AppStart.waitFor(() -> app.get().tabHost != null);
		app.recreate();
		// Pausing, saving state and stopping, then waiting, checks that the tabs still appear
		// while the activity is stopped and that it shows the database title after resuming.
		app.pause().saveInstanceState(new Bundle()).stop();
		AppStart.waitFor(() -> app.get().tabHost != null);
		app.start().resume();
		AppStart.idle();
		assertEquals("数据库", title(app.get()));
	}

	@Test
	public void moreTabGoHomeReturnsToDatabaseTab()
	{
		MainFragmentActivity activity = AppStart.launch();
		tab(activity, R.id.tab_more);
		activity.findViewById(R.id.btn_goto_home).performClick();
		AppStart.idle();
		assertEquals("tab_database", activity.tabHost.getCurrentTabTag());
		assertEquals("数据库", title(activity));
	}
}
