/*
 * Feeds the plist handlers SAX events directly, through helpers that open, fill and close
 * elements, to pin down how each handler turns elements into entries. Other cases check the depth
 * bookkeeping of the home menu, the grouping of evolution arrays, and two PlistLoader queries over
 * the bundled data.
 */
package com.weltazo.myismt.plist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.weltazo.myismt.carddata.CardData;
import com.weltazo.myismt.carddata.CardDetail;
import com.weltazo.myismt.carddata.EvoCard;
import com.weltazo.myismt.carddata.EvoPath;
import com.weltazo.myismt.carddata.ItemEntry;
import com.weltazo.myismt.carddata.HomeMenuItem;
import com.weltazo.myismt.plist.handlers.ArrayPlistHandler;
import com.weltazo.myismt.plist.handlers.CardInfoHandler;
import com.weltazo.myismt.plist.handlers.CardPullParser;
import com.weltazo.myismt.plist.handlers.HomeMenuHandler;
import com.weltazo.myismt.plist.handlers.SearchDictHandler;
import com.weltazo.myismt.plist.handlers.SkillMapHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The rules the plist jobs rest on, fed as a SAX parser delivers them: text may arrive in several
 * chunks, and arrays nest.
 */
@RunWith(RobolectricTestRunner.class)
public class PlistRulesTest
{
	static void open(DefaultHandler h, String name) throws Exception
	{
		// Namespace and attributes are left empty, and the tag is passed as both the local and the
		// qualified name.
		h.startElement("", name, name, new AttributesImpl());
	}

	static void close(DefaultHandler h, String name) throws Exception
	{
		h.endElement("", name, name);
	}

	/** One element whose text comes in the given chunks. */
	static void element(DefaultHandler h, String name, String... chunks) throws Exception
	{
		open(h, name);
		for (String chunk : chunks)
		{
			// Each chunk is its own characters call, as a SAX parser may split one text node;
			// passing no chunks makes an element with no characters call at all.
			h.characters(chunk.toCharArray(), 0, chunk.length());
		}
		close(h, name);
	}

	@Test
	public void textSplitIntoChunksIsJoined() throws Exception
	{
		SearchDictHandler dict = new SearchDictHandler(null);
		open(dict, "dict");
		element(dict, "key", "护甲", "·一阶");
		open(dict, "array");
		// The array after a key gives a search entry five strings. The assertions map the second
		// to cardTag, the third to cardTitle, the fourth to cardCost and the key to cardDesc; the
		// first and fifth are not checked.
		element(dict, "string", "");
		element(dict, "string", "3415");
		element(dict, "string", "守护者", "护甲·一阶");
		element(dict, "string", "{\"equipment\":", "[]}");
		element(dict, "string", "1");
		close(dict, "array");
		// One key with its array yields exactly one entry.
		assertEquals(1, dict.getEntries().size());
		CardDetail entry = (CardDetail) dict.getEntries().get(0);
		assertEquals("护甲·一阶", entry.cardDesc);
		assertEquals("{\"equipment\":[]}", entry.cardCost);
		assertEquals("3415", entry.cardTag);
		assertEquals("守护者护甲·一阶", entry.cardTitle);

		ArrayPlistHandler catalog = new ArrayPlistHandler();
		open(catalog, "dict");
		// A string directly inside the dict becomes the catalog title. Each inner array is one
		// item, whose first string forms its title, such as card plus 3415 joined into card3415,
		// and whose fourth string is the image path.
		element(catalog, "string", "全部", "卡牌");
		open(catalog, "array");
		open(catalog, "array");
		element(catalog, "string", "card", "3415");
		element(catalog, "string", "圣骑士");
		element(catalog, "string", "★★★★");
		element(catalog, "string", "cards/", "3415.png");
		close(catalog, "array");
		close(catalog, "array");
		assertEquals("全部卡牌", catalog.getCatalogTitle());
		assertEquals(1, catalog.getItems().size());
		ItemEntry card = (ItemEntry) catalog.getItems().get(0);
		assertEquals("card3415", card.title);
		assertEquals("cards/3415.png", card.imagePath);

		SkillMapHandler skills = new SkillMapHandler();
		// A key followed by a string forms one map entry, each side joined from its chunks.
		element(skills, "key", "圣光", "审判");
		element(skills, "string", "1", "2");
		assertEquals("12", skills.getMap().get("圣光审判"));
	}

	@Test
	public void pullParserReturnsTheCardItReads()
	{
		// Even with an empty path, the parser returns a filled card read through the app's
		// context, and its name and description are checked.
		CardData card = new CardPullParser().parseCard("", RuntimeEnvironment.getApplication());
		assertEquals("圣骑士", card.getCardName());
		assertEquals("以圣光守护同伴的骑士。", card.getDescription());
	}

	@Test
	public void homeMenuRecordsDepthOfSectionsRowsAndChildren() throws Exception
	{
		HomeMenuHandler menu = new HomeMenuHandler();
		open(menu, "dict");
		element(menu, "key", "卡牌");
		open(menu, "array");
		open(menu, "array");
		element(menu, "string", "按职业");
		element(menu, "string", "subMenu");
		open(menu, "array");
		element(menu, "string", "战士");
		element(menu, "string", "cardListWarrior");
		close(menu, "array");
		close(menu, "array");
		open(menu, "array");
		element(menu, "string", "守护者护甲");
		// With no chunks, this string has no text and the row's icon stays null; the string after
		// it becomes the row's note.
		element(menu, "string");
		element(menu, "string", "护甲");
		close(menu, "array");
		close(menu, "array");
		close(menu, "dict");
		List items = menu.getItems();
		int[] depths = new int[items.size()];
		for (int i = 0; i < depths.length; i++)
		{
			depths[i] = ((HomeMenuItem) items.get(i)).itemDepth;
		}
		// Depth follows nesting: the dict key is 0, a row array inside the section array is 2 and
		// a child array inside a row is 3, while the dict and the outer array add no items.
		assertEquals("[0, 2, 3, 2]", java.util.Arrays.toString(depths));
		assertEquals("cardListWarrior", ((HomeMenuItem) items.get(2)).itemIcon);
		assertEquals(null, ((HomeMenuItem) items.get(3)).itemIcon);
		assertEquals("护甲", ((HomeMenuItem) items.get(3)).itemNote);
	}

	@Test
	public void subListEndsAtTheNextRowOrSection()
	{
		Context context = RuntimeEnvironment.getApplication();
		// The children of the 按职业 row end at the next row or section, giving two; a row with no
		// children and an unknown name both give an empty list.
		assertEquals("[战士, 法师]", names(PlistLoader.getHomeSubList(context, "按职业")));
		assertTrue(PlistLoader.getHomeSubList(context, "全部卡牌").isEmpty());
		assertTrue(PlistLoader.getHomeSubList(context, "没有这一行").isEmpty());
	}

	static String names(List stacks)
	{
		// Reads only itemName, so the assertion compares names in list order.
		List<String> names = new ArrayList<>();
		for (Object o : stacks)
		{
			names.add(((HomeMenuItem) o).itemName);
		}
		return names.toString();
	}

	@Test
	public void searchKeepsOneEntryPerTitle()
	{
		// Several entries match the word, but only one per title is kept: two results, in this
		// order.
		List found = PlistLoader.searchSkills(RuntimeEnvironment.getApplication(), "骑士");
		assertEquals(2, found.size());
		assertEquals("圣骑士", ((CardDetail) found.get(0)).cardTitle);
		assertEquals("圣殿骑士", ((CardDetail) found.get(1)).cardTitle);
	}

	@Test
	public void evolutionValuesAreGroupedPerInnerArray() throws Exception
	{
		CardInfoHandler handler = new CardInfoHandler();
		open(handler, "dict");
		element(handler, "key", "evoNeedCards");
		open(handler, "array");
		// Each inner array under evoNeedCards becomes one EvoCard, holding a name then a count.
		for (String[] pair : new String[][] { { "见习骑士", "2" }, { "圣光药剂", "1" } })
		{
			open(handler, "array");
			element(handler, "string", pair[0]);
			element(handler, "string", pair[1]);
			close(handler, "array");
		}
		close(handler, "array");
		element(handler, "key", "evoPath");
		open(handler, "array");
		// An inner array under evoPath holds the from-card, the to-card and the cost, in that
		// order.
		open(handler, "array");
		element(handler, "string", "3416");
		element(handler, "string", "圣殿骑士");
		element(handler, "string", "20000");
		close(handler, "array");
		close(handler, "array");
		element(handler, "key", "gainFrom");
		open(handler, "array");
		// Two equal gainFrom strings are both kept, so duplicates are not merged and the size is
		// 2.
		element(handler, "string", "竞技场商店");
		element(handler, "string", "竞技场商店");
		close(handler, "array");
		close(handler, "dict");

		CardData card = handler.getCard();
		assertEquals(2, card.getEvoCardPairs().size());
		EvoCard second = (EvoCard) card.getEvoCardPairs().get(1);
		assertEquals("圣光药剂", second.cardName);
		assertEquals("1", second.cardCount);
		EvoPath path = (EvoPath) card.getEvoPaths().get(0);
		assertEquals("3416", path.fromCard);
		assertEquals("圣殿骑士", path.toCard);
		assertEquals("20000", path.cost);
		assertEquals(2, card.getGainFrom().size());
	}
}
