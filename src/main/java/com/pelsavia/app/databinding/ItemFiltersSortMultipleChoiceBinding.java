/*
 * Binds the item_filters_sort_multiple_choice layout: a LinearLayout root holding a RecyclerView
 * and a title TextView. inflate creates the view tree and passes it to bind. bind looks up each
 * child by ID and throws a NullPointerException naming the first ID it cannot find. Once bind
 * returns, callers reach the views through the public final fields.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemFiltersSortMultipleChoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final TextView tvTitle;

    private ItemFiltersSortMultipleChoiceBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvItems, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvItems = rvItems;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFiltersSortMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFiltersSortMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_filters_sort_multiple_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFiltersSortMultipleChoiceBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // holding the ID being searched. For example, a missing tv_title leaves id at
        // R.id.tv_title, and rv_items has already been found.
        missingId: {
            id = R.id.rv_items;
            RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
            if (rvItems == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException,
            // after both lookups have succeeded.
            return new ItemFiltersSortMultipleChoiceBinding((LinearLayout) rootView, rvItems,
                    tvTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
