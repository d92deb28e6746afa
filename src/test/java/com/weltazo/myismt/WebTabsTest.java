/*
 * Covers the strategy and forum tabs, each a list of sites whose pages open in the WebView with id
 * web_strategy. Robolectric's WebView loads nothing and keeps no history of its own, so the
 * helpers push each loaded URL into the shadow's history and fire the page callbacks by hand. The
 * title bar's left button then walks that history back, and its right button jumps to the first
 * page.
 */
package com.weltazo.myismt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.sbmaster.piammt.R;

@RunWith(RobolectricTestRunner.class)
public class WebTabsTest
{
	MainFragmentActivity activity;

	@Before
	public void start()
	{
		activity = AppStart.launch();
	}

	String title()
	{
		return ((TextView) activity.findViewById(R.id.title_text)).getText().toString();
	}

	ListView sites(int tab)
	{
		// Switches to the given tab and idles before the lookup, so the tab's fragment and its
		// list are in place.
		activity.findViewById(tab).performClick();
		AppStart.idle();
		return (ListView) activity.findViewById(R.id.web_listview);
	}

	void tap(int id)
	{
		activity.findViewById(id).performClick();
		AppStart.idle();
	}

	ShadowWebView page()
	{
		return shadowOf(web());
	}

	WebView web()
	{
		return (WebView) activity.findViewById(R.id.web_strategy);
	}

	/** Opens a site of the list; the test keeps the page history, as a real WebView would. */
	void openSite(ListView list, int position)
	{
		AppStart.tapRow(list, position);
		page().pushEntryToHistory(page().getLastLoadedUrl());
	}

	/** A link followed inside the page, as the page's client handles it. */
	void follow(String url)
	{
		// The link goes through the page's own WebViewClient, so the test follows whatever that
		// client does with it; here it loads the link in the same view.
		page().getWebViewClient().shouldOverrideUrlLoading(web(), url);
		page().pushEntryToHistory(page().getLastLoadedUrl());
		// Fires the page-finished callbacks so any client work done when a page finishes also runs
		// for the followed link.
		page().performSuccessfulPageLoadClientCallbacks();
	}

	@Test
	public void strategySiteOpensItsPageAndTheMoreEntryOnlyToasts()
	{
		ListView list = sites(R.id.tab_strategy);
		// Seven rows, the last a more entry that only toasts and opens no WebView, hence the null
		// lookup.
		assertEquals(7, list.getCount());
		assertEquals("更多", ((TextView) AppStart.row(list, 6).findViewById(R.id.web_list)).getText().toString());
		AppStart.tapRow(list, 6);
		assertEquals("更多攻略，敬请期待", ShadowToast.getTextOfLatestToast());
		assertNull(activity.findViewById(R.id.web_strategy));

		AppStart.tapRow(list, 1);
		// A site row sets the title to the site's name and loads its address.
		assertEquals("乐动卓越", title());
		assertEquals("http://mt.locojoy.com/", page().getLastLoadedUrl());
	}

	@Test
	public void forumSiteOpensItsPageAndTheMoreEntryOnlyToasts()
	{
		ListView list = sites(R.id.tab_forum);
		assertEquals(7, list.getCount());
		AppStart.tapRow(list, 6);
		assertEquals("更多论坛，敬请期待", ShadowToast.getTextOfLatestToast());
		assertNull(activity.findViewById(R.id.web_strategy));

		AppStart.tapRow(list, 2);
		assertEquals("360", title());
		assertEquals("http://bbs.360safe.com/forum-1196-1.html", page().getLastLoadedUrl());
	}

	@Test
	public void backStepsThroughPageHistoryThenReturnsToTheList()
	{
		openSite(sites(R.id.tab_strategy), 0);
		follow("http://3g.d.cn/page2.html");
		assertEquals("http://3g.d.cn/page2.html", page().getLastLoadedUrl());
		// While history remains, the left title button goes back one page and restores the first
		// page and the site title; pressed again on the first page, it returns to the tab's list.
		tap(R.id.title_btn_left);
		assertEquals("当乐网", title());
		assertEquals("http://3g.d.cn/djnetgame/channel/detail_642.html?djca=2", web().getOriginalUrl());
		tap(R.id.title_btn_left);
		assertEquals("攻略", title());
	}

	@Test
	public void homePageButtonWalksBackToTheFirstPage()
	{
		openSite(sites(R.id.tab_forum), 0);
		tap(R.id.title_btn_right);
		// On the first page the right button only toasts; after two followed links, one press
		// walks back to the first page.
		assertEquals("已经是第一页了", ShadowToast.getTextOfLatestToast());
		follow("http://sq.d.cn/bbs/2.html");
		follow("http://sq.d.cn/bbs/3.html");
		tap(R.id.title_btn_right);
		assertEquals("http://sq.d.cn/bbs/topic/list_all_9055.html?djca=2", web().getOriginalUrl());
		assertEquals("当乐网", title());
	}
}
