/*
 * Collects ItemEntry records from a plist whose entries are arrays nested inside an outer array,
 * and takes a catalog title from string text that lies outside any array. startElement keeps
 * arrayDepth and a per-array string counter up to date. characters routes each text chunk by that
 * counter: the first string of a nested array opens a new entry, and the second to fourth fill
 * that entry's value, subtitle and image path. Chunks of the same element are joined through
 * BaseHandler's textStarted flag.
 */
package com.weltazo.myismt.plist.handlers;

import com.weltazo.myismt.carddata.ItemEntry;
import com.weltazo.myismt.util.DebugLog;
import com.weltazo.myismt.plist.BaseHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class ArrayPlistHandler extends BaseHandler{
    private String catalogTitle;
    /**
     * 1-based position of the current string inside its innermost array; it goes back to 0
     * whenever an array opens or closes.
     */
    int stringIndex;
    /**
     * Count of open array elements: 0 at top level, 1 in the outer array, 2 inside an entry array.
     */
    int arrayDepth;
    
    /**
     * getItems returns this same list, so callers see the handler's own entries.
     */
    private List items = new ArrayList();

    public String getCatalogTitle() {
        return catalogTitle;
    }
    
    public List getItems() {
        return items;
    }
    
    @Override
    public void characters(char[] ch, int start, int length) {
        // After endElement currentElement is null, so text between tags, such as indentation
        // whitespace, is ignored.
        if (currentElement != null && ch != null) {
            if (currentElement.equals("string")) {
                // Only strings at depth 2 build entries. Strings directly in the outer array
                // (depth 1) or nested deeper are dropped.
                if (arrayDepth == 2) {
                    // strings of an entry inside the nested array
                    switch (stringIndex) {
                    case 1:
                        // Later chunks of the string extend the entry that its first chunk opened.
                        if (textStarted) {
                            ((ItemEntry)items.get(items.size() - 1)).title += new String(ch, start, length);
                            break;
                        }
                        ItemEntry entry = new ItemEntry();
                        entry.title = new String(ch, start, length);
                        items.add(entry);
                        break;
                    // Cases 2 to 4 write to the last entry added, which is the one opened by
                    // string 1 of the same nested array.
                    case 2:
                        ((ItemEntry)items.get(items.size() - 1)).value
                                = join(((ItemEntry)items.get(items.size() - 1)).value, ch, start, length);
                        break;
                    case 3:
                        ((ItemEntry)items.get(items.size() - 1)).subtitle
                                = join(((ItemEntry)items.get(items.size() - 1)).subtitle, ch, start, length);
                        break;
                    case 4:
                        ItemEntry last = ((ItemEntry)
                                items.get(items.size() - 1));
                        if (last.imagePath == null) {
                            last.imagePath = new String(ch, start, length);
                        } else {
                            last.imagePath += new String(ch, start, length);
                        }
                        DebugLog.log("XMLInterface", "characters,ch="
                                + new String(ch, start, length)
                                + ", mcurString=" + stringIndex
                                + ",mcurDep=" + arrayDepth
                                + ",img = " + last.imagePath);
                        break;
                    }
                    if (stringIndex < 4) {
                        DebugLog.log("XMLInterface", "characters,ch="
                                + new String(ch, start, length)
                                + ", mcurString=" + stringIndex
                                + ",mcurDep=" + arrayDepth);
                    }
                } else if (arrayDepth == 0) {
                    // the catalog title
                    catalogTitle = join(catalogTitle, ch, start, length);
                }
            }
            // Set after every chunk of element text, so a second chunk of the same element is
            // appended instead of replacing the first.
            textStarted = true;
        }
    }
    
    
    
    @Override
    public void endElement(String uri, String localName, String name) {
        // Clearing the element here keeps whitespace after a closing tag from being treated as
        // that element's text.
        currentElement = null;
        
        if (localName.equals("key")) {
            // nothing here
        } else if (localName.equals("array")) {
            // Closing a nested array resets the counter, so the next entry's strings again start
            // at 1.
            arrayDepth--;
            stringIndex = 0;
        }
    }

    @Override
    public void startElement(String uri, String localName, String name,
            Attributes attributes) {
        currentElement = localName;
        // Reset for each new element, so the first chunk of its text replaces the previous
        // element's value instead of joining it.
        textStarted = false;
        if (localName.equals("key")) {
            // do nothing here
        } else if (localName.equals("array")) {
            arrayDepth++;
            // Example: in array > array > string "A", string "v", arrayDepth is 2; "A" gets index
            // 1 and becomes the title, and "v" gets index 2 and becomes the value.
            stringIndex = 0;
        } else if (localName.equals("string")) {
            stringIndex++;
        }
    }

}
