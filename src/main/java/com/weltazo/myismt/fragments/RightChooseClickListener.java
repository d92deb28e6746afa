/*
 * Starts a card pick for the comparison's right side by calling loadCompareData with "right".
 */
package com.weltazo.myismt.fragments;

import android.view.View;

class RightChooseClickListener implements View.OnClickListener {
    final CompareFragment owner;

    RightChooseClickListener(CompareFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        owner.loadCompareData("right");
    }
}
