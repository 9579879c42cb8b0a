/*
 * Gives typed access to the item_kb_plugin layout, whose LinearLayoutCompat root must hold a
 * divider view and a title TextView. inflate builds the tree and passes it to bind. bind resolves
 * divider_view and then tv_title, throwing a NullPointerException that names the first missing id.
 * The binding stores the found views in final fields and never looks them up again.
 */
package com.pelsavia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.base.R;

public final class ItemKbPluginBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The divider is typed as a plain View, so any view class in the layout satisfies this
     * binding.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView tvTitle;

    private ItemKbPluginBinding(
        @NonNull LinearLayoutCompat rootView,
        @NonNull View dividerView,
        @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKbPluginBinding inflate(@NonNull LayoutInflater inflater) {
        // This has no parent, so the item root is returned detached, with no container to resolve
        // its layout params against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKbPluginBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // This inflates unattached, and the root is added to parent only when attachToParent is
        // true. In that case parent must be non-null.
        final View root = inflater.inflate(R.layout.item_kb_plugin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemKbPluginBinding bind(@NonNull View root) {
        final View dividerView;
        {
        final int id = R.id.divider_view;

        // findChildViewById searches the views below root for divider_view.
        dividerView = ViewBindings.findChildViewById(root, id);

        // The divider is checked first, so a layout missing both ids reports divider_view.
        if (dividerView == null) {
            throw nullPointerException(root, id);
        }
        }

        final TextView tvTitle;
        {
        final int id = R.id.tv_title;

        tvTitle = ViewBindings.findChildViewById(root, id);

        if (tvTitle == null) {
            throw nullPointerException(root, id);
        }
        }

        // This throws a ClassCastException if the layout's root is not a LinearLayoutCompat.
        return new ItemKbPluginBinding(
            (LinearLayoutCompat) root,
            dividerView,
            tvTitle
        );
    }

    @NonNull
    private static NullPointerException nullPointerException(@NonNull View rootView, int id) {
        // getResourceName gives package:type/name form, so a missing title yields a message ending
        // in :id/tv_title.
        final String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
