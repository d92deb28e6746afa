/*
 * Forwards a message to Log.d only when its tag has been registered through addTag; tags that are
 * not registered are silently dropped.
 */
package com.weltazo.myismt.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Unified log tool
 */
public class DebugLog {
    
    private static List tags = new ArrayList(30);
    
    public static void addTag(String tagName) {
        if (!tags.contains(tagName))
            tags.add(tagName);
    }
    
    public static void log(String tag, String msg) {
        if (tags.size() != 0 && tags.contains(tag)) {
            Log.d(tag, msg);
        }
    }
}
