/*
 * Loads the search dictionary, home list and skill map through PlistLoader, then pads the run to
 * at least 3000 ms; the result is null.
 */
package com.weltazo.myismt;

import com.weltazo.myismt.plist.PlistLoader;
import com.weltazo.myismt.task.Loader;

class SplashTask implements Loader
{
	final MainFragmentActivity activity;

	SplashTask(MainFragmentActivity a)
	{
		activity = a;
	}

	public Void loadData() throws InterruptedException
	{
		long start = System.currentTimeMillis();
		PlistLoader.loadSearchDict(activity);
		PlistLoader.getHomeList(activity);
		PlistLoader.loadSkillMap(activity);
		// If loading took 1200 ms, remain is 1800 and the task sleeps 1800 ms; if it took 3500 ms,
		// remain is -500 and there is no sleep.
		int remain = 3000 - (int) (System.currentTimeMillis() - start);
		if (remain > 0)
		{
			Thread.sleep(remain);
		}
		return null;
	}

	@Override
	public Object load() throws InterruptedException
	{
		return loadData();
	}
}
