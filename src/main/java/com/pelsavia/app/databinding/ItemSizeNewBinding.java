/*
 * Gives typed access to the item_size_new layout. inflate builds the tree and passes its root to
 * bind, which requires container, image_badge and size_ru below the root and wraps them. No public
 * field holds the root; it is reachable only through getRoot.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemSizeNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView imageBadge;

    @NonNull
    public final TextView sizeRu;

    private ItemSizeNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull ImageView imageBadge, @NonNull TextView sizeRu) {
        this.rootView = rootView;
        this.container = container;
        this.imageBadge = imageBadge;
        this.sizeRu = sizeRu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSizeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSizeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; addView below does so when attachToParent is true, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.item_size_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSizeNewBinding bind(@NonNull View rootView) {
        int id;
        // The three lookups run in order and id tracks the current one, so the exception reports
        // the first missing view. For example, it names image_badge when both it and size_ru are
        // absent.
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.image_badge;
            ImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
            if (imageBadge == null) {
                break missingId;
            }

            id = R.id.size_ru;
            TextView sizeRu = ViewBindings.findChildViewById(rootView, id);
            if (sizeRu == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; another type throws ClassCastException rather
            // than the missing-view error.
            return new ItemSizeNewBinding((LinearLayout) rootView, container, imageBadge, sizeRu);
        }
        // Only a break reaches here; a successful bind returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
