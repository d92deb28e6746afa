/*
 * Stores the card a pick hands back as args[0] in the owning CompareFragment's selections, under
 * the side flag given at construction, replacing any earlier card.
 */
package com.weltazo.myismt.fragments;

import com.weltazo.myismt.carddata.CardData;
import com.weltazo.myismt.ui.FragmentCallback;

class CompareLoadCallback implements FragmentCallback {
    private final String flag;
    final CompareFragment owner;

    CompareLoadCallback(CompareFragment owner, String flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public void onEvent(final Object... args) {
        owner.selections.remove(flag);
        owner.selections.put(flag, (CardData) args[0]);
    }
}
