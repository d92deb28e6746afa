/*
 * Controls ForumWebFragment's loading display and navigation. A page start hides the WebView and
 * shows the progress layout; a page finish reverses that and sets pageLoaded. Clicked links load
 * in the same WebView, except APK links.
 */
package com.weltazo.myismt.fragments;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ForumWebViewClient extends WebViewClient {
    final ForumWebFragment fragment;

    ForumWebViewClient(ForumWebFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView webview, String url) {
        fragment.pageLoaded = true;
        fragment.progressLayout.setVisibility(View.GONE);
        fragment.webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageStarted(WebView webview, String url, Bitmap favicon) {
        fragment.webView.setVisibility(View.GONE);
        fragment.progressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returning true after loadUrl keeps navigation in this WebView. Returning false hands the URL
     * back to the WebView. For example, file.apk?v=2 contains ".apk?" and returns false.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean overridden = true;
        Log.d("FragmentSB", "url=" + url);
        // APK links are left to the system; other pages load in this view
        if (url.toLowerCase().endsWith(".apk") || url.toLowerCase().contains(".apk?")) {
            overridden = false;
        } else {
            view.loadUrl(url);
        }

        return overridden;
    }
}
