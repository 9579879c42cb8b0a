/*
 * Gives typed access to the fragment_kb_debug_menu layout, whose FrameLayout root must contain a
 * RecyclerView with id rv_plugins. inflate creates the view tree and passes it to bind. bind looks
 * the list up once, throws a NullPointerException naming the id if it is absent, and stores both
 * views in final fields.
 */
package com.pelsavia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.base.R;

public final class FragmentKbDebugMenuBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvPlugins;

    private FragmentKbDebugMenuBinding(
        @NonNull FrameLayout rootView,
        @NonNull RecyclerView rvPlugins
    ) {
        this.rootView = rootView;
        this.rvPlugins = rvPlugins;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKbDebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // This has no parent and no attachment, so the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKbDebugMenuBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // This inflates unattached and adds the root manually only when attachToParent is true, in
        // which case parent must not be null.
        final View root = inflater.inflate(R.layout.fragment_kb_debug_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentKbDebugMenuBinding bind(@NonNull View root) {
        final RecyclerView rvPlugins;
        {
        final int id = R.id.rv_plugins;

        // findChildViewById searches below root, so the list can be nested inside other
        // containers.
        rvPlugins = ViewBindings.findChildViewById(root, id);

        if (rvPlugins == null) {
            throw nullPointerException(root, id);
        }
        }

        // This throws a ClassCastException if the root of the layout is not a FrameLayout.
        return new FragmentKbDebugMenuBinding(
            (FrameLayout) root,
            rvPlugins
        );
    }

    @NonNull
    private static NullPointerException nullPointerException(@NonNull View rootView, int id) {
        // getResourceName turns the id into package:type/name form, so a failed lookup reports a
        // name ending in :id/rv_plugins.
        final String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
