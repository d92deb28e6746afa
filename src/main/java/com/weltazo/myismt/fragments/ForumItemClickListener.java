/*
 * Handles a tap on a forum row. If the row's display name, read from the adapter, equals the
 * tab_more string, it shows the more_detail_forum toast. Otherwise it asks the tab parent to show
 * a web page for the NamePair at that position in the list it was given.
 */
package com.weltazo.myismt.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.weltazo.myismt.carddata.NamePair;

import java.util.List;

import org.sbmaster.piammt.R;

class ForumItemClickListener implements AdapterView.OnItemClickListener {
    final ForumFragment owner;
    private final List links;

    ForumItemClickListener(ForumFragment owner, List links) {
        this.owner = owner;
        this.links = links;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        if (((NamePair) owner.forumAdapter.getItems().get(position)).right.equals(owner.getString(R.string.tab_more))) {
            Toast.makeText(owner.getActivity(), R.string.more_detail_forum, Toast.LENGTH_SHORT)
                    .show();
        } else {
            owner.getTabParent().showWebPage(owner.getActivity(),
                                                (NamePair) links.get(position));
        }
    }
}
