/*
 * Shows a titled list of card entries. newInstance stores the title and the raw list in fields,
 * and onCreateView inflates the shared list layout and calls setupTitle with true. initViews,
 * which receives the inflated view, binds the list to a CardListAdapter and a
 * CardItemClickListener. That listener either hands the tapped card to a waiting pick or opens its
 * card page.
 */
package com.weltazo.myismt.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.weltazo.myismt.adapter.CardListAdapter;
import com.weltazo.myismt.util.DebugLog;

import java.util.List;

import org.sbmaster.piammt.R;

/**
 * 子页面菜单
 */
public class CardListFragment extends TitledFragment {
    /**
     * Raw rows passed to CardListAdapter; CardItemClickListener casts each tapped row to
     * ItemEntry. Only newInstance sets it.
     */
    private List items;

    public static CardListFragment newInstance(final String title, final List lst) {
        CardListFragment fragment = new CardListFragment();
        fragment.items = lst;
        fragment.title = title;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        DebugLog.log("FragmentSB", "CardListFragment, onCreateView");
        // Inflating with a null parent means the root gets no layout params from container.
        View view = inflater.inflate(R.layout.data_list_view, null);
        setupTitle(view, title, true);
        return view;
    }

    @Override
    public void initViews(View view) {
        ListView listView = (ListView) view.findViewById(R.id.data_listview);
        CardListAdapter adapter = new CardListAdapter(getActivity(), items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CardItemClickListener(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        DebugLog.log("FragmentSB", "CardListFragment, onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        DebugLog.log("FragmentSB", "CardListFragment, onDestroy");
        super.onDestroy();
    }

}
