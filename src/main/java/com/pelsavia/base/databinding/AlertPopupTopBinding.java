/*
 * Gives typed access to the alert_popup_top layout. This variant requires the same close icon,
 * notification icon, subtitle, title and card as the plain popup, but no action buttons. inflate
 * builds the tree and passes it to bind, which resolves the five ids in order and throws a
 * NullPointerException naming the first one absent. The root must be a FrameLayout.
 */
package com.pelsavia.base.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.pelsavia.base.R;

public final class AlertPopupTopBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView alertClose;

    @NonNull
    public final AppCompatImageView alertNotificationIcon;

    @NonNull
    public final AppCompatTextView alertSubtitle;

    @NonNull
    public final AppCompatTextView alertTitle;

    @NonNull
    public final MaterialCardView popupCard;

    /**
     * The constructor is private, so every instance comes from bind with all five views already
     * checked for null.
     */
    private AlertPopupTopBinding(
        @NonNull FrameLayout rootView,
        @NonNull AppCompatImageView alertClose,
        @NonNull AppCompatImageView alertNotificationIcon,
        @NonNull AppCompatTextView alertSubtitle,
        @NonNull AppCompatTextView alertTitle,
        @NonNull MaterialCardView popupCard
    ) {
        this.rootView = rootView;
        this.alertClose = alertClose;
        this.alertNotificationIcon = alertNotificationIcon;
        this.alertSubtitle = alertSubtitle;
        this.alertTitle = alertTitle;
        this.popupCard = popupCard;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertPopupTopBinding inflate(@NonNull LayoutInflater inflater) {
        // This has no parent, so the returned root is detached and its XML layout params are not
        // applied to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertPopupTopBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // This inflates unattached and adds the root manually afterwards. With attachToParent
        // true, parent must be non-null or addView cannot be called.
        final View root = inflater.inflate(R.layout.alert_popup_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static AlertPopupTopBinding bind(@NonNull View root) {
        final AppCompatImageView alertClose;
        {
        final int id = R.id.alert_close;

        // findChildViewById looks through the views below root, so alert_close need not be a
        // direct child.
        alertClose = ViewBindings.findChildViewById(root, id);

        // If the lookup returns null, bind aborts here, and no later lookup or constructor call
        // runs.
        if (alertClose == null) {
            throw nullPointerException(root, id);
        }
        }

        final AppCompatImageView alertNotificationIcon;
        {
        final int id = R.id.alert_notification_icon;

        alertNotificationIcon = ViewBindings.findChildViewById(root, id);

        if (alertNotificationIcon == null) {
            throw nullPointerException(root, id);
        }
        }

        final AppCompatTextView alertSubtitle;
        {
        final int id = R.id.alert_subtitle;

        alertSubtitle = ViewBindings.findChildViewById(root, id);

        if (alertSubtitle == null) {
            throw nullPointerException(root, id);
        }
        }

        final AppCompatTextView alertTitle;
        {
        final int id = R.id.alert_title;

        // alertTitle and alertSubtitle share a type, so a mismatched id in the layout would still
        // bind without error and show text in the wrong place.
        alertTitle = ViewBindings.findChildViewById(root, id);

        if (alertTitle == null) {
            throw nullPointerException(root, id);
        }
        }

        final MaterialCardView popupCard;
        {
        final int id = R.id.popup_card;

        popupCard = ViewBindings.findChildViewById(root, id);

        if (popupCard == null) {
            throw nullPointerException(root, id);
        }
        }

        // This throws a ClassCastException if the layout root is not a FrameLayout. The argument
        // order must follow the constructor, because the two image views and the two text views
        // share types.
        return new AlertPopupTopBinding(
            (FrameLayout) root,
            alertClose,
            alertNotificationIcon,
            alertSubtitle,
            alertTitle,
            popupCard
        );
    }

    @NonNull
    private static NullPointerException nullPointerException(@NonNull View rootView, int id) {
        // getResourceName gives package:type/name, so a missing card produces a message ending in
        // :id/popup_card.
        final String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
