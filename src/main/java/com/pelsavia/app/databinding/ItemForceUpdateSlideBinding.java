/*
 * Binds item_force_update_slide, a ConstraintLayout with an image, a title, a description and an
 * included message banner layout. bind finds each child by ID in order. The banner view is handed
 * on to ItemMessageBannerBinding.bind, so this binding holds a nested binding rather than a raw
 * view. A missing child ends in a NullPointerException naming its ID, and the first missing one in
 * lookup order is the one reported.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemForceUpdateSlideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView acivImage;

    /**
     * Nested binding for the included layout with ID message_banner; its inner views are reached
     * through this field's own members.
     */
    @NonNull
    public final ItemMessageBannerBinding messageBanner;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    private ItemForceUpdateSlideBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView acivImage, @NonNull ItemMessageBannerBinding messageBanner,
            @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.acivImage = acivImage;
        this.messageBanner = messageBanner;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemForceUpdateSlideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemForceUpdateSlideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_force_update_slide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemForceUpdateSlideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.aciv_image;
            AppCompatImageView acivImage = ViewBindings.findChildViewById(rootView, id);
            if (acivImage == null) {
                break missingId;
            }

            id = R.id.message_banner;
            // Found as a plain View, so this null check covers only the include's root. Its inner
            // views are left to ItemMessageBannerBinding.bind, which runs before tv_description is
            // looked up. Any exception from that bind propagates from here uncaught.
            View messageBanner = ViewBindings.findChildViewById(rootView, id);
            if (messageBanner == null) {
                break missingId;
            }
            ItemMessageBannerBinding binding_messageBanner = ItemMessageBannerBinding.bind(messageBanner);

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout throws ClassCastException if the layout root is of
            // another type.
            return new ItemForceUpdateSlideBinding((ConstraintLayout) rootView, acivImage,
                    binding_messageBanner, tvDescription, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
