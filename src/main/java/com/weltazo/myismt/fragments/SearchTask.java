/*
 * Loader for a button search. load returns PlistLoader.searchSkills for the keyword captured at
 * click time, reaching the activity through the owning listener's fragment.
 */
package com.weltazo.myismt.fragments;

import com.weltazo.myismt.plist.PlistLoader;
import com.weltazo.myismt.task.Loader;

import java.util.List;

class SearchTask implements Loader {
    final SearchButtonClickListener owner;
    private final String keyword;

    SearchTask(SearchButtonClickListener owner, String keyword) {
        super();
        this.owner = owner;
        this.keyword = keyword;
    }

    public List search() {
        return PlistLoader.searchSkills(owner.fragment.getActivity(), keyword);
    }

    @Override
    public Object load() {
        return search();
    }
}
