/*
 * When the search button is clicked, starts a skill search for the typed text by passing a
 * SearchTask loader and a SearchResultCallback to TaskLauncher.
 */
package com.weltazo.myismt.fragments;

import android.view.View;

import com.weltazo.myismt.task.TaskLauncher;

class SearchButtonClickListener implements View.OnClickListener {
    final SearchFragment fragment;

    SearchButtonClickListener(SearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String value = fragment.searchInput.getText().toString();

        // Blank or whitespace-only input starts no search and leaves the current results on
        // screen.
        if (value.trim().length() > 0) {
            TaskLauncher.launch(new SearchTask(this, value), new SearchResultCallback(this));
        }
    }
}
