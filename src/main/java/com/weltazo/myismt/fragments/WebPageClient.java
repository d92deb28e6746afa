/*
 * Runs the forum page's loading display and link handling for ForumSubpageFragment. When a load
 * starts, it hides the WebView and shows the progress layout. When a load finishes, it reverses
 * that and sets pageLoaded.
 */
package com.weltazo.myismt.fragments;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebPageClient extends WebViewClient {
    final ForumSubpageFragment owner;

    WebPageClient(ForumSubpageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        owner.pageLoaded = true;
        owner.progressLayout.setVisibility(View.GONE);
        owner.webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageStarted(final WebView view, final String url,
                              final Bitmap favicon) {
        owner.webView.setVisibility(View.GONE);
        owner.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        Log.d("FragmentSB", "url="+url);
        // An address ending in .apk or containing .apk?, such as file.apk?v=2, returns false, so
        // the WebView handles it itself. Any other address is loaded in this same WebView.
        if (url.toLowerCase().endsWith(".apk") || url.toLowerCase().contains(".apk?")) {
            return false;
        } else {
            view.loadUrl(url);
            return true;
        }
    }
}
