/*
 * Creates and executes a fresh LoadTask on each call, pairing loader and callback.
 */
package com.weltazo.myismt.task;

public class TaskLauncher {

	public static void launch(Loader loader, Callback cb){
		new LoadTask(loader, cb).execute((Void[])null);
	}
}
