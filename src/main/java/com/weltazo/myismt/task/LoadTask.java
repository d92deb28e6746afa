/*
 * Runs a Loader off the main thread through AsyncTask and hands its result to a Callback in
 * onPostExecute. Any exception thrown during loading is swallowed and reported as a null result.
 */
package com.weltazo.myismt.task;

import android.os.AsyncTask;

class LoadTask extends AsyncTask {
	private final Callback callback;
	private final Loader loader;

	LoadTask(Loader loader,Callback callback) {
		this.loader=loader;
		this.callback = callback;
	}

	protected Object loadInBackground(Void... params) {
		try {
			return loader.load();
		}
		catch (Exception e) {
		}
		return null;
	}

	protected void onPreExecute()
	{
		super.onPreExecute();
	}

	protected Object doInBackground(Object... params) {
		return loadInBackground((Void[]) params);
	}

	protected void onPostExecute(Object result) {
		this.callback.onLoaded(result);
	}
}
