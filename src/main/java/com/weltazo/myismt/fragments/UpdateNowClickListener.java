/*
 * Starts an ACTION_VIEW intent on the update's url through the callback fragment's activity, so
 * the system picks the app that opens it; the button index in which is ignored.
 */
package com.weltazo.myismt.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.weltazo.myismt.update.UpdateInfo;

/**
 * Opens the address of the new version given by the update document.
 */
class UpdateNowClickListener implements DialogInterface.OnClickListener {
	final UpdateCheckCallback callback;
	private final UpdateInfo info;

	UpdateNowClickListener(UpdateCheckCallback callback, UpdateInfo info) {
		this.callback = callback;
		this.info = info;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		callback.fragment.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.url)));
	}
}
