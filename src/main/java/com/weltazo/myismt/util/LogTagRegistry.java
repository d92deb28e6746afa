/*
 * Registers four tags with DebugLog, including "XMLInterface", which the plist handlers log under,
 * so their messages reach Log.d.
 */
package com.weltazo.myismt.util;

public class LogTagRegistry {

    public static void registerTags() {
        DebugLog.addTag("FragmentSB");
        DebugLog.addTag("MainFragActivity");
        DebugLog.addTag("XMLInterface");
        DebugLog.addTag("PicManager");
    }
}
