/*
 * Gives typed access to the alert_popup layout, whose root must be a FrameLayout with seven
 * required descendants: two action buttons, a close icon, a notification icon, a subtitle, a title
 * and a card. inflate builds the tree and hands it to bind. bind resolves the seven ids in a fixed
 * order and stops at the first missing one by throwing a NullPointerException that names it. Every
 * field is final and set once, so the binding keeps the views found at bind time.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pelsavia.base.R;

public final class AlertPopupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton alertAction1;

    @NonNull
    public final MaterialButton alertAction2;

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
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null.
     */
    private AlertPopupBinding(
        @NonNull FrameLayout rootView,
        @NonNull MaterialButton alertAction1,
        @NonNull MaterialButton alertAction2,
        @NonNull AppCompatImageView alertClose,
        @NonNull AppCompatImageView alertNotificationIcon,
        @NonNull AppCompatTextView alertSubtitle,
        @NonNull AppCompatTextView alertTitle,
        @NonNull MaterialCardView popupCard
    ) {
        this.rootView = rootView;
        this.alertAction1 = alertAction1;
        this.alertAction2 = alertAction2;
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
    public static AlertPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // This has no parent, so the popup root is returned detached and must be added to a
        // container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertPopupBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // This inflates without attaching even when attachToParent is true, then adds the root
        // itself. In that case parent must not be null.
        final View root = inflater.inflate(R.layout.alert_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static AlertPopupBinding bind(@NonNull View root) {
        final MaterialButton alertAction1;
        {
        final int id = R.id.alert_action_1;

        // findChildViewById searches the views below root for the id, so the buttons can sit at
        // any depth inside the card.
        alertAction1 = ViewBindings.findChildViewById(root, id);

        // This fails fast: a layout lacking alert_action_1 throws here, before any of the later
        // six lookups runs.
        if (alertAction1 == null) {
            throw nullPointerException(root, id);
        }
        }

        final MaterialButton alertAction2;
        {
        final int id = R.id.alert_action_2;

        alertAction2 = ViewBindings.findChildViewById(root, id);

        if (alertAction2 == null) {
            throw nullPointerException(root, id);
        }
        }

        final AppCompatImageView alertClose;
        {
        final int id = R.id.alert_close;

        // The close icon and the notification icon are both AppCompatImageView, so only their ids
        // tell them apart.
        alertClose = ViewBindings.findChildViewById(root, id);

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

        // This throws a ClassCastException if the layout root is not a FrameLayout. The arguments
        // must keep the order of the constructor parameters, because several share a type and a
        // swap would still compile.
        return new AlertPopupBinding(
            (FrameLayout) root,
            alertAction1,
            alertAction2,
            alertClose,
            alertNotificationIcon,
            alertSubtitle,
            alertTitle,
            popupCard
        );
    }

    @NonNull
    private static NullPointerException nullPointerException(@NonNull View rootView, int id) {
        // getResourceName turns the id into package:type/name form, so a missing close icon yields
        // a message ending in :id/alert_close.
        final String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
