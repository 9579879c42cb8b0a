/*
 * Holds the chip group and list of the item_size_container layout. inflate builds the tree and
 * attaches it to a parent only on request. bind looks up cg_size_types and then rv_size below the
 * root before wrapping them; a lookup that returns null ends bind with a NullPointerException
 * naming that view.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.pelsavia.app.R;

public final class ItemSizeContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ChipGroup cgSizeTypes;

    @NonNull
    public final RecyclerView rvSize;

    private ItemSizeContainerBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup cgSizeTypes,
            @NonNull RecyclerView rvSize) {
        this.rootView = rootView;
        this.cgSizeTypes = cgSizeTypes;
        this.rvSize = rvSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSizeContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSizeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False keeps the inflater from attaching; addView below does it on request, and bind runs
        // either way.
        View root = inflater.inflate(R.layout.item_size_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSizeContainerBinding bind(@NonNull View rootView) {
        int id;
        // If both views are missing, the message names cg_size_types, because that lookup runs
        // first and breaks out before rv_size is tried.
        missingId: {
            id = R.id.cg_size_types;
            ChipGroup cgSizeTypes = ViewBindings.findChildViewById(rootView, id);
            if (cgSizeTypes == null) {
                break missingId;
            }

            id = R.id.rv_size;
            RecyclerView rvSize = ViewBindings.findChildViewById(rootView, id);
            if (rvSize == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here instead of the
            // missing-view error.
            return new ItemSizeContainerBinding((LinearLayout) rootView, cgSizeTypes, rvSize);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
