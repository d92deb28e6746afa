/*
 * Top-level database screen. It titles the page with the tab_database string and lists the home
 * menu rows from PlistLoader.getHomeList in a SingleStringAdapter. It also wires the title bar's
 * two controls. The left title area goes to DataSearchClickListener, and the right button goes to
 * EmptyCompareClickListener, which opens a comparison with no cards. A tapped row goes to
 * DataItemClickListener, which chooses between an equipment page, a type sub-menu and a card list.
 */
package com.weltazo.myismt.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.weltazo.myismt.adapter.SingleStringAdapter;
import com.weltazo.myismt.plist.PlistLoader;
import com.weltazo.myismt.util.DebugLog;

import java.util.List;

import org.sbmaster.piammt.R;

public class DefaultDataFragment extends TitledFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        DebugLog.log("FragmentSB", "DefaultDataFragment, onCreateView");
        View view = inflater.inflate(R.layout.data_list_view, null);
        // Uses the two-argument setupTitle, while the sub-list screens pass true as a third
        // argument.
        setupTitle(view, getActivity().getString(R.string.tab_database));
        return view;
    }

    @Override
    public void initViews(View view) {
        // setupTitle has already made title_linear_left visible, so this line repeats that work.
        view.findViewById(R.id.title_linear_left).setVisibility(View.VISIBLE);
        // DataItemClickListener casts each of these rows to HomeMenuItem.
        List lst = PlistLoader.getHomeList(getActivity());
        View left = view.findViewById(R.id.title_linear_left);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(new DataSearchClickListener(this));
        View right = view.findViewById(R.id.title_btn_right);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(new EmptyCompareClickListener(this));

        ListView listView = (ListView) view.findViewById(R.id.data_listview);
        SingleStringAdapter adapter = new SingleStringAdapter(getActivity(), lst);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new DataItemClickListener(this));
    }

    @Override
    public void onDestroyView() {
        DebugLog.log("FragmentSB", "DefaultDataFragment, onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        DebugLog.log("FragmentSB", "DefaultDataFragment, onDestroy");
        super.onDestroy();
    }
}
