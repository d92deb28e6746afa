/*
 * Sends title-bar back clicks to ForumWebFragment.goBack, which steps back through page history
 * before leaving the screen.
 */
package com.weltazo.myismt.fragments;

import android.view.View;

class WebBackClickListener implements View.OnClickListener {
    final ForumWebFragment fragment;

    WebBackClickListener(ForumWebFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.goBack();
    }
}
