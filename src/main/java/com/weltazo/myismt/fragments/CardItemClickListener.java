package com.weltazo.myismt.fragments;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.weltazo.myismt.carddata.CardData;
import com.weltazo.myismt.carddata.ItemEntry;
import com.weltazo.myismt.plist.PlistLoader;

/**
 * Turns a clicked row into card data. The card goes to a waiting callback if there is one,
 * otherwise a card page opens.
 */
class CardItemClickListener implements AdapterView.OnItemClickListener {
    final CardListFragment owner;

    CardItemClickListener(CardListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        ItemEntry entry = (ItemEntry) parent.getItemAtPosition(position);
        Log.i("hello", entry.title + "");

        // The card is loaded by the plist name built from the row title.
        CardData card = PlistLoader.parseCardPlist(owner.getActivity(), PlistLoader.toPlistName(entry.title));
        // When notifyCallback accepts the card, as in a pick for CompareFragment, this pops the
        // parent's child back stack; otherwise the card page opens.
        if (owner.notifyCallback(card)) {
            owner.getTabParent().getChildFragmentManager().popBackStack();
        } else {
            owner.getTabParent().showCardDetail(owner.getActivity(), card);
        }
    }
}
