/*
 * Builds a map from each key's text to the text of the string after it, for
 * PlistLoader.loadSkillMap. keyBuffer holds the latest key, and each string chunk is joined onto
 * the value stored under that key. Element events only set currentElement and reset textStarted.
 */
package com.weltazo.myismt.plist.handlers;

import com.weltazo.myismt.util.DebugLog;
import com.weltazo.myismt.plist.BaseHandler;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * XML handler for the skill map plist.
 */
public class SkillMapHandler extends BaseHandler {

    /**
     * A key that appears again gets the new string's value, because the first chunk of a string
     * replaces the stored value instead of joining it.
     */
    Map map;
    StringBuffer keyBuffer;
    
    public SkillMapHandler() {
        map = new HashMap();
        keyBuffer = new StringBuffer();
    }
    
    public Map getMap() {
        return map;
    }
    
    @Override
    public void characters(char[] ch, int start, int length) {
        if (ch == null || currentElement == null) return;
        
        if (currentElement.equals("key")) {
            // A new key replaces the one before; later chunks of the same key are appended.
            if (!textStarted) keyBuffer.delete(0, keyBuffer.length());
            // Chunks of one key accumulate here; the buffer is cleared only on the first chunk of
            // the next key.
            keyBuffer.append(new String(ch, start, length));
        } else if (currentElement.equals("string")) {
            // Example: key "Fire" with its string delivered as "ab" then "c" first stores "ab",
            // then join("ab", "c") stores "abc".
            String value = join((String) map.get(keyBuffer.toString()), ch, start, length);
            map.put(keyBuffer.toString(), value);
            DebugLog.log("XMLInterface", "mcurKey="
                    + keyBuffer.toString()
                    + ",value=" + value);
        }
        textStarted = true;
    }
    
    @Override
    public void endElement(String uri, String localName, String name) {
        currentElement = null;
    }

    @Override
    public void startElement(String uri, String localName, String name,
            Attributes attributes) {
        currentElement = localName;
        textStarted = false;
    }
    
}
