/*
 * Shows a titled sub-menu list, built by DataItemClickListener for "subMenu" rows with the list
 * that PlistLoader.getHomeSubList returns for the row's name. newInstance keeps the name as title
 * and the list in a field. onCreateView inflates the shared list layout and calls setupTitle with
 * true. initViews binds the rows to a SingleStringAdapter and a TypeItemClickListener, which opens
 * the card list a row names.
 */
package com.weltazo.myismt.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.weltazo.myismt.adapter.SingleStringAdapter;
import com.weltazo.myismt.util.DebugLog;

import java.util.List;

import org.sbmaster.piammt.R;

/**
 * 子页面菜单
 */
public class TypeListFragment extends TitledFragment {
    /**
     * Raw list given to SingleStringAdapter; TypeItemClickListener casts each row to HomeMenuItem.
     */
    private List items;

    public static TypeListFragment newInstance(final String name, final List lst) {
        TypeListFragment fragment = new TypeListFragment();
        fragment.items = lst;
        fragment.title = name;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        DebugLog.log("FragmentSB", "TypeListFragment,onCreateView");
        View view = inflater.inflate(R.layout.data_list_view, null);
        setupTitle(view, title, true);
        return view;
    }

    @Override
    public void initViews(View view) {
        ListView listView = (ListView) view.findViewById(R.id.data_listview);
        SingleStringAdapter adapter = new SingleStringAdapter(getActivity(), items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new TypeItemClickListener(this));
    }

    @Override
    public void onDestroy() {
        DebugLog.log("FragmentSB", "TypeListFragment,onDestroy");
        super.onDestroy();
    }
}
