package com.weltazo.myismt.plist.handlers;

import com.weltazo.myismt.carddata.CardDetail;
import com.weltazo.myismt.plist.BaseHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * XML handler for the searchDict.plist file.
 * Collects one CardDetail for each matching key.
 */
public class SearchDictHandler extends BaseHandler {
    
    /**
     * The parsed entries, one for each matching key.
     */
    private List  entries;
    /**
     * Indicates the current string's index in a single dict.
     * Refer to the plist file for info.
     */
    private int stringIndex;
    /**
     * Whether we've passed a desired key.
     */
    private boolean matched;
    /**
     * If not null, will only parse those node with key that begins
     * with a specific prefix. Use null if want to parse every node.
     */
    private String prefix;
    
    public SearchDictHandler(String prefix) {
        this.prefix = prefix;
        entries = new ArrayList();
    }
    
    public List getEntries() {
        return entries;
    }
    
    @Override
    public void characters(char[] ch, int start, int length) {
        if (currentElement != null && ch != null) {
            if (currentElement.equals("key")) {
                String key = new String(ch, start, length);
                if (textStarted) {
                    // a later chunk of the key extends the entry that its first chunk opened
                    if (matched) ((CardDetail)entries.get(entries.size() - 1)).cardDesc += key;
                } else if (prefix == null || key != null
                        && key.startsWith(prefix)) {
                    matched = true;
                    CardDetail card = new CardDetail();
                    // cardDesc is set to the key text, which searchSkills then matches keywords
                    // against.
                    card.cardDesc = new String(ch, start, length);
                    entries.add(card);
                }
            } else if (matched && currentElement.equals("string")) {
                CardDetail last = (CardDetail)entries.get(entries.size() - 1);
                switch (stringIndex) {
                case 1:
                    // Card Skills string
                    last.cardSkill = join(last.cardSkill, ch, start, length);
                    break;
                case 2:
                    // Card Tag -- the actual card tag
                    last.cardTag = join(last.cardTag, ch, start, length);
                    break;
                case 3:
                    // Card Title -- the title of the card
                    last.cardTitle = join(last.cardTitle, ch, start, length);
                    break;
                case 4:
                    // Card Cost -- the cost of the card
                    if (last.cardCost == null) {
                        last.cardCost = new String(ch, start, length);
                    } else {
                        last.cardCost += new String(ch, start, length);
                    }
                    break;
                case 5:
                    // Card Rarity
                    last.cardRarity = join(last.cardRarity, ch, start, length);
                    break;
                }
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
            // nothing here
        } else if (localName.equals("array")) {
            matched = false;
            stringIndex = 0;
        }
    }
    
    @Override
    public void startElement(String uri, String localName, String name,
            Attributes attributes) {
        currentElement = localName;
        textStarted = false;
        if (localName.equals("key")) {
            // Every key resets the state, so strings belong only to the key directly before them.
            matched = false;
            stringIndex = 0;
        } else if (localName.equals("string")) {
            stringIndex++;
        } else if (localName.equals("array")) {
            stringIndex = 0;
        }
    }
    
}
