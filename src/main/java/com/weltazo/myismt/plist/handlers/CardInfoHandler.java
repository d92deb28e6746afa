/*
 * Fills one CardData from a card plist by passing each string's text to CardData.applyAttribute,
 * together with the most recent key and the string's position after that key. startElement resets
 * the counter at every key and every array and raises it for each string, so a key followed by an
 * array of three strings gives indexes 1, 2 and 3. Key text is joined across chunks, while string
 * chunks are passed on one at a time. getCard returns the object created in the constructor.
 */
package com.weltazo.myismt.plist.handlers;

import com.weltazo.myismt.carddata.CardData;
import com.weltazo.myismt.util.DebugLog;
import com.weltazo.myismt.plist.BaseHandler;

import org.xml.sax.Attributes;

/**
 * XML handler for the card plist file.
 */
public class CardInfoHandler extends BaseHandler {
    
    /**
     * The card to hold the info.
     */
    private CardData card;
    /**
     * The current cached key.
     */
    private String currentKey;
    /**
     * The current string ID inside a single dict.
     */
    private int stringIndex;
    /**
     * The nesting depth, only used for logging.
     */
    private int depth;
    /**
     * Whether the parser is inside a key element.
     */
    private boolean inKey;
    
    public CardInfoHandler() {
        card = new CardData();
    }
    
    public CardData getCard() {
        return card;
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (currentElement != null && ch != null) {
            if (currentElement.equals("key")) {
                // The first chunk of a key replaces the previous key, and later chunks extend it,
                // so the key is whole before any string after it is applied.
                currentKey = join(currentKey, ch, start, length);
                DebugLog.log("XMLInterface", "key=" + currentKey);
            } else if (currentElement.equals("string")) {
                // Each chunk is passed on separately, so a string that arrives in two chunks
                // causes two applyAttribute calls with the same key and index.
                String val = new String(ch, start, length);
                card.applyAttribute(currentKey, val, stringIndex);
                DebugLog.log("XMLInterface", "mcurKey=" + currentKey
                        + ",string=" + new String(ch, start, length)
                        + ",mcurString=" + stringIndex
                        + ",mcurDep=" + depth);
            }
            textStarted = true;
        }
    }

    @Override
    public void endDocument() {
    }

    @Override
    public void endElement(String uri, String localName, String name) {
        currentElement = null;
        
        if (localName.equals("key")) {
            inKey = false;
        } else if (localName.equals("array")) {
            // Leaving an array resets the index, so strings after the array are not counted as
            // part of it.
            stringIndex = 0;
        }
    }

    @Override
    public void startElement(String uri, String localName, String name,
            Attributes attributes) {
        currentElement = localName;
        textStarted = false;
        if (localName.equals("key")) {
            // Each new key restarts the string count, so the first string after a key always has
            // index 1.
            stringIndex = 0;
            inKey = true;

        } else if (localName.equals("string")) {
            stringIndex++;
        } else if (localName.equals("array")) {
            stringIndex = 0;
        }
    }

}
