/*
 * Binds item_filters_sort_shop_availability, a LinearLayout with a title and two CheckedTextViews
 * for nearby shops and online shop. inflate produces the tree, and bind finds the three children
 * in order, building the binding only when all of them exist. A missing child ends in a
 * NullPointerException that names its resource ID. The checked state of the two options is not
 * touched here.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemFiltersSortShopAvailabilityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A CheckedTextView keeps its own checked flag, and nothing in this binding makes it exclusive
     * with btnOnlineShop.
     */
    @NonNull
    public final CheckedTextView btnNearbyShops;

    @NonNull
    public final CheckedTextView btnOnlineShop;

    @NonNull
    public final TextView tvTitle;

    private ItemFiltersSortShopAvailabilityBinding(@NonNull LinearLayout rootView,
            @NonNull CheckedTextView btnNearbyShops, @NonNull CheckedTextView btnOnlineShop,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNearbyShops = btnNearbyShops;
        this.btnOnlineShop = btnOnlineShop;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFiltersSortShopAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFiltersSortShopAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_filters_sort_shop_availability, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFiltersSortShopAvailabilityBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out with id still set to the searched ID. For
        // example, an absent btn_online_shop leaves id at R.id.btn_online_shop, and tv_title is
        // never looked up.
        missingId: {
            id = R.id.btn_nearby_shops;
            CheckedTextView btnNearbyShops = ViewBindings.findChildViewById(rootView, id);
            if (btnNearbyShops == null) {
                break missingId;
            }

            id = R.id.btn_online_shop;
            CheckedTextView btnOnlineShop = ViewBindings.findChildViewById(rootView, id);
            if (btnOnlineShop == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ItemFiltersSortShopAvailabilityBinding((LinearLayout) rootView,
                    btnNearbyShops, btnOnlineShop, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
