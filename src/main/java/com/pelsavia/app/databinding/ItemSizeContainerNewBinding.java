/*
 * Gives typed access to the item_size_container_new layout. Its ConstraintLayout root holds
 * buttons, images, texts, dividers, a card, a nested ConstraintLayout and a RecyclerView. inflate
 * builds the tree and hands its root to bind, which fetches twenty-two child views by ID one after
 * another, stores the root itself in the root field, and passes everything to the private
 * constructor. The first child that comes back null stops the sequence with a NullPointerException
 * naming it, so a caller gets either a holder with every view or no holder at all.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButtonWithSubtitle;

public final class ItemSizeContainerNewBinding implements ViewBinding {
    /**
     * Returned by getRoot; the public root field holds the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the app's LoadingButtonWithSubtitle, so the view with this ID must be of that class
     * or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LoadingButtonWithSubtitle addToCart;

    @NonNull
    public final ImageView addToFavorites;

    /**
     * A ConstraintLayout found below the root, separate from the root field.
     */
    @NonNull
    public final ConstraintLayout checkAvailability;

    /**
     * divider, divider1, divider2 and vDivider3 are typed as plain View, so any widget class
     * satisfies them and bind only checks that they exist.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final ImageView icChevron;

    @NonNull
    public final ImageView imageHalva;

    @NonNull
    public final ImageView imageInfoPay;

    @NonNull
    public final ImageView imagePickPoint;

    @NonNull
    public final CardView layoutBlock;

    @NonNull
    public final Button makeAReservation;

    @NonNull
    public final Button notMakeAReservation;

    @NonNull
    public final TextView priceFourPay;

    /**
     * Never looked up: bind casts the root view into this field, so it is the same instance
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The list view; this class sets neither its adapter nor its layout manager, so whoever uses
     * the holder must.
     */
    @NonNull
    public final RecyclerView rvSize;

    @NonNull
    public final TextView tSizeMatchingButton;

    @NonNull
    public final TextView textFourPay;

    @NonNull
    public final TextView textInfoPay;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvOnlineOnly;

    @NonNull
    public final TextView tvOnlinePaymentOnly;

    @NonNull
    public final View vDivider3;

    /**
     * Only stores references; being private, it is called just from bind, which has already
     * rejected every null argument.
     */
    private ItemSizeContainerNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingButtonWithSubtitle addToCart, @NonNull ImageView addToFavorites,
            @NonNull ConstraintLayout checkAvailability, @NonNull View divider, @NonNull View divider1,
            @NonNull View divider2, @NonNull ImageView icChevron, @NonNull ImageView imageHalva,
            @NonNull ImageView imageInfoPay, @NonNull ImageView imagePickPoint, @NonNull CardView layoutBlock,
            @NonNull Button makeAReservation, @NonNull Button notMakeAReservation, @NonNull TextView priceFourPay,
            @NonNull ConstraintLayout root, @NonNull RecyclerView rvSize, @NonNull TextView tSizeMatchingButton,
            @NonNull TextView textFourPay, @NonNull TextView textInfoPay, @NonNull TextView tvLabel,
            @NonNull TextView tvOnlineOnly, @NonNull TextView tvOnlinePaymentOnly, @NonNull View vDivider3) {
        this.rootView = rootView;
        this.addToCart = addToCart;
        this.addToFavorites = addToFavorites;
        this.checkAvailability = checkAvailability;
        this.divider = divider;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.icChevron = icChevron;
        this.imageHalva = imageHalva;
        this.imageInfoPay = imageInfoPay;
        this.imagePickPoint = imagePickPoint;
        this.layoutBlock = layoutBlock;
        this.makeAReservation = makeAReservation;
        this.notMakeAReservation = notMakeAReservation;
        this.priceFourPay = priceFourPay;
        this.root = root;
        this.rvSize = rvSize;
        this.tSizeMatchingButton = tSizeMatchingButton;
        this.textFourPay = textFourPay;
        this.textInfoPay = textInfoPay;
        this.tvLabel = tvLabel;
        this.tvOnlineOnly = tvOnlineOnly;
        this.tvOnlinePaymentOnly = tvOnlinePaymentOnly;
        this.vDivider3 = vDivider3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSizeContainerNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree; the caller must add getRoot() to a parent for it to appear.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSizeContainerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters for that parent,
        // while attaching is left to addView below. attachToParent true with a null parent throws
        // there.
        View root = inflater.inflate(R.layout.item_size_container_new, parent, false);
        if (attachToParent) {
            // Attaching after inflation means bind sees the same root whether or not it joined the
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSizeContainerNewBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every lookup, so at a break it holds the ID of the first view
        // that came back null. With several missing, only the earliest in this order is reported.
        missingId: {
            id = R.id.add_to_cart;
            LoadingButtonWithSubtitle addToCart = ViewBindings.findChildViewById(rootView, id);
            if (addToCart == null) {
                break missingId;
            }

            id = R.id.add_to_favorites;
            ImageView addToFavorites = ViewBindings.findChildViewById(rootView, id);
            if (addToFavorites == null) {
                break missingId;
            }

            id = R.id.check_availability;
            ConstraintLayout checkAvailability = ViewBindings.findChildViewById(rootView, id);
            if (checkAvailability == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.ic_chevron;
            ImageView icChevron = ViewBindings.findChildViewById(rootView, id);
            if (icChevron == null) {
                break missingId;
            }

            id = R.id.image_halva;
            ImageView imageHalva = ViewBindings.findChildViewById(rootView, id);
            if (imageHalva == null) {
                break missingId;
            }

            id = R.id.image_info_pay;
            ImageView imageInfoPay = ViewBindings.findChildViewById(rootView, id);
            if (imageInfoPay == null) {
                break missingId;
            }

            id = R.id.image_pick_point;
            ImageView imagePickPoint = ViewBindings.findChildViewById(rootView, id);
            if (imagePickPoint == null) {
                break missingId;
            }

            // The ID is spelled layoutBlock, the only camel-case ID among these lookups, so the
            // layout must declare exactly that name.
            id = R.id.layoutBlock;
            CardView layoutBlock = ViewBindings.findChildViewById(rootView, id);
            if (layoutBlock == null) {
                break missingId;
            }

            id = R.id.make_a_reservation;
            Button makeAReservation = ViewBindings.findChildViewById(rootView, id);
            if (makeAReservation == null) {
                break missingId;
            }

            id = R.id.not_make_a_reservation;
            Button notMakeAReservation = ViewBindings.findChildViewById(rootView, id);
            if (notMakeAReservation == null) {
                break missingId;
            }

            id = R.id.price_four_pay;
            TextView priceFourPay = ViewBindings.findChildViewById(rootView, id);
            if (priceFourPay == null) {
                break missingId;
            }

            // This step has no lookup and no break; a root that is not a ConstraintLayout throws
            // ClassCastException here rather than the missing-view error.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // rv_size is looked up after the root cast, so a missing list is only reported once
            // the root has passed that cast.
            id = R.id.rv_size;
            RecyclerView rvSize = ViewBindings.findChildViewById(rootView, id);
            if (rvSize == null) {
                break missingId;
            }

            id = R.id.t_size_matching_button;
            TextView tSizeMatchingButton = ViewBindings.findChildViewById(rootView, id);
            if (tSizeMatchingButton == null) {
                break missingId;
            }

            id = R.id.text_four_pay;
            TextView textFourPay = ViewBindings.findChildViewById(rootView, id);
            if (textFourPay == null) {
                break missingId;
            }

            id = R.id.text_info_pay;
            TextView textInfoPay = ViewBindings.findChildViewById(rootView, id);
            if (textInfoPay == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_online_only;
            TextView tvOnlineOnly = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineOnly == null) {
                break missingId;
            }

            id = R.id.tv_online_payment_only;
            TextView tvOnlinePaymentOnly = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlinePaymentOnly == null) {
                break missingId;
            }

            // The last lookup; once it passes, every field is known non-null and the holder can be
            // built.
            id = R.id.v_divider3;
            View vDivider3 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider3 == null) {
                break missingId;
            }

            // The root goes in twice, as rootView and as root, so both fields refer to one object.
            return new ItemSizeContainerNewBinding((ConstraintLayout) rootView, addToCart, addToFavorites,
                    checkAvailability, divider, divider1, divider2, icChevron, imageHalva, imageInfoPay,
                    imagePickPoint, layoutBlock, makeAReservation, notMakeAReservation, priceFourPay, root, rvSize,
                    tSizeMatchingButton, textFourPay, textInfoPay, tvLabel, tvOnlineOnly, tvOnlinePaymentOnly,
                    vDivider3);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/name form, for example com.pelsavia.app:id/rv_size when the list is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
