/*
 * Binds the loading row, whose binding holds no child views, only its FrameLayout root. inflate
 * creates the layout and passes the root to bind, which checks for null and casts.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class ItemProductsListingLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The root is the only state, and there are no child fields to look up or validate.
     */
    private ItemProductsListingLoadingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductsListingLoadingBinding inflate(
                                                           @NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductsListingLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params, and attaching is done by the addView below.
        View root = inflater.inflate(R.layout.item_products_listing_loading, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductsListingLoadingBinding bind(@NonNull View rootView) {
        // With no child lookups this is the only check, and a null root fails here with the
        // message rootView rather than later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a FrameLayout.
        return new ItemProductsListingLoadingBinding((FrameLayout) rootView);
    }
}
