/*
 * Binds item_filters_sort_size_list_item, a LinearLayout row with two TextViews. bind looks up
 * tv_one and tv_two by ID and reuses the root itself as container, so only the two text views can
 * be reported missing. A missing one ends in a NullPointerException naming its ID.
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

public final class ItemFiltersSortSizeListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind takes it from the root rather than by an ID lookup.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvTwo;

    private ItemFiltersSortSizeListItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull TextView tvOne, @NonNull TextView tvTwo) {
        this.rootView = rootView;
        this.container = container;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFiltersSortSizeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFiltersSortSizeListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_filters_sort_size_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFiltersSortSizeListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
            // before any lookup. id is not yet assigned here, and no break can occur before the
            // first assignment below.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tv_one;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_two;
            TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }

            return new ItemFiltersSortSizeListItemBinding((LinearLayout) rootView, container, tvOne,
                    tvTwo);
        }
        // Reached with id set to R.id.tv_one or R.id.tv_two, whichever lookup failed first; the
        // value is resolved to a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
