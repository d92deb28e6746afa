/*
 * Shows two cards side by side and marks which one has the greater attack, life and jy. The
 * selections map holds the cards under the keys "left" and "right". newInstance seeds "left", and
 * CompareLoadCallback writes whichever side a choose view asked for. Each choose view calls
 * loadCompareData with its side, which asks the tab parent for a pick from cardListCompare.plist.
 * The callback only stores the card and does not rebind the views, so a new pick shows up the next
 * time initViews runs bindCompareViews.
 */
package com.weltazo.myismt.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltazo.myismt.carddata.CardData;
import com.weltazo.myismt.util.AssetDrawables;
import com.weltazo.myismt.util.DebugLog;

import java.util.HashMap;

import org.sbmaster.piammt.R;

/**
 * 卡牌对比
 */
public class CompareFragment extends TitledFragment {
    /**
     * Package access lets CompareLoadCallback write into it. A missing key and a null value both
     * read back as null, which leaves that side's views as inflated.
     */
    HashMap selections = new HashMap();
    private View rootView;

    /**
     * left may be null, which is how EmptyCompareClickListener opens an empty comparison.
     */
    public static CompareFragment newInstance(final CardData left, final String title) {
        CompareFragment fragment = new CompareFragment();
        fragment.title = title;
        // The key is stored even when left is null, as for an empty comparison; get then returns
        // null just as for an absent key.
        fragment.selections.put("left", left);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.compare_view, null);
        setupTitle(view, title, true);
        return view;
    }

    @Override
    public void initViews(View view) {
        // Kept so bindCompareViews can look up every view from the root without being passed it.
        rootView = view;
        bindCompareViews();
    }

    private void bindCompareViews() {
        View chooseLeft = rootView.findViewById(R.id.compare_choose_left);
        View chooseRight = rootView.findViewById(R.id.compare_choose_right);

        ImageView imgLeft = (ImageView) rootView.findViewById(R.id.compare_img_left);
        ImageView imgRight = (ImageView) rootView.findViewById(R.id.compare_img_right);

        TextView tvNameLeftView = (TextView) rootView.findViewById(R.id.compare_name_left);
        TextView tvNameRightView = (TextView) rootView.findViewById(R.id.compare_name_right);

        TextView tvStarLeftView = (TextView) rootView.findViewById(R.id.compare_star_left);
        TextView tvStarRightView = (TextView) rootView.findViewById(R.id.compare_star_right);

        TextView tvSkillLeftView = (TextView) rootView.findViewById(R.id.compare_skill_left);
        TextView tvSkillRightView = (TextView) rootView.findViewById(R.id.compare_skill_right);

        TextView tvAttackLeftView = (TextView) rootView.findViewById(R.id.compare_attack_left);
        TextView tvAttackRightView = (TextView) rootView.findViewById(R.id.compare_attack_right);

        TextView tvLifeLeftView = (TextView) rootView.findViewById(R.id.compare_life_left);
        TextView tvLifeRightView = (TextView) rootView.findViewById(R.id.compare_life_right);

        TextView tvJYLeftView = (TextView) rootView.findViewById(R.id.compare_jy_left);
        TextView tvJYRightView = (TextView) rootView.findViewById(R.id.compare_jy_right);

        // Each side is filled only when its card exists, so one side can show data while the other
        // stays blank.
        CardData left = (CardData) selections.get("left");
        if (left != null) {
            String attack = left.getAttackMax();
            String life = left.getHpMax();
            String jy = left.getExpMax();

            String name = left.getCardName();
            String qua = left.getCardQuality();
            String img = left.getCardPicThumb();
            String skill = left.getPassiveSkill();

            tvNameLeftView.setText(name);
            imgLeft.setBackgroundDrawable(AssetDrawables.loadDrawable(getActivity(), img));
            tvStarLeftView.setText(qua);
            tvSkillLeftView.setText(skill);
            tvAttackLeftView.setText(attack);
            tvLifeLeftView.setText(life);
            tvJYLeftView.setText(jy);
        }

        CardData right = (CardData) selections.get("right");
        if (right != null) {
            String attack = right.getAttackMax();
            String life = right.getHpMax();
            String jy = right.getExpMax();

            String name = right.getCardName();
            String quality = right.getCardQuality();
            String img = right.getCardPicThumb();
            String skill = right.getPassiveSkill();

            tvNameRightView.setText(name);
            imgRight.setBackgroundDrawable(AssetDrawables.loadDrawable(getActivity(), img));
            tvStarRightView.setText(quality);
            tvSkillRightView.setText(skill);
            tvAttackRightView.setText(attack);
            tvLifeRightView.setText(life);
            tvJYRightView.setText(jy);
        }

        // Both choose listeners are set whether or not either side has a card, so an empty
        // comparison can still be filled.
        chooseLeft.setOnClickListener(new LeftChooseClickListener(this));
        chooseRight.setOnClickListener(new RightChooseClickListener(this));

        // Highlighting runs only when both sides are present. Each value is parsed with
        // Integer.valueOf, which throws NumberFormatException for text that is not a plain decimal
        // integer, and for null.
        if (left != null && right != null) {
            int attackLeft = Integer.valueOf(left.getAttackMax()).intValue();
            int attackRight = Integer.valueOf(right.getAttackMax()).intValue();
            // Ties go to the right: with attack 500 on both sides, 500 > 500 is false, so only the
            // right text turns green. Life and jy follow the same rule.
            if (attackLeft > attackRight)
                tvAttackLeftView.setTextColor(Color.GREEN);
            else
                tvAttackRightView.setTextColor(Color.GREEN);

            int lifeLeft = Integer.valueOf(left.getHpMax()).intValue();
            int lifeRight = Integer.valueOf(right.getHpMax()).intValue();
            if (lifeLeft > lifeRight)
                tvLifeLeftView.setTextColor(Color.GREEN);
            else
                tvLifeRightView.setTextColor(Color.GREEN);

            int jyLeft = Integer.valueOf(left.getExpMax()).intValue();
            int jyRight = Integer.valueOf(right.getExpMax()).intValue();
            if (jyLeft > jyRight)
                tvJYLeftView.setTextColor(Color.GREEN);
            else
                tvJYRightView.setTextColor(Color.GREEN);
        }
    }

    /**
     * flag is the side to fill, "left" or "right". It travels inside CompareLoadCallback and
     * becomes the map key the picked card is stored under.
     */
    void loadCompareData(String flag) {
        // The list name is fixed, so both sides choose from the same list.
        getTabParent().pickCard(getActivity(), "cardListCompare.plist",
                                 new CompareLoadCallback(this, flag));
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
