/*
 * Finishes the activity of the callback's fragment on any dismissal of the dialog, whether by a
 * button, by back or by code.
 */
package com.weltazo.myismt.fragments;

import android.content.DialogInterface;

/**
 * Closing a forced update's dialog leaves the app.
 */
class UpdateDismissListener implements DialogInterface.OnDismissListener {
	final UpdateCheckCallback callback;

	UpdateDismissListener(UpdateCheckCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		callback.fragment.getActivity().finish();
	}
}
