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

}
