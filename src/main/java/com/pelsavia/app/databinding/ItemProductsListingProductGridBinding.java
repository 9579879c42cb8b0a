/*
 * Binds the product card layout used in the grid listing, giving typed access to fifteen public
 * fields over a ConstraintLayout root. inflate creates the layout and passes the root to bind,
 * which looks children up in a fixed order and stops at the first null. The root itself is taken
 * as container. The pinch_layout child is wrapped in a PinchLayoutBinding, and that binding, not
 * the raw view, is what gets stored.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelsavia.app.R;
import com.pelsavia.app.custom.price.PriceTextView;

/**
 * Built only from bind; the constructor takes fifteen child references plus the root, all
 * non-null.
 */
public final class ItemProductsListingProductGridBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bagImage;

    @NonNull
    public final AppCompatTextView brandNameText;

    @NonNull
    public final TextView colorCountText;

    @NonNull
    public final RecyclerView colorsContainer;

    /**
     * This is the same object as rootView, taken by cast rather than by lookup.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView favoritesImage;

    @NonNull
    public final MaterialCardView materialCardView;

    @NonNull
    public final PriceTextView oldPriceText;

    @NonNull
    public final AppCompatTextView outOfStock;

    /**
     * Holds a binding object built over the pinch_layout child, not the child view itself.
     */
    @NonNull
    public final PinchLayoutBinding pinchLayout;

    @NonNull
    public final PriceTextView priceText;

    @NonNull
    public final AppCompatImageView productImage;

    @NonNull
    public final AppCompatTextView productNameText;

    @NonNull
    public final ImageView promoBadge;

    @NonNull
    public final RecyclerView rvBadges;

    private ItemProductsListingProductGridBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull AppCompatImageView bagImage, @NonNull AppCompatTextView brandNameText,
                                                  @NonNull TextView colorCountText, @NonNull RecyclerView colorsContainer,
                                                  @NonNull ConstraintLayout container, @NonNull AppCompatImageView favoritesImage,
                                                  @NonNull MaterialCardView materialCardView, @NonNull PriceTextView oldPriceText,
                                                  @NonNull AppCompatTextView outOfStock, @NonNull PinchLayoutBinding pinchLayout,
                                                  @NonNull PriceTextView priceText, @NonNull AppCompatImageView productImage,
                                                  @NonNull AppCompatTextView productNameText, @NonNull ImageView promoBadge,
                                                  @NonNull RecyclerView rvBadges) {
        this.rootView = rootView;
        this.bagImage = bagImage;
        this.brandNameText = brandNameText;
        this.colorCountText = colorCountText;
        this.colorsContainer = colorsContainer;
        this.container = container;
        this.favoritesImage = favoritesImage;
        this.materialCardView = materialCardView;
        this.oldPriceText = oldPriceText;
        this.outOfStock = outOfStock;
        this.pinchLayout = pinchLayout;
        this.priceText = priceText;
        this.productImage = productImage;
        this.productNameText = productNameText;
        this.promoBadge = promoBadge;
        this.rvBadges = rvBadges;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductsListingProductGridBinding inflate(
                                                               @NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductsListingProductGridBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params, and attaching happens solely through the
        // addView below.
        View root = inflater.inflate(R.layout.item_products_listing_product_grid, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws with the root already attached to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemProductsListingProductGridBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id to report it below.
        int id;
        missingId: {
            // Lookup order is fixed, from bag_image first to rv_badges last, and when several
            // views are absent the earliest one in this order is reported.
            id = R.id.bag_image;
            AppCompatImageView bagImage = ViewBindings.findChildViewById(rootView, id);
            if (bagImage == null) {
                break missingId;
            }

            id = R.id.brand_name_text;
            AppCompatTextView brandNameText = ViewBindings.findChildViewById(rootView, id);
            if (brandNameText == null) {
                break missingId;
            }

            id = R.id.color_count_text;
            TextView colorCountText = ViewBindings.findChildViewById(rootView, id);
            if (colorCountText == null) {
                break missingId;
            }

            id = R.id.colors_container;
            RecyclerView colorsContainer = ViewBindings.findChildViewById(rootView, id);
            if (colorsContainer == null) {
                break missingId;
            }

            // The root cast sits between lookups, so a wrong root type throws ClassCastException
            // before favorites_image and the later ids are checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.favorites_image;
            AppCompatImageView favoritesImage = ViewBindings.findChildViewById(rootView, id);
            if (favoritesImage == null) {
                break missingId;
            }

            id = R.id.materialCardView;
            MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
            if (materialCardView == null) {
                break missingId;
            }

            id = R.id.old_price_text;
            PriceTextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
            if (oldPriceText == null) {
                break missingId;
            }

            id = R.id.out_of_stock;
            AppCompatTextView outOfStock = ViewBindings.findChildViewById(rootView, id);
            if (outOfStock == null) {
                break missingId;
            }

            id = R.id.pinch_layout;
            // Looked up as a plain View because only its presence and id matter here; its typed
            // wrapper is built on the next step.
            View pinchLayout = ViewBindings.findChildViewById(rootView, id);
            if (pinchLayout == null) {
                break missingId;
            }
            // Binding the nested layout happens mid-sequence, so anything it throws stops bind
            // before price_text and the remaining ids are looked up. Such a failure bypasses the
            // missingId message below.
            PinchLayoutBinding binding_pinchLayout = PinchLayoutBinding.bind(pinchLayout);

            id = R.id.price_text;
            PriceTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.product_image;
            AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.product_name_text;
            AppCompatTextView productNameText = ViewBindings.findChildViewById(rootView, id);
            if (productNameText == null) {
                break missingId;
            }

            id = R.id.promo_badge;
            ImageView promoBadge = ViewBindings.findChildViewById(rootView, id);
            if (promoBadge == null) {
                break missingId;
            }

            id = R.id.rv_badges;
            RecyclerView rvBadges = ViewBindings.findChildViewById(rootView, id);
            if (rvBadges == null) {
                break missingId;
            }

            // rootView is cast again for the root field, yielding the same object already held in
            // container.
            return new ItemProductsListingProductGridBinding((ConstraintLayout) rootView, bagImage,
                    brandNameText, colorCountText, colorsContainer, container, favoritesImage,
                    materialCardView, oldPriceText, outOfStock, binding_pinchLayout, priceText,
                    productImage, productNameText, promoBadge, rvBadges);
        }
        // Reached only by break; id then names the view that was null, e.g.
        // "com.pelsavia.app:id/price_text".
        String missingId = rootView.getResources().getResourceName(id);
        // The message names only the first absent id, so several absent views surface one at a
        // time as each is added to the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
