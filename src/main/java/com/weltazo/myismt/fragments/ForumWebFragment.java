/*
 * Hosts a forum page in a WebView, with a back button and a home button in the title bar.
 * newInstance takes the URL from NamePair.left and the title from NamePair.right.
 * ForumWebViewClient switches between the progress layout and the WebView and sets pageLoaded when
 * a page finishes. onDestroyView saves the WebView history into webState once a page has loaded,
 * and onViewCreated restores it into the new WebView. goBack steps back through that history
 * before leaving through the tab parent.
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

public class ForumWebFragment extends TitledFragment {
    private View titleLeft;
    private ImageView backButton;
    private TextView titleText;
    private TextView homeButton;

    /**
     * Package-private so ForumWebViewClient and the title-bar listeners can switch between
     * progress and page.
     */
    LinearLayout progressLayout;
    WebView webView;
    private String url;
    /**
     * Set by ForumWebViewClient.onPageFinished and cleared when goBack leaves the screen. It
     * decides whether the history is saved and restored.
     */
    boolean pageLoaded;
    /**
     * History saved in onDestroyView; it stays null until a loaded page's view has been torn down.
     */
    private Bundle webState;

    public static ForumWebFragment newInstance(NamePair namePair) {
        ForumWebFragment instance = new ForumWebFragment();
        instance.title = namePair.right;
        instance.url = namePair.left;
        return instance;
    }

    public ForumWebFragment() {
    }

    /**
     * Steps back one page when the WebView has history. Otherwise it leaves through the tab
     * parent, but only while the WebView is visible. ForumWebViewClient sets the WebView to GONE
     * during a load, so a press while a page is loading does nothing.
     */
    public void goBack() {
        DebugLog.log("FragmentSB", "cangoback=" + webView.canGoBack() + " web visiable=" + webView.getVisibility());

        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (webView.getVisibility() != View.VISIBLE) {
                return;
            }

            // With pageLoaded cleared, onDestroyView skips saving and onViewCreated skips
            // restoring.
            pageLoaded = false;
            getTabParent().goBack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DebugLog.log("FragmentSB", "ForumSubpageFragment, onCreateView");

        View view = inflater.inflate(R.layout.forum_data_web, null);
        // With no flags, setupTitle leaves the back button alone; initViews below sets up the back
        // and home controls itself.
        setupTitle(view, title);
        return view;
    }

    @Override
    public void initViews(View view) {
        webView = (WebView) view.findViewById(R.id.web_strategy);
        progressLayout = (LinearLayout) view.findViewById(R.id.web_progress);

        titleLeft = view.findViewById(R.id.title_linear_left);
        titleLeft.setVisibility(View.VISIBLE);
        backButton = (ImageView) view.findViewById(R.id.title_btn_left);
        backButton.setBackgroundResource(R.drawable.btn_goback);
        titleText = (TextView) view.findViewById(R.id.title_text);
        titleText.setText(title);
        homeButton = (TextView) view.findViewById(R.id.title_btn_right);
        homeButton.setText(getResources().getString(R.string.home_page));
        homeButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new WebBackClickListener(this));
        homeButton.setOnClickListener(new WebHomeClickListener(this));

        webView.reload();
        webView.loadUrl(url);

        // Page starts and finishes now toggle the progress layout, and links open in this WebView.
        webView.setWebViewClient(new ForumWebViewClient(this));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Cached content is used even if expired; the network is used only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAppCacheEnabled(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs after onCreateView, so the saved history is applied after initViews
        // has already called loadUrl.
        if (pageLoaded) {
            webView.restoreState(webState);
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
        // Saved only after a page has finished loading; before that there is no history worth
        // keeping.
        if (pageLoaded) {
            webState = new Bundle();
            webView.saveState(webState);
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        DebugLog.log("FragmentSB", "ForumSubpageFragment, onDestroy");
        super.onDestroy();
    }
}
