/*
 * Gives typed access to the item_size_label layout. inflate builds the tree and hands the root to
 * bind, which looks up container, tv_size_manufacturer and tv_size_ru below the root and stores
 * the root itself as rootContainer. The first missing view ends bind with a NullPointerException
 * that names its ID.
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

public final class ItemSizeLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout below the root, not the same object as rootContainer.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * Same instance as rootView; bind casts the root into it instead of searching.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final TextView tvSizeManufacturer;

    @NonNull
    public final TextView tvSizeRu;

    private ItemSizeLabelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull LinearLayout rootContainer, @NonNull TextView tvSizeManufacturer,
            @NonNull TextView tvSizeRu) {
        this.rootView = rootView;
        this.container = container;
        this.rootContainer = rootContainer;
        this.tvSizeManufacturer = tvSizeManufacturer;
        this.tvSizeRu = tvSizeRu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSizeLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSizeLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so attaching is done by addView below; a true flag with a
        // null parent throws there.
        View root = inflater.inflate(R.layout.item_size_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSizeLabelBinding bind(@NonNull View rootView) {
        int id;
        // Each branch leaves id pointing at the view just searched, so the message after the block
        // names the one that was absent.
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // Placed between lookups but does no lookup itself, so no break follows; a
            // non-LinearLayout root throws ClassCastException here.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.tv_size_manufacturer;
            TextView tvSizeManufacturer = ViewBindings.findChildViewById(rootView, id);
            if (tvSizeManufacturer == null) {
                break missingId;
            }

            id = R.id.tv_size_ru;
            TextView tvSizeRu = ViewBindings.findChildViewById(rootView, id);
            if (tvSizeRu == null) {
                break missingId;
            }

            return new ItemSizeLabelBinding((LinearLayout) rootView, container, rootContainer, tvSizeManufacturer,
                    tvSizeRu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
