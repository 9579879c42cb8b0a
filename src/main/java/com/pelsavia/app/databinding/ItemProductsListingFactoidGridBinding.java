/*
 * Binds the grid form of the factoid cell, a FrameLayout root holding an image and a text view.
 * inflate creates the layout and defers to bind. bind finds factoid_image and then factoid_text,
 * and builds the object only if both are present. Field shape matches the list variant, but the
 * two inflate different layouts.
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

public final class ItemProductsListingFactoidGridBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found with findChildViewById, which searches the root's descendants but not the root itself.
     */
    @NonNull
    public final AppCompatImageView factoidImage;

    @NonNull
    public final AppCompatTextView factoidText;

    private ItemProductsListingFactoidGridBinding(@NonNull FrameLayout rootView,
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
    public static ItemProductsListingFactoidGridBinding inflate(
                                                               @NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductsListingFactoidGridBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params, and attaching happens solely through the addView
        // below.
        View root = inflater.inflate(R.layout.item_products_listing_factoid_grid, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductsListingFactoidGridBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id to report it below.
        int id;
        missingId: {
            // factoid_image is checked first, so it is the id reported when both views are absent.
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

            // The FrameLayout cast runs only after both children are found.
            return new ItemProductsListingFactoidGridBinding((FrameLayout) rootView, factoidImage,
                    factoidText);
        }
        // Resolves id to its resource name for the message, or throws Resources.NotFoundException
        // instead if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
