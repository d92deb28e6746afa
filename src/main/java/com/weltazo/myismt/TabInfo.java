/*
 * Records one tab for TabManager: its tag, its fragment class and creation arguments, and the
 * fragment once it has been created or found.
 */
package com.weltazo.myismt;

import android.os.Bundle;
import android.app.Fragment;

final class TabInfo
{
	final String tag;

	final Class clazz;

	final Bundle args;

	Fragment fragment;

	TabInfo(String tag, Class clazz, Bundle bundle)
	{
		this.tag = tag;
		this.clazz = clazz;
		args = bundle;
	}
}
