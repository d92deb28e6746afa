package com.weltazo.myismt.plist.handlers;

import android.content.Context;
import android.util.Xml;

import com.weltazo.myismt.carddata.CardData;
import com.weltazo.myismt.plist.BaseHandler;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML pull parser for the card plist file.
 */
public class CardPullParser extends BaseHandler {
    
    /**
     * Whether the reader is reading a value string or not.
     */
    private boolean readingValue;
    /**
     * Whether to skip the evoNeeds array.
     */
    private boolean skipEvoNeeds;
    /**
     * Whether to skip the evoPath array.
     */
    private boolean skipEvoPath;
    /**
     * Whether to skip the gainFrom array.
     */
    private boolean skipGainFrom;
    /**
     * The start element index of the evoNeeds array.
     */
    private int evoNeedsIndex;
    /**
     * The start element index of the evoPath array.
     */
    private int evoPathIndex;
    /**
     * The start element index of the gainFrom array.
     */
    private int gainFromIndex;
    /**
     * The recorded index of the key node.
     */
    private int keyIndex;
    /**
     * The current element's reading index.
     */
    private int elementCount;
    /**
     * The current key.
     */
    private String currentKey;
    
    public CardPullParser() {
        readingValue = false;
        skipEvoNeeds = false;
        skipEvoPath = false;
        evoPathIndex = 0;
        evoNeedsIndex = 0;
        gainFromIndex = 0;
        skipGainFrom = false;
        keyIndex = 0;
        elementCount = 0;
        currentKey = "";
    }
    
    /**
     * Get an element's value string.
     * Moves the parser to the next element.
     */
    private String readText(XmlPullParser parser)
            throws IOException,XmlPullParserException {
        // nextText leaves the parser on the END_TAG; the check guards against other positions
        // before moving on.
        String val = parser.nextText();
        if (parser.getEventType() != XmlPullParser.END_TAG)
        {
            parser.nextTag();
        }
        
        return val;
    }
    
    /**
     * Returns the parsed card, or null when the asset cannot be read or parsed.
     */
    public CardData parseCard(String assetName, Context context) {
        InputStream is = null;
        XmlPullParser parser;
        try {
            // assetName is not used; the asset read is fixed
            is = context.getAssets().open("card3415.plist");
            parser = Xml.newPullParser();
            parser.setInput(is, "UTF-8");
            int eventType = parser.getEventType();
            CardData card = new CardData();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                case XmlPullParser.START_TAG:
                    String tag = parser.getName();
                    if (tag != null && tag.trim().length() > 0) {
                        if (tag.equals("key")) {
                            String key = readText(parser);
                            // Each key gets an increasing number, so a skip flag set by one key is
                            // cleared when any later key is read.
                            elementCount++;
                            // A value still pending from a key whose value was no string is
                            // dropped, so a skipped array's strings are read once.
                            readingValue = false;
                            
                            if (key.equals("evoNeedCards")) {
                                skipEvoNeeds = true;
                                evoNeedsIndex = elementCount;
                            } else if (key.equals("evoPath")) {
                                skipEvoPath = true;
                                evoPathIndex = elementCount;
                            } else if (key.equals("gainFrom")) {
                                skipGainFrom = true;
                                gainFromIndex = elementCount;
                            } else {
                                readingValue = true;
                                currentKey = key;
                            }
                            // The flag set by this key survives because its index equals
                            // elementCount; flags from earlier keys are cleared here.
                            if (elementCount > evoNeedsIndex)
                                skipEvoNeeds = false;
                            if (elementCount > evoPathIndex)
                                skipEvoPath = false;
                            if (elementCount > gainFromIndex)
                                skipGainFrom = false;
                        }
                        if (tag.equals("string") && skipEvoNeeds) {
                            readText(parser);
                        }
                        if (tag.equals("string") && skipEvoPath) {
                            readText(parser);
                        }
                        if (tag.equals("string") && skipGainFrom) {
                            readText(parser);
                        }
                        
                        // Only the first string after an ordinary key is stored; readingValue is
                        // cleared afterwards.
                        if (tag.equals("string") && readingValue) {
                            String val = readText(parser);
                            if (currentKey.equals("cardName"))
                                card.setCardName(val);
                            if (currentKey.equals("cardPicThumb"))
                                card.setCardPicThumb(val);
                            if (currentKey.equals("cardQuality"))
                                card.setCardQuality(val);
                            if (currentKey.equals("profession"))
                                card.setProfession(val);
                            if (currentKey.equals("needLeaderShip"))
                                card.setNeedLeaderShip(val);
                            if (currentKey.equals("maxLevel"))
                                card.setMaxLevel(val);
                            if (currentKey.equals("description"))
                                card.setDescription(val);
                            currentKey = "";
                            
                            readingValue = false;
                        }
                        
                    }
                    break;
                }
                eventType = parser.next();
            }
            return card;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
