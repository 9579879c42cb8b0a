/*
 * Gives typed, final references to the views of the fragment_delivery_ways_bottom_sheet_dialog
 * layout, whose root is a LinearLayout. The inflate overloads inflate that layout and pass the
 * root to bind. bind looks up six required children in declaration order and throws on the first
 * missing one, so every public field of a returned binding is set. Nothing is cached or shared
 * between instances; each bind call builds a new binding over the given tree.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

/**
 * @noinspection NullableProblems
 */
public final class FragmentDeliveryWaysBottomSheetDialogBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, typed as the LinearLayout that bind casts the root
     * to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView couriersServicesButton;

    @NonNull
    public final TextView nearestWaysButton;

    @NonNull
    public final TextView noWaysPopup;

    @NonNull
    public final ConstraintLayout noWaysView;

    @NonNull
    public final TextView shopsButton;

    @NonNull
    public final LinearLayout waysView;

    /**
     * Private, so instances come only from bind after all six views are found.
     */
    private FragmentDeliveryWaysBottomSheetDialogBinding(@NonNull LinearLayout rootView,
                                                         @NonNull TextView couriersServicesButton, @NonNull TextView nearestWaysButton,
                                                         @NonNull TextView noWaysPopup, @NonNull ConstraintLayout noWaysView,
                                                         @NonNull TextView shopsButton, @NonNull LinearLayout waysView) {
        this.rootView = rootView;
        this.couriersServicesButton = couriersServicesButton;
        this.nearestWaysButton = nearestWaysButton;
        this.noWaysPopup = noWaysPopup;
        this.noWaysView = noWaysView;
        this.shopsButton = shopsButton;
        this.waysView = waysView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeliveryWaysBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeliveryWaysBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout params. attachToRoot is false so inflate returns the
        // layout root, which is then attached by hand below if requested.
        View root = inflater.inflate(R.layout.fragment_delivery_ways_bottom_sheet_dialog, parent, false);
        // Requires a non-null parent when attachToParent is true, else addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeliveryWaysBottomSheetDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Order matters for the message: if couriersServicesButton and waysView were both
            // absent, the block breaks here first and the exception names couriersServicesButton.
            // id is assigned before each search, so it always matches the lookup that failed.
            id = R.id.couriersServicesButton;
            TextView couriersServicesButton = ViewBindings.findChildViewById(rootView, id);
            if (couriersServicesButton == null) {
                break missingId;
            }

            id = R.id.nearestWaysButton;
            TextView nearestWaysButton = ViewBindings.findChildViewById(rootView, id);
            if (nearestWaysButton == null) {
                break missingId;
            }

            id = R.id.noWaysPopup;
            TextView noWaysPopup = ViewBindings.findChildViewById(rootView, id);
            if (noWaysPopup == null) {
                break missingId;
            }

            id = R.id.noWaysView;
            // The found view is cast to ConstraintLayout on assignment. A view with this id but
            // another class throws ClassCastException instead of breaking out.
            ConstraintLayout noWaysView = ViewBindings.findChildViewById(rootView, id);
            if (noWaysView == null) {
                break missingId;
            }

            id = R.id.shopsButton;
            TextView shopsButton = ViewBindings.findChildViewById(rootView, id);
            if (shopsButton == null) {
                break missingId;
            }

            id = R.id.waysView;
            LinearLayout waysView = ViewBindings.findChildViewById(rootView, id);
            if (waysView == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout or this cast throws ClassCastException.
            return new FragmentDeliveryWaysBottomSheetDialogBinding((LinearLayout) rootView, couriersServicesButton,
                    nearestWaysButton, noWaysPopup, noWaysView, shopsButton, waysView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
