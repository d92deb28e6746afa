/*
 * Search screen with an input field, a button and a result list that share one SearchAdapter.
 * Typing goes through SearchTextWatcher and button presses through SearchButtonClickListener; both
 * run PlistLoader skill searches whose callbacks refill the adapter. Tapping a row goes through
 * SearchItemClickListener, which loads that card and opens its detail view. adapter, resultList
 * and searchInput are package-private so these helpers can reach them.
 */
package com.weltazo.myismt.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.weltazo.myismt.adapter.SearchAdapter;
import com.weltazo.myismt.util.DebugLog;

import org.sbmaster.piammt.R;

public class SearchFragment extends TitledFragment {
    SearchAdapter adapter;

    ListView resultList;
    private Button searchButton;
    EditText searchInput;

    /**
     * The context argument is not used, and title stays null. initViews later writes a fixed label
     * over the title text.
     */
    public static SearchFragment newInstance(Context context) {
        return new SearchFragment();
    }

    public SearchFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.data_search, null);
        // The back flag makes the whole left title area a back control; setupTitle then runs
        // initViews.
        setupTitle(view, title, true);
        return view;
    }

    @Override
    public void initViews(View view) {
        // One adapter for the whole screen; both search callbacks replace its items and reattach
        // it.
        adapter = new SearchAdapter(getActivity());
        resultList = (ListView) view.findViewById(R.id.search_listview);
        searchButton = (Button) view.findViewById(R.id.search_button);
        searchInput = (EditText) view.findViewById(R.id.search_edittext);

        TextView titleText = (TextView) view.findViewById(R.id.title_text);
        // Replaces the null title that setupTitle wrote, so the heading is always this literal.
        titleText.setText("搜索");

        searchButton.setOnClickListener(new SearchButtonClickListener(this));
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        resultList.setOnItemClickListener(new SearchItemClickListener(this));
    }

    @Override
    public void onDestroyView() {
        DebugLog.log("FragmentSB", "CompareFragment, onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        DebugLog.log("FragmentSB", "CompareFragment, onDestroy");
        super.onDestroy();
    }
}
