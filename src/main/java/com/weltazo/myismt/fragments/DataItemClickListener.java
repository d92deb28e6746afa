package com.weltazo.myismt.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.weltazo.myismt.carddata.HomeMenuItem;
import com.weltazo.myismt.plist.PlistLoader;
import com.weltazo.myismt.util.DebugLog;

/**
 * Routes a clicked home-list row by its fields.
 */
class DataItemClickListener implements AdapterView.OnItemClickListener {
    final DefaultDataFragment owner;

    DataItemClickListener(DefaultDataFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        HomeMenuItem item = (HomeMenuItem) parent.getItemAtPosition(position);

        DebugLog.log("FragmentSB",
                     "onItemClick, name=" + item.itemName + ",dep=" + item.itemDepth + ", sub=" +
                     item.itemIcon + ", search=" + item.itemNote);

        // Rows are checked in this order: a non-empty itemNote opens the equipment it searches for,
        // then itemIcon "subMenu" opens a TypeListFragment, then any other non-empty itemIcon opens
        // a sub list.
        // A row with none of these does nothing.
        if (item.itemNote != null && item.itemNote.length() > 0) {
            owner.getTabParent().showEquipment(owner.getActivity(), item.itemNote);
        } else if (item.itemIcon != null && item.itemIcon.equals("subMenu")) {
            owner.getTabParent().showFragment(TypeListFragment
                                                    .newInstance(item.itemName,
                                                                 PlistLoader.getHomeSubList(
                                                                         owner.getActivity(),
                                                                         item.itemName)));
        } else if (item.itemIcon != null && item.itemIcon.length() > 0) {
            owner.getTabParent().showCardList(owner.getActivity(), item.itemIcon);
        }
    }
}
