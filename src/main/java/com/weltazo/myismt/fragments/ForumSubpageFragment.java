/*
 * Shows one forum page in a WebView, with a progress layout in its place while a page loads, plus
 * back and home-page buttons in the title bar. newInstance takes the title from the NamePair's
 * right and the address from its left. WebPageClient sets pageLoaded when a page finishes.
 * onDestroyView then saves the WebView state into savedWebState, and onViewCreated restores it
 * after super.onViewCreated when pageLoaded is still true. goBack steps back through the WebView
 * history first and leaves through the tab parent only when there is no history and the WebView is
 * showing.
 */
package com.weltazo.myismt.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltazo.myismt.carddata.NamePair;
import com.weltazo.myismt.util.DebugLog;

import org.sbmaster.piammt.R;

/**
 * 子页面
 */
public class ForumSubpageFragment extends TitledFragment {
    WebView webView;
    LinearLayout progressLayout;
    private TextView titleText;
    private TextView homeButton;
    private ImageView leftButton;
    private View leftTitleLayout;
    private String url;
    private Bundle savedWebState;
    /**
     * Set by WebPageClient.onPageFinished and cleared by goBack on leaving. It decides whether
     * onDestroyView saves state and whether onViewCreated restores it, and it stays set across
     * views while this instance lives.
     */
    boolean pageLoaded;
    public static ForumSubpageFragment newInstance(final NamePair info) {
        ForumSubpageFragment fragment = new ForumSubpageFragment();
        fragment.title = info.right;
        fragment.url = info.left;
        return fragment;
    }

   /**
    * When there is no history and the WebView is hidden, as after onPageStarted sets it GONE
    * during a first load, the call does nothing.
    */
   public void goBack() {
        DebugLog.log("FragmentSB","cangoback="+webView.canGoBack() + " web visiable="+webView.getVisibility());
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (webView.getVisibility()==View.VISIBLE) {
            // With pageLoaded false, onDestroyView skips saving and onViewCreated skips restoring,
            // so the page being left is not brought back.
            pageLoaded=false;
            getTabParent().goBack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        DebugLog.log("FragmentSB", "ForumSubpageFragment, onCreateView");
        View view = inflater.inflate(R.layout.forum_data_web, null);
        setupTitle(view, title);
        return view;
    }

    @Override
    public void initViews(View view) {
        webView = (WebView) view.findViewById(R.id.web_strategy);
        progressLayout = (LinearLayout) view.findViewById(R.id.web_progress);
        leftTitleLayout = view.findViewById(R.id.title_linear_left);
        leftTitleLayout.setVisibility(View.VISIBLE);
        leftButton = (ImageView) view
		            .findViewById(R.id.title_btn_left);
        leftButton.setBackgroundResource(R.drawable.btn_goback);
		titleText =(TextView) view.findViewById(R.id.title_text);
		titleText.setText(title);
		homeButton =(TextView) view.findViewById(R.id.title_btn_right);
		homeButton.setText(getResources().getString(R.string.home_page));
		homeButton.setVisibility(View.VISIBLE);
		
		// The back button walks history through goBack, while the home button rewinds history to
		// its first page.
		leftButton.setOnClickListener(new GoBackClickListener(this));
		
		homeButton.setOnClickListener(new HomeClickListener(this));

        webView.reload();
        webView.loadUrl(url);
        // WebPageClient swaps the progress layout and the WebView around each load and keeps link
        // taps inside this WebView.
        webView.setWebViewClient(new WebPageClient(this));
        WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// LOAD_CACHE_ELSE_NETWORK uses a cached copy when one exists, even if it has expired, and
		// goes to the network otherwise.
		webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webSettings.setAppCacheEnabled(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(pageLoaded) {
            webView.restoreState(savedWebState);
        }
    }

    @Override
    public void onResume() {
        DebugLog.log("FragmentSB", "ForumSubpageFragment, onResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        DebugLog.log("FragmentSB", "ForumSubpageFragment, onPause");
        super.onPause();
    }

    @Override
    public void onStop() {
         DebugLog.log("FragmentSB", "ForumSubpageFragment, onStop");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        DebugLog.log("FragmentSB", "ForumSubpageFragment, onDestroyView");
        // A fresh Bundle each time replaces any earlier saved state.
        if(pageLoaded) {
            savedWebState = new Bundle();
            webView.saveState(savedWebState);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
         DebugLog.log("FragmentSB", "ForumSubpageFragment, onDestroy");
        super.onDestroy();
    }
}
