/*
 * Builds the flat home menu list that PlistLoader filters by depth. Key text and the first string
 * of each array each become a new item. The second and third strings of the array fill the icon
 * and note of the item just added. A depth counter rises when a key or array opens and falls when
 * it closes, and string items record it.
 */
package com.weltazo.myismt.plist.handlers;

import com.weltazo.myismt.carddata.HomeMenuItem;
import com.weltazo.myismt.util.DebugLog;
import com.weltazo.myismt.plist.BaseHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * Flattens the home menu into one list in document order, recording each string entry's nesting
 * depth in itemDepth.
 */
public class HomeMenuHandler extends BaseHandler {
    /**
     * Count of open key and array elements. Because a key closes before the array after it opens,
     * keys add nothing to the depth of array strings. Strings in a root array get depth 1, in an
     * array inside it depth 2, and one level further depth 3, which getHomeList leaves out.
     */
    int depth;
    /**
     * 1-based position of the current string inside its array; reset when an array opens or closes
     * and when a key closes.
     */
    int stringIndex;
    
    private List items = new ArrayList();

    public List getItems() {
        return items;
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (currentElement != null && ch != null) {
            if (currentElement.equals("key")) {
                // The key text is added as its own item with itemDepth 0, so it counts as
                // top-level in getHomeList. Later chunks of the key extend that item.
                if (textStarted) {
                    ((HomeMenuItem)items.get(items.size() - 1)).itemName += new String(ch, start, length);
                    return;
                }
                HomeMenuItem item = new HomeMenuItem();
                item.itemName = new String(ch, start, length);
                item.itemIcon = null;
                items.add(item);

            } else if (currentElement.equals("string")) {
                
                switch (stringIndex) {
                case 1:
                    // value part; later chunks extend the item that the first one added
                    if (textStarted) {
                        ((HomeMenuItem)items.get(items.size() - 1)).itemName += new String(ch, start, length);
                        break;
                    }
                    // Only string 1 of an array creates an item; later strings attach data to it.
                    HomeMenuItem item = new HomeMenuItem();
                    item.itemName = new String(ch, start, length);
                    item.itemDepth = depth;
                    items.add(item);
                    break;
                // Icon and note go to the last item in the list, which is the item that string 1
                // of the same array created.
                case 2:
                    // icon part
                    ((HomeMenuItem)items.get(items.size() - 1)).itemIcon
                    = join(((HomeMenuItem)items.get(items.size() - 1)).itemIcon, ch, start, length);
                    break;
                case 3:
                    // note part
                    ((HomeMenuItem)items.get(items.size() - 1)).itemNote
                    = join(((HomeMenuItem)items.get(items.size() - 1)).itemNote, ch, start, length);
                    break;
                }
                DebugLog.log("XMLInterface", "characters,ch="
                        + new String(ch, start, length)
                        + ", mcurString=" + stringIndex);
            }
            // Set after every chunk, so the next chunk of the same element is appended instead of
            // starting a new item.
            textStarted = true;
        }
    }
    
    @Override
    public void endElement(String uri, String localName, String name) {
        currentElement = null;
        if (localName.equals("key")) {
            // Closing a key restarts the count, so the first string after a key has index 1.
            stringIndex = 0;
            depth--;
        } else if (localName.equals("array")) {
            depth--;
            stringIndex = 0;
        }
        DebugLog.log("XMLInterface", "endElement,uri=" + uri
                + ",localName=" + localName
                + ",qName=" + name
                + ",mcurType=" + depth
                + ",mcurString=" + stringIndex);
    }

    @Override
    public void startElement(String uri, String localName, String name,
            Attributes attributes) {
        currentElement = localName;
        textStarted = false;
        
        if (localName.equals("key")) {
            depth++;
        } else if (localName.equals("array")) {
            depth++;
            stringIndex = 0;
        } else if (localName.equals("string")) {
            stringIndex++;
        }
        // Looks up an attribute whose name matches the element name; the value is used only in the
        // log message.
        DebugLog.log("XMLInterface", "startElement,uri=" + uri
                + ",localName=" + localName
                + ",qName=" + name
                + ",value=" + attributes.getValue(name)
                + ",mcurType=" + depth
                + ",mcurString=" + stringIndex);
    }

}
