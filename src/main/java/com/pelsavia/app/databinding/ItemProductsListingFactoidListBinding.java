/*
 * Binds the list form of the factoid cell, a FrameLayout root with an image and a text view. It
 * mirrors the grid variant field for field but inflates item_products_listing_factoid_list. bind
 * checks factoid_image before factoid_text and returns a binding only when both exist.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemProductsListingFactoidListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found with findChildViewById, which searches descendants of the root but never matches the
     * root itself.
     */
    @NonNull
    public final AppCompatImageView factoidImage;

    @NonNull
    public final AppCompatTextView factoidText;

    private ItemProductsListingFactoidListBinding(@NonNull FrameLayout rootView,
                                                  @NonNull AppCompatImageView factoidImage, @NonNull AppCompatTextView factoidText) {
        this.rootView = rootView;
        this.factoidImage = factoidImage;
        this.factoidText = factoidText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductsListingFactoidListBinding inflate(
                                                               @NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductsListingFactoidListBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent argument lets the inflater build matching layout params, and the view is
        // attached only by the addView below.
        View root = inflater.inflate(R.layout.item_products_listing_factoid_list, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductsListingFactoidListBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id to report it below.
        int id;
        missingId: {
            // This lookup runs first, so when both children are absent the error names
            // factoid_image.
            id = R.id.factoid_image;
            AppCompatImageView factoidImage = ViewBindings.findChildViewById(rootView, id);
            if (factoidImage == null) {
                break missingId;
            }

            id = R.id.factoid_text;
            AppCompatTextView factoidText = ViewBindings.findChildViewById(rootView, id);
            if (factoidText == null) {
                break missingId;
            }

            // The FrameLayout cast comes after both lookups succeed, so a wrong root type fails
            // here with ClassCastException.
            return new ItemProductsListingFactoidListBinding((FrameLayout) rootView, factoidImage,
                    factoidText);
        }
        // Only a break gets here; id is then the view that was null, e.g.
        // "com.pelsavia.app:id/factoid_text".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so the id name in its message is
        // what distinguishes it from other null failures.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
