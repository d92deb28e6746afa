/*
 * Returns the forum WebView to its first history entry by calling goBack until canGoBack is false.
 * When there is no history to rewind, it shows the this_is_firstpage toast instead.
 */
package com.weltazo.myismt.fragments;

import android.view.View;
import android.widget.Toast;

import org.sbmaster.piammt.R;

class HomeClickListener implements View.OnClickListener {
    final ForumSubpageFragment owner;

    HomeClickListener(ForumSubpageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        if (owner.webView.canGoBack()) {
            while (owner.webView.canGoBack()) {
                owner.webView.goBack();
            }
        } else {
            Toast.makeText(owner.getActivity(), R.string.this_is_firstpage, Toast.LENGTH_SHORT)
                    .show();
        }
    }

}
