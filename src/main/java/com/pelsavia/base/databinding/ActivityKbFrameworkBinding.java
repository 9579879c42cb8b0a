/*
 * Gives typed access to the activity_kb_framework layout. inflate builds the view tree and passes
 * it to bind, which finds the single required child, content, and keeps it with the root. Views
 * are looked up once in bind and stored in final fields, so a missing id surfaces there as a
 * NullPointerException that names the resource.
 */
package com.pelsavia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.base.R;

public final class ActivityKbFrameworkBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final FrameLayout content;

    private ActivityKbFrameworkBinding(
        @NonNull LinearLayoutCompat rootView,
        @NonNull FrameLayout content
    ) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKbFrameworkBinding inflate(@NonNull LayoutInflater inflater) {
        // This passes no parent, so the root comes back detached, and its XML layout params are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKbFrameworkBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // This always inflates the root unattached and adds it by hand afterwards, so both paths
        // reach the same bind call. When attachToParent is true, parent must not be null.
        final View root = inflater.inflate(R.layout.activity_kb_framework, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityKbFrameworkBinding bind(@NonNull View root) {
        final FrameLayout content;
        {
        final int id = R.id.content;

        content = ViewBindings.findChildViewById(root, id);

        if (content == null) {
            throw nullPointerException(root, id);
        }
        }

        // This throws a ClassCastException if the root of the layout is not a LinearLayoutCompat.
        return new ActivityKbFrameworkBinding(
            (LinearLayoutCompat) root,
            content
        );
    }

    @NonNull
    private static NullPointerException nullPointerException(@NonNull View rootView, int id) {
        // getResourceName turns the numeric id into package:type/name form, so a failed content
        // lookup produces a message ending in :id/content.
        final String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
