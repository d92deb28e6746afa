/*
 * Click handler that writes a debug log line and then calls goBack on its owner's tab parent; it
 * keeps no state beyond the owner.
 */
package com.weltazo.myismt.fragments;

import android.view.View;

import com.weltazo.myismt.util.DebugLog;

/**
 * Pops the current fragment off its tab parent's stack.
 */
class BackClickListener implements View.OnClickListener {
    final TitledFragment owner;

    BackClickListener(TitledFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        DebugLog.log("FragmentSB", "BaseSubFragment, back!");
        owner.getTabParent().goBack();
    }
}
