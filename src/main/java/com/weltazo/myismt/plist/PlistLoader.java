/*
 * Loads plist XML assets with SAX by handing each file to a BaseHandler subclass and returning
 * what that handler collected. The home menu, search dictionary and skill map are parsed on first
 * use and kept in static fields, so later calls reuse them. Card plists and array plists are
 * parsed again on every call, and an array parse also replaces the stored catalog title. Each
 * parse catches configuration, SAX and I/O errors, prints the stack trace and yields null, or
 * leaves its cache null so the next call tries again. String helpers build asset names from card
 * tags and skill map values.
 */
package com.weltazo.myismt.plist;

import android.content.Context;

import com.weltazo.myismt.carddata.CardData;
import com.weltazo.myismt.carddata.CardDetail;
import com.weltazo.myismt.carddata.HomeMenuItem;
import com.weltazo.myismt.util.DebugLog;
import com.weltazo.myismt.plist.handlers.ArrayPlistHandler;
import com.weltazo.myismt.plist.handlers.CardInfoHandler;
import com.weltazo.myismt.plist.handlers.HomeMenuHandler;
import com.weltazo.myismt.plist.handlers.SearchDictHandler;
import com.weltazo.myismt.plist.handlers.SkillMapHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * The tool for loading the card plist.
 */
public class PlistLoader {
    
    /**
     * Flattened menu from HomeMenuHandler, filled on the first getHomeList or getHomeSubList call
     * and then reused by both.
     */
    private static List homeMenu;
    /**
     * Written only by parseArrayPlist, so it holds the title of the array plist parsed most
     * recently and stays null until one parses successfully.
     */
    private static String catalogTitle;
    /**
     * CardDetail entries from searchDict.plist, set only after a parse completes without an
     * exception.
     */
    private static List searchDict;
    /**
     * Skill name to skill value map from initiativeSkillMap.plist, set by loadSkillMap and read
     * directly by getSkillPlistFile.
     */
    private static Map skillMap;
    
    /**
     * Load the card data.
     * @param card the card whose tag names the plist
     */
    public static final CardData loadCard(Context context,
            CardDetail card) {
        // The card is parsed fresh on each call with no caching; its asset name comes only from
        // cardTag.
        String assetName = toCardPlistName(card.cardTag);
        return parseCardPlist(context, assetName);
    }
    
    /**
     * Get the last loaded card's catalog title.
     * Returns null if there's no loaded catalogs.
     */
    public static final String getCatalogTitle() {
        return catalogTitle;
    }
    
    /**
     * @param fileName name of the plist, '.plist' is appended if missing
     */
    public static final String toPlistName(String fileName) {
        // The suffix test is case-sensitive: "menu" gives "menu.plist", while "menu.PLIST" becomes
        // "menu.PLIST.plist".
        return fileName.endsWith(".plist") ? fileName : new StringBuilder()
                .append(fileName).append(".plist").toString();
    }
    
    /**
     * Get all the highest-level lists in home menu.
     * The result List is ArrayList<HomeMenuItem>.
     * @param context the context to use
     * @return result
     */
    public static List getHomeList(Context context) {
        // The parse happens on the first call only; later calls filter the cached list.
        if (homeMenu == null) homeMenu = loadHomeMenu(context);
        // Sized to the whole menu because the filtered result can never be larger.
        List result = new ArrayList(homeMenu.size());
        Iterator iter = homeMenu.iterator();
        while (iter.hasNext()) {
            HomeMenuItem item = (HomeMenuItem)iter.next();
            // Keeps top-level items only, by the nesting depth that HomeMenuHandler records.
            if (item.itemDepth <= 2) {
                result.add(item);
                DebugLog.log("XMLInterface",
                        "getHomeList, name=" + item.itemName);
            }
        }
        
        return result;
    }
    
    /**
     * Get all the lists nested under a specific category in
     * the home menu. The result List is ArrayList<HomeMenuItem>.
     */
    public static List getHomeSubList(Context context,
            String parentName) {
        if (homeMenu == null) homeMenu = loadHomeMenu(context);
        List result = new ArrayList(homeMenu.size());
        Iterator iter = homeMenu.iterator();
        // Scans in document order, skipping items until the first one named parentName, then
        // collecting every following item deeper than that parent and stopping at the first one at
        // the parent's depth or shallower. Example with depths A=0, 2, 3, 2, B=0 and parent A: the
        // three middle items are returned, grandchildren included, and B ends the run. If no name
        // matches, the result is empty.
        boolean startAdd = false;
        int parentLevel = -1;
        while (iter.hasNext()) {
            HomeMenuItem item = (HomeMenuItem)iter.next();
            if (!startAdd) {
                if (item.itemName.equals(parentName)) {
                    startAdd = true;
                    // The parent itself is never added; its depth only sets the threshold for the
                    // items after it.
                    parentLevel = item.itemDepth;
                }
            } else {
                if (item.itemDepth > parentLevel) {
                    result.add(item);
                    DebugLog.log("XMLInterface",
                            "getHomeSubList, name=" + item.itemName);
                } else break;
            }
        }
        
        return result;
    }
    
    /**
     * Get the skill plist file's name.
     */
    public static final String buildSkillPlistName(String skillName) {
        // The parts are joined with no separators: value "Fire" gives
        // "cardListinitiativeSkillFire.plist".
        return new StringBuilder().append("cardList")
        .append("initiativeSkill").append(skillName).append(".plist")
        .toString();
    }
    
    /**
     * Find all the skills that contains the keyword.
     */
    public static List searchSkills(Context context, String keyword) {
        // Called for its side effect of filling the searchDict cache; the loop below reads the
        // field directly.
        loadSearchDict(context);
        // A description matches on a case-sensitive substring test, so an empty keyword matches
        // every card.
        List result = new ArrayList(100);
        List resultTitleList = new ArrayList();
        Iterator iter = searchDict.iterator();
        
        while (iter.hasNext()) {
            CardDetail card = (CardDetail)iter.next();
            // A card whose title was already returned is skipped, so each title appears once and
            // the first match in dictionary order wins.
            if (card.cardDesc.contains(keyword)
                    && !resultTitleList.contains(card.cardTitle)) {
                resultTitleList.add(card.cardTitle);
                result.add(card);
            }
        }
        
        return result;
    }
    
    /**
     * @param tag the tag name of the card
     * @return the name of the card plist in /assets
     */
    public static final String toCardPlistName(String tag) {
        // The prefix is added first, then the suffix: "3415" becomes "card3415" and then
        // "card3415.plist". A tag that already has both passes through unchanged.
        if (!tag.startsWith("card"))
            tag = "card" + tag;
        tag = tag.endsWith(".plist") ? tag : new StringBuilder().append(tag)
                .append(".plist").toString();
        
        return tag;
    }
    
    /**
     * Parses an array plist with ArrayPlistHandler and returns its ItemEntry list. As a side
     * effect it overwrites catalogTitle. On failure it returns null and leaves the previous title
     * in place.
     */
    public static List parseArrayPlist(Context context, String path) {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // The handlers compare localName, and a SAX parser that is not namespace-aware may pass an
        // empty localName, so every handler would miss its elements.
        factory.setNamespaceAware(true);
        SAXParser parser;
        XMLReader xr;
        
        try {
            parser = factory.newSAXParser();
            xr = parser.getXMLReader();
            ArrayPlistHandler arrayHandler = new ArrayPlistHandler();
            xr.setContentHandler(arrayHandler);
            
            xr.parse(new InputSource(context.getAssets().open(path)));
            // The title is read only after the parse has finished, so text split across several
            // chunks is already fully joined.
            catalogTitle = arrayHandler.getCatalogTitle();
            return arrayHandler.getItems();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        return null;
    }
    
    /**
     * Load the searchDict.plist .
     * The result List is ArrayList<CardDetail>.
     */
    public static List loadSearchDict(Context context) {
        // Parses only while the cache is empty; a failed parse leaves it null so the next call
        // tries again.
        if (searchDict == null) {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            SAXParser parser;
            XMLReader reader;
            try {
                parser = factory.newSAXParser();
                reader = parser.getXMLReader();
                // A null prefix makes the handler keep an entry for every key rather than only the
                // keys with a given prefix.
                SearchDictHandler dictHandler = new SearchDictHandler(null);
                reader.setContentHandler(dictHandler);
                reader.parse(new InputSource(context.getAssets().
                        open("searchDict.plist")));
                // Assigned only after parse returns normally, so a parse that throws never caches
                // a partial list.
                searchDict = dictHandler.getEntries();
                
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
        return searchDict;
    }
    
    /**
     * Get a parsed skill map.
     * @return the Map from skill name (String) to the value (String)
     * used in the skill plist's name
     */
    public static final Map loadSkillMap(Context context) {
        // Same lazy pattern as loadSearchDict: the map is parsed once, and a failure leaves it
        // null so the next call retries.
        if (skillMap == null) {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            SAXParser parser;
            XMLReader reader;
            try {
                parser = factory.newSAXParser();
                reader = parser.getXMLReader();
                SkillMapHandler handler = new SkillMapHandler();
                reader.setContentHandler(handler);
                reader.parse(new InputSource(context.getAssets().open(
                        "initiativeSkillMap.plist")));
                skillMap = handler.getMap();
                
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
        return skillMap;
    }
    
    /**
     * Load the card detail plist.
     */
    public static CardData parseCardPlist(Context context, String fileName) {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        SAXParser parser;
        XMLReader xr;
        
        try {
            parser = factory.newSAXParser();
            xr = parser.getXMLReader();
            // A new handler for each call, so no key, counter or card state carries over from an
            // earlier card.
            CardInfoHandler cardInfoHandler = new CardInfoHandler();
            xr.setContentHandler(cardInfoHandler);
            
            xr.parse(new InputSource(context.getAssets().open(fileName)));
            
            // Returns the same CardData object that the handler created in its constructor and
            // filled during the parse.
            return cardInfoHandler.getCard();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        return null;
    }
    
    /**
     * Parses homeMenu.plist into the flat item list. Any parse or I/O error returns null.
     */
    private static List loadHomeMenu(Context context) {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        SAXParser parser;
        XMLReader xr;
        
        try {
            parser = factory.newSAXParser();
            xr = parser.getXMLReader();
            HomeMenuHandler menuHandler = new HomeMenuHandler();
            xr.setContentHandler(menuHandler);
            
            xr.parse(new InputSource(context.getAssets().open("homeMenu.plist")));
            return menuHandler.getItems();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * @param skillName the skill name
     * @return The filename of the skill plist in assets folder,
     * or null
     */
    public static final String getSkillPlistFile(Context context,
            String skillName) {
        // Stays null when the skill map could not be loaded.
        String file = null;
        loadSkillMap(context);
        if (skillMap != null) {
            // A skill name that is not in the map yields a null value. StringBuilder appends it as
            // "null", so the result is "cardListinitiativeSkillnull.plist" rather than null.
            String value = (String)skillMap.get(skillName);
            file = buildSkillPlistName(value);
        }
        
        return file;
    }
}
