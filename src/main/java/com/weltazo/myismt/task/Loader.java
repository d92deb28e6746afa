/*
 * Work that LoadTask runs in the background; its return value reaches the Callback.
 */
package com.weltazo.myismt.task;

public interface Loader {
	public Object load() throws InterruptedException;
}
