/*
 * Hosts the app's four tabs behind a splash screen. onCreate shows a logo image, runs a card parse
 * and launches SplashTask with SplashCallback, and that callback sets the main_table layout and
 * calls initTabs. initTabs builds the TabHost and a TabManager and binds the four tab views to
 * listeners that switch tabs by tag. tabHost and tabManager are shared package-visible state that
 * stays null until initTabs runs, so onBackPressed and the listeners rely on that order. A back
 * press goes to the current tab's fragment first and otherwise opens an exit confirmation.
 */
package com.weltazo.myismt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TabHost;

import com.weltazo.myismt.util.DebugLog;
import com.weltazo.myismt.fragments.MoreFragment;
import com.weltazo.myismt.plist.handlers.CardPullParser;
import com.weltazo.myismt.task.TaskLauncher;
import com.weltazo.myismt.ui.BaseFragment;
import com.weltazo.myismt.ui.ParentDataFragment;
import com.weltazo.myismt.ui.ParentForumFragment;
import com.weltazo.myismt.ui.ParentStrategyFragment;

import org.sbmaster.piammt.R;

@SuppressWarnings("deprecation")
public class MainFragmentActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// 增加启动界面
		ImageView imageView = new ImageView(this);
		imageView.setBackgroundResource(R.drawable.mtlogo); // 产品Logo图片
		setContentView(imageView);
		// 执行启动解析
		CardPullParser parser = new CardPullParser();
		parser.parseCard("", this); // 执行解析
		// The content stays the logo until SplashCallback replaces it with main_table and calls
		// initTabs; no tabs are built here.
		TaskLauncher.launch(new SplashTask(this), new SplashCallback(this));
		super.onCreate(savedInstanceState);
	}

	TabHost tabHost;

	/**
	 * Stays null during the splash; onBackPressed checks for that before asking for the current
	 * fragment.
	 */
	TabManager tabManager;

	/**
	 * The current content view must contain android.R.id.tabhost and the four tab views, so this
	 * runs only after main_table is set. On a repeat call the existing TabHost and tabs are kept,
	 * and only the click listeners are bound again.
	 */
	final void initTabs()
	{
		if (tabHost == null)
		{
			tabHost = (TabHost) findViewById(android.R.id.tabhost);
			tabHost.setup();
			tabManager = new TabManager(this, tabHost, android.R.attr.theme, getFragmentManager());
			// These tags must match the ones the four tab listeners select. TabManager creates
			// each fragment class on the tab's first selection, with null arguments.
			tabManager.addTab(tabHost.newTabSpec("tab_database").setIndicator(getString(R.string.tab_database)), ParentDataFragment.class, null);
			tabManager.addTab(tabHost.newTabSpec("tab_strategy").setIndicator(getString(R.string.tab_strategy)), ParentStrategyFragment.class, null);
			tabManager.addTab(tabHost.newTabSpec("tab_forum").setIndicator(getString(R.string.tab_forum)), ParentForumFragment.class, null);
			tabManager.addTab(tabHost.newTabSpec("tab_more").setIndicator(getString(R.string.tab_more)), MoreFragment.class, null);
			tabHost.setCurrentTabByTag("tab_database");
		}
		else
		{
			DebugLog.log("MainFragActivity", "TableFragment onCreateView, tag=" + tabHost.getCurrentTab());
		}

		// These listeners are bound only after tabHost is assigned, so their onClick never reads a
		// null tabHost.
		findViewById(R.id.tab_database).setOnClickListener(new DatabaseTabListener(this));
		findViewById(R.id.tab_strategy).setOnClickListener(new StrategyTabListener(this));
		findViewById(R.id.tab_forum).setOnClickListener(new ForumTabListener(this));
		findViewById(R.id.tab_more).setOnClickListener(new MoreTabListener(this));
	}

	@Override
	public void onBackPressed()
	{
		DebugLog.log("MainFragActivity", "MainFragmentActivity,onBackPressed");
		// The current tab's fragment must be a BaseFragment. It gets the first chance to consume
		// the back press; while the splash is up there are no tabs yet.
		BaseFragment currentfragment = tabManager == null ? null : (BaseFragment) tabManager.getCurrentFragment();
		if (currentfragment == null || !currentfragment.handleBackPressed())
		{
			// The negative button has a null listener, so it only closes the dialog; the positive
			// button exits through ExitClickListener.
			new AlertDialog.Builder(this).setTitle(R.string.hit).setMessage(R.string.exit_or_not).setNegativeButton(R.string.back, null)
					.setPositiveButton(R.string.ok, new ExitClickListener(this)).show();
		}
	}

	/**
	 * This and the other lifecycle overrides below only log the call and pass it to the
	 * superclass.
	 */
	@Override
	protected void onDestroy()
	{
		DebugLog.log("MainFragActivity", "MainFragmentActivity,onDestroy");
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
	}

	@Override
	protected void onPause()
	{
		DebugLog.log("MainFragActivity", "MainFragmentActivity,onPause");
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		DebugLog.log("MainFragActivity", "MainFragmentActivity,onResume");
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		DebugLog.log("MainFragActivity", "MainFragmentActivity,onSaveInstanceState");
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStart()
	{
		DebugLog.log("MainFragActivity", "MainFragmentActivity,onStart");
		super.onStart();
	}

	@Override
	protected void onStop()
	{
		DebugLog.log("MainFragActivity", "MainFragmentActivity,onStop");
		super.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// 把触摸屏事件交给各控件自行处理
		return super.onTouchEvent(event);
	}
}
