package com.weltazo.myismt.fragments;

import android.view.View;

/**
 * Forwards the left title tap to the activity with the fragment's context.
 */
class DataHomeClickListener implements View.OnClickListener {
    final DefaultDataFragment owner;

    DataHomeClickListener(DefaultDataFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.getMainActivity().showHome(owner.getActivity());
    }
}
