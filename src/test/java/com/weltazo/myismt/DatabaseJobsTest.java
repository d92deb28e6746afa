/*
 * Drives the database tab in Robolectric. Each test starts from a freshly launched activity on the
 * home list, taps rows and views as a user would, and reads titles, list counts and row texts back
 * from the view tree. Every tap helper idles the main looper afterwards, so posted fragment
 * transactions finish before the next lookup. The expected texts and counts come from the bundled
 * card data, such as four cards in the full catalog.
 */
package com.weltazo.myismt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.weltazo.myismt.adapter.ObjectListAdapter;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.sbmaster.piammt.R;

@RunWith(RobolectricTestRunner.class)
public class DatabaseJobsTest
{
	MainFragmentActivity activity;

	@Before
	public void start()
	{
		activity = AppStart.launch();
	}

	/**
	 * The lookup runs over the whole activity, so after a screen change it finds the list of
	 * whichever fragment now shows. The tests fetch the list again after each navigation instead
	 * of keeping the old one.
	 */
	ListView list(int id)
	{
		return (ListView) activity.findViewById(id);
	}

	/**
	 * Static form reads a TextView inside any given row or container, such as a row returned by
	 * AppStart.row.
	 */
	static String text(View parent, int id)
	{
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/**
	 * Searches from the decor view, so ids anywhere in the window, including the title bar, are
	 * found.
	 */
	String text(int id)
	{
		return text(activity.getWindow().getDecorView(), id);
	}

	/**
	 * performClick runs the listener at once, but work it posts, such as a fragment switch, only
	 * happens on the following idle.
	 */
	void tap(int id)
	{
		activity.findViewById(id).performClick();
		AppStart.idle();
	}

	/**
	 * Positions count section headings as rows too: in the bundled menu, 1 opens the full catalog,
	 * 2 a type menu and 6 the weapon screen.
	 */
	void openHomeRow(int position)
	{
		AppStart.tapRow(list(R.id.data_listview), position);
	}

	/** Home, all cards, first card: the detail of card3415. */
	void openFirstCard()
	{
		openHomeRow(1);
		AppStart.tapRow(list(R.id.data_listview), 0);
	}

	@Test
	public void catalogRowShowsItsCardList()
	{
		openHomeRow(1);
		assertEquals("全部卡牌", text(R.id.title_text));
		ListView cards = list(R.id.data_listview);
		// AppStart.row lays the list out first, because a list that was never laid out has no
		// child views to read.
		assertEquals(4, cards.getCount());
		View row = AppStart.row(cards, 3);
		assertEquals("大魔导师", text(row, R.id.card_list_title));
		assertEquals("★★★★", text(row, R.id.card_list_star));
		// A non-null background on the image view is taken as proof that the card picture was
		// applied.
		assertNotNull(row.findViewById(R.id.card_list_img).getBackground());
	}

	@Test
	public void subMenuRowShowsTypeListWhoseRowsOpenCardLists()
	{
		openHomeRow(2);
		assertEquals("按职业", text(R.id.title_text));
		ListView types = list(R.id.data_listview);
		assertEquals(2, types.getCount());
		// Row 1 of the type list opens a card list titled by that type, whose first row is then
		// checked.
		AppStart.tapRow(types, 1);
		assertEquals("法师", text(R.id.title_text));
		assertEquals("火焰法师", text(AppStart.row(list(R.id.data_listview), 0), R.id.card_list_title));
	}

	@Test
	public void cardRowShowsDetailWithEvolutionRows()
	{
		openFirstCard();
		assertEquals("圣骑士", text(R.id.title_text));
		assertEquals("圣骑士", text(R.id.cardName));
		assertEquals("1800", text(R.id.hpMax));
		assertEquals("圣光审判", text(R.id.initiativeSkill));
		ViewGroup needs = (ViewGroup) activity.findViewById(R.id.evoNeed_layout);
		// Four requirement rows, each with tv1 and tv2 columns; row 0 pairs a card with its count,
		// and rows 2 and 3 hold a cost and an item.
		assertEquals(4, needs.getChildCount());
		assertEquals("见习骑士", text(needs.getChildAt(0), R.id.tv1));
		assertEquals("2", text(needs.getChildAt(0), R.id.tv2));
		assertEquals("20000", text(needs.getChildAt(2), R.id.tv2));
		assertEquals("骑士套装", text(needs.getChildAt(3), R.id.tv2));
		ViewGroup gain = (ViewGroup) activity.findViewById(R.id.gainFrom);
		assertEquals("骑士副本掉落", text(gain.getChildAt(1), R.id.tv2));
		ViewGroup path = (ViewGroup) activity.findViewById(R.id.evoPath);
		assertEquals(2, path.getChildCount());
		assertEquals("圣殿骑士", text(path.getChildAt(1), R.id.tv2));
		assertEquals(View.VISIBLE, path.getChildAt(1).findViewById(R.id.arrow_right).getVisibility());
	}

	@Test
	public void detailOpensDescriptionEvolutionAndSkillList()
	{
		openFirstCard();
		tap(R.id.description_layout);
		// The description appears in a plain AlertDialog, whose standard message view holds the
		// card text.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("以圣光守护同伴的骑士。", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		dialog.dismiss();

		((ViewGroup) activity.findViewById(R.id.evoPath)).getChildAt(1).performClick();
		// Checked with no idle, so following an evolution entry updates the detail synchronously
		// inside the click.
		assertEquals("圣殿骑士", text(R.id.cardName));

		tap(R.id.initiativeSkill_layout);
		assertEquals("圣光审判", text(R.id.title_text));
		// The active-skill row opens a list titled by the skill name, holding two entries for this
		// skill in the bundled data.
		assertEquals(2, list(R.id.data_listview).getCount());
	}

	@Test
	public void evolutionToACardWithADescriptionShowsIt()
	{
		openHomeRow(1);
		AppStart.tapRow(list(R.id.data_listview), 2);
		// Catalog row 2's card has no description, so its row is GONE. Following its evolution to
		// a card that has one must make the row visible again, which shows the detail resets that
		// row for each card.
		assertEquals(View.GONE, activity.findViewById(R.id.description_layout).getVisibility());
		((ViewGroup) activity.findViewById(R.id.evoPath)).getChildAt(1).performClick();
		assertEquals("大魔导师", text(R.id.cardName));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.description_layout).getVisibility());
	}

	@Test
	public void compareFillsEachSideFromThePickListAndHighlightsHigherStats()
	{
		// The right title button opens an empty comparison with no left card; back then returns to
		// home before the real run.
		tap(R.id.title_btn_right);
		assertEquals("卡牌对比", text(R.id.title_text));
		assertEquals("", text(R.id.compare_name_left));
		activity.onBackPressed();
		AppStart.idle();

		openFirstCard();
		// Tapping the card area of a detail puts that card on the left side of the comparison.
		tap(R.id.click_card_layout);
		assertEquals("圣骑士", text(R.id.compare_name_left));
		tap(R.id.compare_choose_right);
		assertEquals("选择对比卡牌", text(R.id.title_text));
		// Picking row 3 of the pick list returns to the comparison with that card on the right
		// while the left card is kept.
		AppStart.tapRow(list(R.id.data_listview), 3);
		assertEquals("卡牌对比", text(R.id.title_text));
		assertEquals("圣骑士", text(R.id.compare_name_left));
		assertEquals("大魔导师", text(R.id.compare_name_right));
		// Green marks the side with the higher value of each stat: attack and jy favour the right
		// card, life the left.
		assertEquals(Color.GREEN, ((TextView) activity.findViewById(R.id.compare_attack_right)).getCurrentTextColor());
		assertEquals(Color.GREEN, ((TextView) activity.findViewById(R.id.compare_life_left)).getCurrentTextColor());
		assertEquals(Color.GREEN, ((TextView) activity.findViewById(R.id.compare_jy_right)).getCurrentTextColor());
	}

	@Test
	public void searchListsMatchesAndOpensTheCard()
	{
		// The left title area opens search on the home screen. Matches come from a background
		// task, so waitFor idles until the count reaches the expected value.
		tap(R.id.title_linear_left);
		assertEquals("搜索", text(R.id.title_text));
		EditText input = (EditText) activity.findViewById(R.id.search_edittext);
		ListView results = list(R.id.search_listview);
		input.setText("圣光");
		AppStart.waitFor(() -> results.getCount() == 2);
		assertEquals("圣骑士", text(AppStart.row(results, 0), R.id.cardname_text));
		assertEquals("统御 12", text(AppStart.row(results, 0), R.id.madress));

		input.setText("");
		// Checked with no wait: clearing the text empties the results at once.
		assertEquals(0, results.getCount());

		input.setText("法师");
		AppStart.waitFor(() -> results.getCount() == 2);
		((ObjectListAdapter) results.getAdapter()).setItems(new ArrayList());
		tap(R.id.search_button);
		AppStart.waitFor(() -> results.getCount() == 2);

		AppStart.tapRow(results, 1);
		assertEquals("大魔导师", text(R.id.cardName));
	}

	@Test
	public void equipmentRowShowsFiveTiersWithRadiosOfItsName()
	{
		// The weapon screen opens on tier one. The label of the selected tier is INVISIBLE while
		// the other tiers' labels show, and the radio uses the weapon_one drawable.
		openHomeRow(6);
		assertEquals("武器", text(R.id.title_text));
		assertEquals("传说武器·一阶", text(R.id.text_subtitle));
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.text_one).getVisibility());
		assertEquals(R.drawable.weapon_one, shadowOf(activity.findViewById(R.id.radio_equipment_one).getBackground()).getCreatedFromResId());
		ListView rows = list(R.id.data_listview);
		assertEquals(2, rows.getCount());
		assertEquals("幽暗森林", text(AppStart.row(rows, 0), R.id.transcript_item));

		// Choosing tier three moves the hidden label to that tier and reloads the rows for tier
		// three.
		tap(R.id.radio_equipment_three);
		assertEquals("传说武器·三阶", text(R.id.text_subtitle));
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.text_three).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.text_one).getVisibility());
		View row = AppStart.row(list(R.id.data_listview), 1);
		assertEquals("暗影神殿", text(row, R.id.transcript_item));
		assertEquals("第4关", text(row, R.id.customs_pass_item));
		assertEquals("暗影神殿首领", text(row, R.id.monster_item));
	}

	@Test
	public void equipmentScreensKeepTheRadiosOfTheirOwnName()
	{
		ListView home = list(R.id.data_listview);
		// A second row is tapped before the first one's screen is built.
		home.performItemClick(AppStart.row(home, 6), 6, 6);
		// Row 4 is tapped before the looper idles, so two screen builds are queued. After back,
		// the screen from row 6 must still show the weapon drawables, not those of row 4's
		// equipment.
		AppStart.tapRow(home, 4);
		activity.onBackPressed();
		AppStart.idle();
		assertEquals("武器", text(R.id.title_text));
		assertEquals(R.drawable.weapon_one, shadowOf(activity.findViewById(R.id.radio_equipment_one).getBackground()).getCreatedFromResId());
	}

	@Test
	public void backReturnsToThePreviousScreenOfTheTab()
	{
		openFirstCard();
		// On a screen pushed within the tab, the left title area steps back one screen instead of
		// opening search.
		tap(R.id.title_linear_left);
		assertEquals("全部卡牌", text(R.id.title_text));
		activity.onBackPressed();
		AppStart.idle();
		assertEquals("数据库", text(R.id.title_text));
		// No exit dialog appears, because back stepped from the catalog to home; it asks to exit
		// only at the tab's root.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
