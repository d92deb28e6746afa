/*
 * Opens a CompareFragment with no left card, titled with the card_compare string, on the owning
 * fragment's tab parent, so both sides start empty.
 */
package com.weltazo.myismt.fragments;

import android.view.View;


import org.sbmaster.piammt.R;

class EmptyCompareClickListener implements View.OnClickListener {
    final DefaultDataFragment owner;

    EmptyCompareClickListener(DefaultDataFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.getTabParent().showFragment(
                CompareFragment.newInstance(null, owner.getActivity().getString(R.string.card_compare)));
    }
}
