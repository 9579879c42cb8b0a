/*
 * Binds item_filters_sort_range, a LinearLayout holding a RangeSlider, two EditTexts for the from
 * and to values, min and max labels, two suffix labels, a title, a name label, a CheckedTextView
 * and a divider. inflate creates the tree, and bind resolves each child by ID in a fixed order,
 * stopping at the first one that is absent. The resulting binding exposes thirteen views as final
 * fields. It sets no listeners or values, so nothing here ties the slider to the text fields.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.pelsavia.app.R;

public final class ItemFiltersSortRangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckedTextView btnExtra;

    @NonNull
    public final EditText etFrom;

    @NonNull
    public final EditText etTo;

    /**
     * Not a looked-up child: bind assigns the root itself here, so this field and getRoot return
     * the same LinearLayout.
     */
    @NonNull
    public final LinearLayout llFiltersSortRange;

    @NonNull
    public final LinearLayout llRangeTextParent;

    @NonNull
    public final RangeSlider rangeSlider;

    @NonNull
    public final TextView tvRangeMax;

    @NonNull
    public final TextView tvRangeMin;

    @NonNull
    public final TextView tvRangeName;

    @NonNull
    public final TextView tvSuffixOne;

    @NonNull
    public final TextView tvSuffixTwo;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so a view of any type carrying the v_divider ID satisfies the lookup.
     */
    @NonNull
    public final View vDivider;

    private ItemFiltersSortRangeBinding(@NonNull LinearLayout rootView,
            @NonNull CheckedTextView btnExtra, @NonNull EditText etFrom, @NonNull EditText etTo,
            @NonNull LinearLayout llFiltersSortRange, @NonNull LinearLayout llRangeTextParent,
            @NonNull RangeSlider rangeSlider, @NonNull TextView tvRangeMax,
            @NonNull TextView tvRangeMin, @NonNull TextView tvRangeName,
            @NonNull TextView tvSuffixOne, @NonNull TextView tvSuffixTwo,
            @NonNull TextView tvTitle, @NonNull View vDivider) {
        this.rootView = rootView;
        this.btnExtra = btnExtra;
        this.etFrom = etFrom;
        this.etTo = etTo;
        this.llFiltersSortRange = llFiltersSortRange;
        this.llRangeTextParent = llRangeTextParent;
        this.rangeSlider = rangeSlider;
        this.tvRangeMax = tvRangeMax;
        this.tvRangeMin = tvRangeMin;
        this.tvRangeName = tvRangeName;
        this.tvSuffixOne = tvSuffixOne;
        this.tvSuffixTwo = tvSuffixTwo;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFiltersSortRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFiltersSortRangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params at inflation. When attachToParent is true, the view
        // is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_filters_sort_range, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFiltersSortRangeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id set to the ID just searched, so the message names
        // the first missing view in this order. For example, if both et_to and tv_title are
        // absent, only et_to is reported.
        missingId: {
            id = R.id.btn_extra;
            CheckedTextView btnExtra = ViewBindings.findChildViewById(rootView, id);
            if (btnExtra == null) {
                break missingId;
            }

            id = R.id.et_from;
            EditText etFrom = ViewBindings.findChildViewById(rootView, id);
            if (etFrom == null) {
                break missingId;
            }

            id = R.id.et_to;
            EditText etTo = ViewBindings.findChildViewById(rootView, id);
            if (etTo == null) {
                break missingId;
            }

            // Taken from the root without a lookup, so id is not updated. A root that is not a
            // LinearLayout throws ClassCastException here, once btn_extra, et_from and et_to have
            // been found.
            LinearLayout llFiltersSortRange = (LinearLayout) rootView;

            id = R.id.ll_range_text_parent;
            LinearLayout llRangeTextParent = ViewBindings.findChildViewById(rootView, id);
            if (llRangeTextParent == null) {
                break missingId;
            }

            id = R.id.range_slider;
            RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
            if (rangeSlider == null) {
                break missingId;
            }

            id = R.id.tv_range_max;
            TextView tvRangeMax = ViewBindings.findChildViewById(rootView, id);
            if (tvRangeMax == null) {
                break missingId;
            }

            id = R.id.tv_range_min;
            TextView tvRangeMin = ViewBindings.findChildViewById(rootView, id);
            if (tvRangeMin == null) {
                break missingId;
            }

            id = R.id.tv_range_name;
            TextView tvRangeName = ViewBindings.findChildViewById(rootView, id);
            if (tvRangeName == null) {
                break missingId;
            }

            id = R.id.tv_suffix_one;
            TextView tvSuffixOne = ViewBindings.findChildViewById(rootView, id);
            if (tvSuffixOne == null) {
                break missingId;
            }

            id = R.id.tv_suffix_two;
            TextView tvSuffixTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvSuffixTwo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument; it is the same object as
            // llFiltersSortRange.
            return new ItemFiltersSortRangeBinding((LinearLayout) rootView, btnExtra, etFrom, etTo,
                    llFiltersSortRange, llRangeTextParent, rangeSlider, tvRangeMax, tvRangeMin,
                    tvRangeName, tvSuffixOne, tvSuffixTwo, tvTitle, vDivider);
        }
        // Reached only through a break. getResourceName turns the stored id into a readable name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
