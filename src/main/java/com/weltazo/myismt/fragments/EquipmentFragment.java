/*
 * Shows equipment sources for one of five cards, chosen by five tab frames, as a two-column list.
 * Each tab's card has a cardCost JSON string that is parsed into EquipmentSource rows for a
 * DoubleStringAdapter. A tab click goes to EquipmentRadioClickListener, which posts the 1-based
 * tab number to handler; EquipmentMessageHandler then calls showPage. onCreateView calls
 * setupTitle, which calls initViews; initViews finds the views, picks the background set from the
 * title and shows the first card. The cards list must hold at least five CardDetail entries for
 * every tab to open.
 */
package com.weltazo.myismt.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.weltazo.myismt.adapter.DoubleStringAdapter;
import com.weltazo.myismt.carddata.CardDetail;
import com.weltazo.myismt.carddata.EquipmentSource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.sbmaster.piammt.R;

public class EquipmentFragment extends TitledFragment {
    // Title this instance was created with; selects the radio backgrounds
    private String currentTitle = null;
    /**
     * Card list from newInstance. Tab n shows cards.get(n - 1), so tabs 1 to 5 read indices 0 to
     * 4.
     */
    private List cards;
    /**
     * Rows for the list. Each parseEquipment call replaces it with a new list, so an adapter built
     * earlier keeps pointing at the old rows.
     */
    private List equipmentList;
    /**
     * Tab frames. initViews picks their backgrounds from the title, and each frame gets its own
     * EquipmentRadioClickListener.
     */
    private FrameLayout radioFive;
    private FrameLayout radioFour;
    private FrameLayout radioOne;
    private FrameLayout radioThree;

    private FrameLayout radioTwo;
    /**
     * Per-tab labels. showPage hides the selected tab's label and makes the other four visible.
     */
    private TextView textFive;
    private TextView textFour;
    private TextView textOne;
    /**
     * Holds the cardTitle of the card being shown.
     */
    private TextView textSubtitle;
    private TextView textThree;
    private TextView textTwo;

    /**
     * Built at field initialisation, so it uses the Looper of the thread that constructs the
     * fragment. msg.what carries the tab number that EquipmentMessageHandler passes to showPage.
     */
    Handler handler = new Handler(new EquipmentMessageHandler(this));
    private ListView listView;
    /**
     * Last tab clicked (1 to 5). It stays 0 until a tab is clicked, even though the first card is
     * already on screen.
     */
    int selectedIndex = 0;

    public EquipmentFragment() {
        super();
    }

    /**
     * Each apply...Backgrounds method gives all five frames the drawable set for one title.
     * initViews calls at most one of them.
     */
    private void applyProtectorBackgrounds() {
        radioOne.setBackgroundResource(R.drawable.protector_one);
        radioTwo.setBackgroundResource(R.drawable.protector_two);
        radioThree.setBackgroundResource(R.drawable.protector_three);
        radioFour.setBackgroundResource(R.drawable.protector_four);
        radioFive.setBackgroundResource(R.drawable.protector_five);
    }

    private void applyConquerorBackgrounds() {
        radioOne.setBackgroundResource(R.drawable.conqueror_one);
        radioTwo.setBackgroundResource(R.drawable.conqueror_two);
        radioThree.setBackgroundResource(R.drawable.conqueror_three);
        radioFour.setBackgroundResource(R.drawable.conqueror_four);
        radioFive.setBackgroundResource(R.drawable.conqueror_five);
    }

    private void applyWeaponBackgrounds() {
        radioOne.setBackgroundResource(R.drawable.weapon_one);
        radioTwo.setBackgroundResource(R.drawable.weapon_two);
        radioThree.setBackgroundResource(R.drawable.weapon_three);
        radioFour.setBackgroundResource(R.drawable.weapon_four);
        radioFive.setBackgroundResource(R.drawable.weapon_five);
    }

    private void applyGoodBooksBackgrounds() {
        radioOne.setBackgroundResource(R.drawable.good_books_one);
        radioTwo.setBackgroundResource(R.drawable.good_books_two);
        radioThree.setBackgroundResource(R.drawable.good_books_three);
        radioFour.setBackgroundResource(R.drawable.good_books_four);
        radioFive.setBackgroundResource(R.drawable.good_books_five);
    }

    private void applyOrnamentsBackgrounds() {
        radioOne.setBackgroundResource(R.drawable.ornaments_one);
        radioTwo.setBackgroundResource(R.drawable.ornaments_two);
        radioThree.setBackgroundResource(R.drawable.ornaments_three);
        radioFour.setBackgroundResource(R.drawable.ornaments_four);
        radioFive.setBackgroundResource(R.drawable.ornaments_five);
    }

    /**
     * title drives the title bar, while currentTitle is compared with string resources in
     * initViews. The cards list is only stored here and is first read in initViews.
     */
    public static EquipmentFragment newInstance(String title, List cards) {
        EquipmentFragment fragment = new EquipmentFragment();
        fragment.title = title;
        fragment.currentTitle = title;
        fragment.cards = cards;
        return fragment;
    }

    /**
     * Expects {"equipment":[{"transcript":...,"customs_pass":...,"monster":...}, ...]} and adds
     * one EquipmentSource per element, in order. On a JSONException (bad JSON, a missing array or
     * a missing key) it prints the trace and stops, keeping the rows read so far. The list may
     * therefore be partial or empty, but no exception escapes.
     */
    private void parseEquipment(String costString) {
        // A new list on each call, so rows from the previous card never carry over.
        equipmentList = new ArrayList();

        try {
            JSONObject json = new JSONObject(costString);
            JSONArray equipment = json.getJSONArray("equipment");

            for (int i = 0; i < equipment.length(); ++i) {
                JSONObject info = equipment.getJSONObject(i);
                EquipmentSource source = new EquipmentSource();
                source.setTranscript(info.getString("transcript"));
                source.setCustomsPass(info.getString("customs_pass"));
                source.setMonster(info.getString("monster"));
                equipmentList.add(source);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * index is the 1-based tab. Tab n parses cards.get(n - 1).cardCost, shows that card's title,
     * hides label n and shows the rest, then sets a new adapter. For example, index 3 reads
     * cards.get(2) and hides textThree. Any index outside 1 to 5 changes nothing.
     */
    void showPage(int index) {
        switch (index) {
            case 1:
                parseEquipment(((CardDetail) cards.get(0)).cardCost);
                textSubtitle.setText(((CardDetail) cards.get(0)).cardTitle);
                textOne.setVisibility(View.INVISIBLE);
                textTwo.setVisibility(View.VISIBLE);
                textThree.setVisibility(View.VISIBLE);
                textFour.setVisibility(View.VISIBLE);
                textFive.setVisibility(View.VISIBLE);
                // A new adapter is needed because parseEquipment has just replaced equipmentList.
                listView.setAdapter(new DoubleStringAdapter(getActivity(), equipmentList));
                break;
            case 2:
                parseEquipment(((CardDetail) cards.get(1)).cardCost);
                textSubtitle.setText(((CardDetail) cards.get(1)).cardTitle);
                textOne.setVisibility(View.VISIBLE);
                textTwo.setVisibility(View.INVISIBLE);
                textThree.setVisibility(View.VISIBLE);
                textFour.setVisibility(View.VISIBLE);
                textFive.setVisibility(View.VISIBLE);
                listView.setAdapter(new DoubleStringAdapter(getActivity(), equipmentList));
                break;
            case 3:
                parseEquipment(((CardDetail) cards.get(2)).cardCost);
                textSubtitle.setText(((CardDetail) cards.get(2)).cardTitle);
                textOne.setVisibility(View.VISIBLE);
                textTwo.setVisibility(View.VISIBLE);
                textThree.setVisibility(View.INVISIBLE);
                textFour.setVisibility(View.VISIBLE);
                textFive.setVisibility(View.VISIBLE);
                listView.setAdapter(new DoubleStringAdapter(getActivity(), equipmentList));
                break;
            case 4:
                parseEquipment(((CardDetail) cards.get(3)).cardCost);
                textSubtitle.setText(((CardDetail) cards.get(3)).cardTitle);
                textOne.setVisibility(View.VISIBLE);
                textTwo.setVisibility(View.VISIBLE);
                textThree.setVisibility(View.VISIBLE);
                textFour.setVisibility(View.INVISIBLE);
                textFive.setVisibility(View.VISIBLE);
                listView.setAdapter(new DoubleStringAdapter(getActivity(), equipmentList));
                break;
            case 5:
                parseEquipment(((CardDetail) cards.get(4)).cardCost);
                textSubtitle.setText(((CardDetail) cards.get(4)).cardTitle);
                textOne.setVisibility(View.VISIBLE);
                textTwo.setVisibility(View.VISIBLE);
                textThree.setVisibility(View.VISIBLE);
                textFour.setVisibility(View.VISIBLE);
                textFive.setVisibility(View.INVISIBLE);
                listView.setAdapter(new DoubleStringAdapter(getActivity(), equipmentList));
                break;
        }

    }

    /**
     * All five frames share one listener class, which tells them apart by view id.
     */
    private void setRadioClick(View radio) {
        radio.setOnClickListener(new EquipmentRadioClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupTitle is called with the back flag and also runs initViews, so every view is wired
        // before this returns.
        View view = inflater.inflate(R.layout.data_dialog, null);
        setupTitle(view, title, true);
        return view;
    }

    @Override
    public void initViews(View view) {
        // Fresh row list; it is filled for the first card further down.
        equipmentList = new ArrayList();

        radioOne = (FrameLayout) view.findViewById(R.id.radio_equipment_one);
        radioTwo = (FrameLayout) view.findViewById(R.id.radio_equipment_two);
        radioThree = (FrameLayout) view.findViewById(R.id.radio_equipment_three);
        radioFour = (FrameLayout) view.findViewById(R.id.radio_equipment_four);
        radioFive = (FrameLayout) view.findViewById(R.id.radio_equipment_five);

        textOne = (TextView) view.findViewById(R.id.text_one);
        textTwo = (TextView) view.findViewById(R.id.text_two);
        textThree = (TextView) view.findViewById(R.id.text_three);
        textFour = (TextView) view.findViewById(R.id.text_four);
        textFive = (TextView) view.findViewById(R.id.text_five);

        // textOne's visibility is not set here and stays as the layout defines it; the other four
        // are forced visible.
        textTwo.setVisibility(View.VISIBLE);
        textThree.setVisibility(View.VISIBLE);
        textFour.setVisibility(View.VISIBLE);
        textFive.setVisibility(View.VISIBLE);

        textSubtitle = (TextView) view.findViewById(R.id.text_subtitle);

        // Starts on the first card, as tab 1 would, while selectedIndex stays 0.
        textSubtitle.setText(((CardDetail) cards.get(0)).cardTitle);

        setRadioClick(radioOne);
        setRadioClick(radioTwo);
        setRadioClick(radioThree);
        setRadioClick(radioFour);
        setRadioClick(radioFive);

        // currentTitle must equal one of these resource strings to get a background set. Any other
        // title keeps the layout's backgrounds. A null currentTitle, meaning the instance was not
        // built by newInstance, throws here.
        if (currentTitle.equals(getResources().getString(R.string.protector))) {
            applyProtectorBackgrounds();
        } else if (currentTitle.equals(getResources().getString(R.string.conqueror))) {
            applyConquerorBackgrounds();
        } else if (currentTitle.equals(getResources().getString(R.string.weapon))) {
            applyWeaponBackgrounds();
        } else if (currentTitle.equals(getResources().getString(R.string.good_books))) {
            applyGoodBooksBackgrounds();
        } else if (currentTitle.equals(getResources().getString(R.string.ornaments))) {
            applyOrnamentsBackgrounds();
        }

        parseEquipment(((CardDetail) cards.get(0)).cardCost);

        listView = (ListView) view.findViewById(R.id.data_listview);
        listView.setAdapter(new DoubleStringAdapter(getActivity(), equipmentList));
        // A transparent cache hint keeps the list's background visible while it scrolls.
        listView.setCacheColorHint(Color.TRANSPARENT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
