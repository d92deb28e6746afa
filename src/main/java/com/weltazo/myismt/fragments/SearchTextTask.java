/*
 * Loader for a search started by typing. load returns PlistLoader.searchSkills for the text
 * captured when the edit happened, reaching the activity through the watcher's fragment.
 */
package com.weltazo.myismt.fragments;

import com.weltazo.myismt.plist.PlistLoader;
import com.weltazo.myismt.task.Loader;

import java.util.List;

class SearchTextTask implements Loader {
    final SearchTextWatcher owner;
    private final String keyword;

    SearchTextTask(SearchTextWatcher owner, String keyword) {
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
