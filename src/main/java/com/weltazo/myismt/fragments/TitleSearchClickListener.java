package com.weltazo.myismt.fragments;

import android.view.View;

/**
 * Opens the search screen from the title's left button, the same as DataSearchClickListener.
 */
class TitleSearchClickListener implements View.OnClickListener {
    final TitledFragment owner;

    TitleSearchClickListener(TitledFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The activity is read at click time; a detached fragment has none, so the click must come
        // while attached.
        owner.getTabParent().showSearch(owner.getActivity());
    }
}
