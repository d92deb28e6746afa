/*
 * Forwards a button click to the given MoreFragment's checkUpdate, which starts the update check.
 */
package com.weltazo.myismt.fragments;

import android.view.View;

class CheckUpdateClickListener implements View.OnClickListener {
	final MoreFragment fragment;
	CheckUpdateClickListener(MoreFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		fragment.checkUpdate();
	}
}
