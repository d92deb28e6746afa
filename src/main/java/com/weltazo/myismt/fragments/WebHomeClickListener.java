/*
 * Returns the forum WebView to the first page of its history, or shows a short toast when there is
 * no history to go back through.
 */
package com.weltazo.myismt.fragments;

import android.view.View;
import android.widget.Toast;

import org.sbmaster.piammt.R;

class WebHomeClickListener implements View.OnClickListener {
    final ForumWebFragment fragment;

    WebHomeClickListener(ForumWebFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // For example, at current history index 3 the offset below is -3, which lands on index 0.
        if (fragment.webView.canGoBack()) {
            // One jump back over the whole history to the first page
            fragment.webView.goBackOrForward(-fragment.webView.copyBackForwardList().getCurrentIndex());
        } else {
            Toast.makeText(fragment.getActivity(), R.string.this_is_firstpage, Toast.LENGTH_SHORT).show();
        }
    }
}
