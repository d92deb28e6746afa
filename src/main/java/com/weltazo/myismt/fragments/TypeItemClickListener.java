/*
 * Handles a tap in a type sub-list. It logs the row's fields and asks the tab parent to show the
 * card list named by that row's itemIcon.
 */
package com.weltazo.myismt.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.weltazo.myismt.carddata.HomeMenuItem;
import com.weltazo.myismt.util.DebugLog;

class TypeItemClickListener implements AdapterView.OnItemClickListener {
    final TypeListFragment owner;

    TypeItemClickListener(TypeListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        // The cast fails unless the adapter's items are HomeMenuItem objects.
        HomeMenuItem item = (HomeMenuItem) parent.getItemAtPosition(position);

        DebugLog.log("FragmentSB",
                     "TypeListFragment, onItemClick, name=" + item.itemName + ",dep=" + item.itemDepth + ", sub=" +
                     item.itemIcon + ", search=" + item.itemNote);
        // itemIcon is passed on as the list name as is; itemNote is only logged here.
        owner.getTabParent().showCardList(owner.getActivity(), item.itemIcon);
    }
}
