/*
 * Holds the local version code and the listener that UpdateTask reads, and starts a new background
 * check on each checkUpdate call.
 */
package com.weltazo.myismt.update;

public class UpdateChecker {
	static int localVersionCode;
	static UpdateListener listener;
	
	public static void checkUpdate(int versionCode) {
		localVersionCode = versionCode;
		new UpdateTask().execute(new Void[0]);
	}
	
	
	public static void setListener(UpdateListener l) {
		listener = l;
	}
}
