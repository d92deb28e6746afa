/*
 * Shows the result list from a search started by typing, by replacing the shared adapter's items
 * and reattaching the adapter to the result list.
 */
package com.weltazo.myismt.fragments;

import com.weltazo.myismt.task.Callback;

import java.util.List;

class SearchTextResultCallback implements Callback {
    final SearchTextWatcher owner;

    SearchTextResultCallback(SearchTextWatcher owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onLoaded(Object result) {
        showResults((List) result);
    }

    public void showResults(List results) {
        // A null or empty result leaves the previous rows; a blank field is cleared by
        // SearchTextWatcher instead.
        if (results != null && results.size() > 0) {
            owner.fragment.adapter.setItems(results);
            owner.fragment.resultList.setAdapter(owner.fragment.adapter);
        }
    }
}
