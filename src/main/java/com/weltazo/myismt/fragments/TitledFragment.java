/*
 * Base class for the screens in this package. Subclasses call setupTitle from onCreateView; it
 * fills in the shared title bar and then calls initViews, where they find and wire their views.
 * getTabParent gives listeners the enclosing BaseParentFragment, which they use to show or leave
 * screens.
 */
package com.weltazo.myismt.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltazo.myismt.ui.BaseFragment;
import com.weltazo.myismt.ui.BaseParentFragment;

import org.sbmaster.piammt.R;

public abstract class TitledFragment extends BaseFragment {
    /**
     * Text passed to setupTitle by subclasses, usually set in their newInstance methods.
     */
    public String title;

    public TitledFragment() {
    }

    public abstract void initViews(View view);

    /**
     * Flags are optional: the first enables back on the whole left area, the second puts the search
     * listener on the button itself.
     */
    public final void setupTitle(final View view, String pageTitle, boolean... goBackAndSearch) {
        TextView titleText = (TextView) view.findViewById(R.id.title_text);
        LinearLayout titleLeftLayout = (LinearLayout) view.findViewById(R.id.title_linear_left);
        titleLeftLayout.setVisibility(View.VISIBLE);
        titleText.setText(pageTitle);

        // With no flags, the left button is left alone. For example, (view, t, true) makes the
        // whole left area a back control, and (view, t, false, true) puts only the search listener
        // on the left button.
        if (goBackAndSearch != null && goBackAndSearch.length > 0) {
            if (goBackAndSearch[0]) {
                View left = view.findViewById(R.id.title_btn_left);
                left.setVisibility(View.VISIBLE);
                left.setBackgroundResource(R.drawable.btn_goback);
                titleLeftLayout.setOnClickListener(new BackClickListener(this));
            }

            if (goBackAndSearch.length > 1 && goBackAndSearch[1]) {
                View left = view.findViewById(R.id.title_btn_left);
                left.setBackgroundResource(R.drawable.btn_goback);
                left.setVisibility(View.VISIBLE);
                left.setOnClickListener(new TitleSearchClickListener(this));
            }
        }

        // Runs last, so subclass setup sees the title bar already configured and can overwrite it,
        // as SearchFragment does.
        initViews(view);
    }

    /**
     * Throws ClassCastException if the parent is not a BaseParentFragment, and returns null when
     * there is no parent fragment.
     */
    public BaseParentFragment getTabParent() {
        return (BaseParentFragment) super.getParentFragment();
    }
}
