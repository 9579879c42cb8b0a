/*
 * Wraps the product details header layout so callers reach its ten named child views through typed
 * final fields instead of repeated lookups. Either inflate overload creates the layout and hands
 * the new root to bind. A caller can also pass bind a root it already holds. bind looks each child
 * up by id in a fixed order and builds the object only when all ten are found. The root must be a
 * ConstraintLayout because bind casts it, and once built none of the fields change.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelsavia.app.R;
import com.pelsavia.app.custom.price.PriceTextView;

/**
 * Instances come only from bind because the constructor is private, so every field is non-null by
 * the time a caller sees it.
 */
public final class ItemProductDetailsHeaderBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns the same ConstraintLayout that
     * was passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView chooseColors;

    @NonNull
    public final TextView picMarker;

    @NonNull
    public final TextView productBrand;

    @NonNull
    public final TextView productName;

    @NonNull
    public final PriceTextView productOldPrice;

    @NonNull
    public final PriceTextView productPrice;

    @NonNull
    public final ImageView promoBadge;

    @NonNull
    public final RecyclerView rvBadges;

    /**
     * Nothing in this class connects slider to sliderDots, so any pairing of tabs to pages has to
     * be done by the code that uses the binding.
     */
    @NonNull
    public final ViewPager2 slider;

    @NonNull
    public final TabLayout sliderDots;

    private ItemProductDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull RecyclerView chooseColors, @NonNull TextView picMarker, @NonNull TextView productBrand,
                                            @NonNull TextView productName, @NonNull PriceTextView productOldPrice,
                                            @NonNull PriceTextView productPrice, @NonNull ImageView promoBadge,
                                            @NonNull RecyclerView rvBadges, @NonNull ViewPager2 slider, @NonNull TabLayout sliderDots) {
        this.rootView = rootView;
        this.chooseColors = chooseColors;
        this.picMarker = picMarker;
        this.productBrand = productBrand;
        this.productName = productName;
        this.productOldPrice = productOldPrice;
        this.productPrice = productPrice;
        this.promoBadge = promoBadge;
        this.rvBadges = rvBadges;
        this.slider = slider;
        this.sliderDots = sliderDots;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's own layout_ attributes have no container to build layout
        // params from, and the view comes back detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false still lets the inflater build layout params suited to parent's
        // type, while attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.item_product_details_header, parent, false);
        // If attachToParent is true and parent is null, this fails with a NullPointerException
        // before any binding exists.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a layout missing a child still throws, but only once the
        // root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailsHeaderBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id to report it below.
        int id;
        // Lookups stop at the first null, so if product_name and slider were both absent, only
        // product_name would be reported because it is checked earlier.
        missingId: {
            id = R.id.choose_colors;
            RecyclerView chooseColors = ViewBindings.findChildViewById(rootView, id);
            if (chooseColors == null) {
                break missingId;
            }

            id = R.id.pic_marker;
            TextView picMarker = ViewBindings.findChildViewById(rootView, id);
            if (picMarker == null) {
                break missingId;
            }

            id = R.id.product_brand;
            TextView productBrand = ViewBindings.findChildViewById(rootView, id);
            if (productBrand == null) {
                break missingId;
            }

            id = R.id.product_name;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.product_old_price;
            PriceTextView productOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (productOldPrice == null) {
                break missingId;
            }

            id = R.id.product_price;
            PriceTextView productPrice = ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) {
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

            id = R.id.slider;
            ViewPager2 slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }

            id = R.id.slider_dots;
            TabLayout sliderDots = ViewBindings.findChildViewById(rootView, id);
            if (sliderDots == null) {
                break missingId;
            }

            // Every local is non-null here. The ConstraintLayout cast comes only after all ten
            // lookups succeed, so a wrong root type shows as a ClassCastException at this point.
            return new ItemProductDetailsHeaderBinding((ConstraintLayout) rootView, chooseColors,
                    picMarker, productBrand, productName, productOldPrice, productPrice, promoBadge,
                    rvBadges, slider, sliderDots);
        }
        // Turns the int id into its resource name for the message, e.g.
        // "com.pelsavia.app:id/slider"; getResourceName throws Resources.NotFoundException if
        // the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException whose message names only the first absent
        // id, not every absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
