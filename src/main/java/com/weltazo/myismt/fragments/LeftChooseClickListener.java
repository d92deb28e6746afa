/*
 * Starts a card pick for the comparison's left side by calling loadCompareData with "left".
 */
package com.weltazo.myismt.fragments;

import android.view.View;

class LeftChooseClickListener implements View.OnClickListener {
    final CompareFragment owner;

    LeftChooseClickListener(CompareFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        owner.loadCompareData("left");
    }
}
