/*
 * Shows the owning fragment's card description in a dialog when the attached view is clicked. The
 * text is read from fragment.card at click time, so it matches whatever card the fragment holds
 * then.
 */
package com.weltazo.myismt.fragments;

import android.app.AlertDialog;
import android.view.View;

import org.sbmaster.piammt.R;

class CardDescClickListener implements View.OnClickListener {
    final CardDetailFragment fragment;

    CardDescClickListener(CardDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(fragment.getActivity());
        alertBuilder.setTitle(fragment.getString(R.string.card_des));
        alertBuilder.setMessage(fragment.card.getDescription());
        // A null listener means the button only closes the dialog.
        alertBuilder.setNegativeButton(fragment.getString(R.string.ok), null);
        alertBuilder.show();
    }
}
