/*
 * Binds item_filters_sort_size, a LinearLayout root with a title and a RecyclerView. inflate
 * builds the view tree and passes it to bind. bind resolves rv_size and then tv_title, throwing a
 * NullPointerException that names the first absent ID. The RecyclerView is only exposed; no
 * adapter or layout manager is attached here.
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

public final class ItemFiltersSortSizeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvSize;

    @NonNull
    public final TextView tvTitle;

    private ItemFiltersSortSizeBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvSize, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvSize = rvSize;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFiltersSortSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFiltersSortSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the inflater from attaching the view. The explicit addView
        // follows and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_filters_sort_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFiltersSortSizeBinding bind(@NonNull View rootView) {
        int id;
        // On any break, id holds the ID that was not found. For example, it is R.id.rv_size if the
        // list is absent, and tv_title is then never looked up.
        missingId: {
            id = R.id.rv_size;
            RecyclerView rvSize = ViewBindings.findChildViewById(rootView, id);
            if (rvSize == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemFiltersSortSizeBinding((LinearLayout) rootView, rvSize, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
