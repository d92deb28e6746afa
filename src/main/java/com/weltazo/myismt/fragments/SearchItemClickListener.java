/*
 * Opens the detail view for a tapped search result. It takes the row's CardDetail from the adapter
 * by position, loads the full CardData through PlistLoader, and asks the tab parent to show it.
 */
package com.weltazo.myismt.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.weltazo.myismt.carddata.CardData;
import com.weltazo.myismt.carddata.CardDetail;
import com.weltazo.myismt.plist.PlistLoader;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final SearchFragment fragment;

    SearchItemClickListener(SearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's current items. These are the rows on screen, because
        // every result path sets the items and then reattaches the adapter.
        CardDetail result = (CardDetail) fragment.adapter.getItems().get(position);
        CardData card = PlistLoader.loadCard(fragment.getActivity(), result);
        fragment.getTabParent().showCardDetail(fragment.getActivity(), card);
    }
}
