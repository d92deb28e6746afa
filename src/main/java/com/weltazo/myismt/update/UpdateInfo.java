/*
 * Filled by UpdateTask.parseInfo from the fetched JSON update description.
 */
package com.weltazo.myismt.update;

public class UpdateInfo {
	public String url;
	public String updateInfo;
	String versionName;
	int versionCode;
	boolean force;
}
