/*
 * Wraps the inflated item_filters_sort_divider layout. The layout has no child views to look up,
 * so the binding holds only its root. inflate builds the view and hands it to bind, which checks
 * for null and stores it.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class ItemFiltersSortDividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ItemFiltersSortDividerBinding(@NonNull View rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFiltersSortDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFiltersSortDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so parent only supplies layout params. Attaching is
        // done by hand below, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.item_filters_sort_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFiltersSortDividerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemFiltersSortDividerBinding(rootView);
    }
}
