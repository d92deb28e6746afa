/*
 * Turns an update-check result into UI for MoreFragment: a dialog offering the update, or a toast
 * when there is no update or the check failed. The fragment's progress dialog is dismissed at the
 * end for any status value, including values other than 0, 1 and 2.
 */
package com.weltazo.myismt.fragments;

import android.app.AlertDialog;
import android.widget.Toast;

import com.weltazo.myismt.update.UpdateInfo;
import com.weltazo.myismt.update.UpdateListener;

import org.sbmaster.piammt.R;

class UpdateCheckCallback implements UpdateListener {
	final MoreFragment fragment;
	
	UpdateCheckCallback(MoreFragment fragment) {
		this.fragment = fragment;
	}
	
	// updateStatus: 1 = update available, 0 = no update, 2 = check failed
	@Override
	public void onUpdate(final boolean forceUpdate, int updateStatus,
			final UpdateInfo updateInfo) {
		if (updateStatus == 1) {
			AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
            builder.setTitle(R.string.UMUpdateTitle);
            builder.setMessage(updateInfo.updateInfo);
            // The positive button is handled by UpdateNowClickListener, which is given this
            // callback and the received update info.
            builder.setPositiveButton(R.string.UMUpdateNow,new UpdateNowClickListener(this, updateInfo));
           
            // A forced update labels the negative button as exit, cannot be dismissed by touching
            // outside the dialog, and gets an UpdateDismissListener. An optional update offers
            // "not now" and can be closed by an outside touch.
            if (forceUpdate) {
                builder.setNegativeButton(R.string.exit, null);
            } else {
                builder.setNegativeButton(R.string.UMNotNow, null);
            }

            AlertDialog d = builder.create();
            d.setCanceledOnTouchOutside(!forceUpdate);
            if (forceUpdate) {
                d.setOnDismissListener(new UpdateDismissListener(this));
            }
            d.show();
	}else if(updateStatus == 0){
		Toast.makeText(fragment.getActivity(), R.string.no_update, Toast.LENGTH_SHORT).show();
	}else if(updateStatus == 2){
		Toast.makeText(fragment.getActivity(), R.string.error_update, Toast.LENGTH_SHORT).show();
	}
	fragment.progressDialog.dismiss();
}
}
