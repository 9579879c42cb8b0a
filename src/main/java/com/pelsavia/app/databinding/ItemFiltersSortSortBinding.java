/*
 * Binds item_filters_sort_sort, a LinearLayout root with one TextView, tv_sort. With a single
 * child to resolve, bind checks it directly instead of using a labeled block. It throws a
 * NullPointerException naming tv_sort when that view is absent. inflate builds the tree and
 * delegates to bind.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemFiltersSortSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSort;

    private ItemFiltersSortSortBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSort) {
        this.rootView = rootView;
        this.tvSort = tvSort;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFiltersSortSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFiltersSortSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_filters_sort_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFiltersSortSortBinding bind(@NonNull View rootView) {
        int id = R.id.tv_sort;
        TextView tvSort = ViewBindings.findChildViewById(rootView, id);
        if (tvSort == null) {
            // getResourceName turns the numeric ID into a readable resource name ending in
            // id/tv_sort, which goes into the exception text.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the root is not a LinearLayout. It runs after the
        // lookup, so a missing tv_sort is reported first.
        return new ItemFiltersSortSortBinding((LinearLayout) rootView, tvSort);
    }
}
