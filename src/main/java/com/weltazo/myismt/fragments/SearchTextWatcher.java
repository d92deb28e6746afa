/*
 * Searches as the user types. After each edit, non-blank text launches a SearchTextTask through
 * TaskLauncher, and blank text empties the result list at once. Each edit starts its own search.
 */
package com.weltazo.myismt.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import com.weltazo.myismt.task.TaskLauncher;

import java.util.ArrayList;

class SearchTextWatcher implements TextWatcher {
    final SearchFragment fragment;

    SearchTextWatcher(SearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String value = fragment.searchInput.getText().toString();

        if (value != null) {
            if (value.trim().length() > 0) {
                TaskLauncher.launch(new SearchTextTask(this, value), new SearchTextResultCallback(this));
            } else {
                // Cleared here because the result callbacks ignore empty lists and would otherwise
                // leave stale rows after the field is emptied.
                ArrayList results = new ArrayList<>();
                fragment.adapter.setItems(results);
                fragment.resultList.setAdapter(fragment.adapter);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
