/*
 * Gets the load result; LoadTask passes null when loading threw.
 */
package com.weltazo.myismt.task;

public interface Callback {
	public void onLoaded(Object result);
}
