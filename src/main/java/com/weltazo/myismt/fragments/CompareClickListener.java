/*
 * On click, builds a compare screen for the owning fragment's card, titled from a string resource,
 * and hands it to the fragment's tab parent to show.
 */
package com.weltazo.myismt.fragments;

import android.view.View;

import com.weltazo.myismt.ui.BaseFragment;

import org.sbmaster.piammt.R;

class CompareClickListener implements View.OnClickListener {
    final CardDetailFragment fragment;

    CompareClickListener(CardDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // getActivity() returns an activity only while the fragment is attached, so this relies on
        // clicks coming from a live view.
        BaseFragment compareFragment = CompareFragment.newInstance(fragment.card, fragment.getActivity().getString(R.string.card_compare));
        fragment.getTabParent().showFragment(compareFragment);
    }
}
