/*
 * Forum tab that shows a fixed list of forum links in a WebListAdapter. Each link is a NamePair of
 * a web address (left) and a display name (right). initViews builds the list, hides the left title
 * area, and gives the same list object to ForumItemClickListener. That listener shows a toast for
 * the row named with tab_more and otherwise opens the link through the tab parent.
 * handleBackPressed returns true in every case.
 */
package com.weltazo.myismt.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.weltazo.myismt.adapter.WebListAdapter;
import com.weltazo.myismt.carddata.NamePair;
import com.weltazo.myismt.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

import org.sbmaster.piammt.R;

public class ForumFragment extends TitledFragment {

    LinearLayout leftTitleLayout;
    ListView listView;
    /**
     * Read by ForumItemClickListener to get the tapped row's display name.
     */
    WebListAdapter forumAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        DebugLog.log("FragmentSB", "ForumFragment, onCreateView");
        View view = inflater.inflate(R.layout.table_web, null);
        setupTitle(view, getActivity().getString(R.string.tab_forum));
        return view;
    }

    @Override
    public void initViews(View view) {
        TextView titleText = (TextView) view.findViewById(R.id.title_text);
        titleText.setText(R.string.tab_forum);

        leftTitleLayout = (LinearLayout) view.findViewById(R.id.title_linear_left);
        // INVISIBLE hides the left title area but keeps its space in the layout.
        leftTitleLayout.setVisibility(View.INVISIBLE);

        listView = (ListView) view.findViewById(R.id.web_listview);
        forumAdapter = new WebListAdapter(getActivity());

        List list=new ArrayList();
        list.add(new NamePair("http://sq.d.cn/bbs/topic/list_all_9055.html?djca=2","当乐网"));
        list.add(new NamePair("http://bbs.appgame.com/forum-105-1.html","任玩堂"));
        list.add(new NamePair("http://bbs.360safe.com/forum-1196-1.html","360"));
        list.add(new NamePair("http://bbs.18183.com/forum-wojiaomt-1.html","18183"));
        list.add(new NamePair("http://bbs.duowan.com/forum-2084-1.html","多玩"));
        list.add(new NamePair("http://bbs.9game.cn/board/index?boardId=38018","九游"));
        // This row reuses an earlier address, but its name is the tab_more string.
        // ForumItemClickListener matches that name and shows a toast instead of opening the
        // address.
        list.add(new NamePair( "http://bbs.360safe.com/forum-1196-1.html",getString(R.string.tab_more)));

        forumAdapter.setItems(list);
        listView.setAdapter(forumAdapter);
        // The listener reads the name from the adapter's items and the address from this list,
        // both by the same position, so the two must stay in the same order.
        listView.setOnItemClickListener(new ForumItemClickListener(this,list));
    }

    @Override
    public boolean handleBackPressed() {
        return true;
    }

    @Override
    public void onResume() {
        DebugLog.log("FragmentSB", "ForumFragment, onResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        DebugLog.log("FragmentSB", "ForumFragment, onPause");
        super.onPause();
    }

    @Override
    public void onStop() {
         DebugLog.log("FragmentSB", "ForumFragment, onStop");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        DebugLog.log("FragmentSB", "ForumFragment, onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
         DebugLog.log("FragmentSB", "ForumFragment, onDestroy");
        super.onDestroy();
    }
}
