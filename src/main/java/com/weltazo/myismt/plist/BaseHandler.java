package com.weltazo.myismt.plist;

import org.xml.sax.helpers.DefaultHandler;

/**
 * Base class of all handlers.
 */
public abstract class BaseHandler extends DefaultHandler {
    
    /**
     * Local name of the element currently open, or null between elements; handlers use it to route
     * character data.
     */
    public String currentElement;

    /**
     * Whether a chunk of the current element's text has already arrived: a parser may deliver one
     * text in several chunks. Handlers clear it when an element starts and set it after each chunk.
     */
    public boolean textStarted;

    /**
     * The current element's text so far (before) joined with the chunk that has just arrived.
     */
    protected final String join(String before, char[] ch, int start, int length) {
        return textStarted ? before + new String(ch, start, length) : new String(ch, start, length);
    }

}
