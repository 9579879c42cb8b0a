/*
 * Binds the item_size_select_terrain layout, whose ConstraintLayout root holds AppCompat image and
 * text views, a LinearLayoutCompat, a RecyclerView and a plain view. inflate builds the tree and
 * hands its root to bind, which fetches seven children by ID in order, stores the root itself as
 * container, and wraps them all. The first child that is absent stops bind with a
 * NullPointerException naming its ID.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemSizeSelectTerrainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as AppCompat classes, so the views found under these IDs must be of those classes or
     * subclasses, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final AppCompatTextView appCompatTextView2;

    @NonNull
    public final AppCompatTextView availabilityOther;

    /**
     * Same instance as rootView; bind casts the root into it.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    /**
     * The list view; this class only fetches it and sets no adapter.
     */
    @NonNull
    public final RecyclerView rvCites;

    /**
     * Typed as plain View, so bind only checks that a view with this ID exists.
     */
    @NonNull
    public final View view;

    private ItemSizeSelectTerrainBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView availabilityOther,
            @NonNull ConstraintLayout container, @NonNull LinearLayoutCompat linearLayout,
            @NonNull RecyclerView rvCites, @NonNull View view) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView2 = appCompatTextView2;
        this.availabilityOther = availabilityOther;
        this.container = container;
        this.linearLayout = linearLayout;
        this.rvCites = rvCites;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSizeSelectTerrainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSizeSelectTerrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout parameters; attaching is done by addView below,
        // which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_size_select_terrain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSizeSelectTerrainBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so at a break it names the missing view. With
        // appCompatTextView and view both absent, the message names appCompatTextView, which is
        // tried first.
        missingId: {
            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.appCompatTextView;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.appCompatTextView2;
            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView2 == null) {
                break missingId;
            }

            id = R.id.availability_other;
            AppCompatTextView availabilityOther = ViewBindings.findChildViewById(rootView, id);
            if (availabilityOther == null) {
                break missingId;
            }

            // No lookup here: the root is cast into container, so a root that is not a
            // ConstraintLayout throws ClassCastException at this step.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.linearLayout;
            LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.rv_cites;
            RecyclerView rvCites = ViewBindings.findChildViewById(rootView, id);
            if (rvCites == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // rootView and container are passed the same object.
            return new ItemSizeSelectTerrainBinding((ConstraintLayout) rootView, appCompatImageView, appCompatTextView,
                    appCompatTextView2, availabilityOther, container, linearLayout, rvCites, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
