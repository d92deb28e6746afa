package com.weltazo.myismt.fragments;

import android.view.View;

/**
 * Sends the title's left click to the main activity, the same as DataHomeClickListener.
 */
class TitleHomeClickListener implements View.OnClickListener {
    final TitledFragment owner;

    TitleHomeClickListener(TitledFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.getMainActivity().showHome(owner.getActivity());
    }
}
