/*
 * Gives typed access to the item_size layout's views. The inflate methods build the view tree and
 * pass its root to bind. bind fetches each required child by ID in a fixed order and stores it
 * with the root in an immutable holder. If a child is absent, bind throws a NullPointerException
 * that names it.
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

public final class ItemSizeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final TextView sizeRu;

    private ItemSizeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull LinearLayout rootContainer, @NonNull TextView sizeRu) {
        this.rootView = rootView;
        this.container = container;
        this.rootContainer = rootContainer;
        this.sizeRu = sizeRu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only to size the root's layout parameters. Attaching
        // happens below, so attachToParent true with a null parent fails on addView.
        View root = inflater.inflate(R.layout.item_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSizeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still names the view that came back
        // null, and the message reports that ID.
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The lookup searches only below the root, so the root's own view is cast here rather
            // than found; rootContainer and rootView are one object.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.size_ru;
            TextView sizeRu = ViewBindings.findChildViewById(rootView, id);
            if (sizeRu == null) {
                break missingId;
            }

            return new ItemSizeBinding((LinearLayout) rootView, container, rootContainer, sizeRu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
