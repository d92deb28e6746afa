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
            // The key is replaced rather than appended, so a key split across chunks keeps only
            // its last chunk.
            keyBuffer.delete(0, keyBuffer.length());
            keyBuffer.append(new String(ch, start, length));
        } else if (currentElement.equals("string")) {
            String value = new String(ch, start, length);
            // A string split across chunks keeps only its last chunk, because each put overwrites
            // the one before.
            map.put(keyBuffer.toString(), value);
            DebugLog.log("XMLInterface", "mcurKey="
                    + keyBuffer.toString()
                    + ",value=" + value);
        }
    }
    
    @Override
    public void endElement(String uri, String localName, String name) {
        currentElement = null;
    }

    @Override
    public void startElement(String uri, String localName, String name,
            Attributes attributes) {
        currentElement = localName;
    }
    
}
