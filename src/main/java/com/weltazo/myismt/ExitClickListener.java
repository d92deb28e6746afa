/*
 * Handles the exit dialog's positive button by finishing the activity and then ending the whole
 * process with status 1.
 */
package com.weltazo.myismt;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener
{
	final MainFragmentActivity activity;

	ExitClickListener(MainFragmentActivity a)
	{
		activity = a;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.finish();
		System.exit(1);// 清除程序
	}
}
