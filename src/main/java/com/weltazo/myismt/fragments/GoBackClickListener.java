/*
 * Sends a title-bar back tap to ForumSubpageFragment.goBack, which walks the WebView history
 * before leaving.
 */
package com.weltazo.myismt.fragments;

import android.view.View;

class GoBackClickListener implements View.OnClickListener {
    final ForumSubpageFragment owner;

    GoBackClickListener(ForumSubpageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.goBack();
    }
}
