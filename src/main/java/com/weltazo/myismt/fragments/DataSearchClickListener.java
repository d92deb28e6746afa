package com.weltazo.myismt.fragments;

import android.view.View;

/**
 * Opens the search screen from the left title area.
 */
class DataSearchClickListener implements View.OnClickListener {
    final DefaultDataFragment owner;

    DataSearchClickListener(DefaultDataFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The activity is read at click time, so this fragment must still be attached then.
        owner.getTabParent().showSearch(owner.getActivity());
    }
}
