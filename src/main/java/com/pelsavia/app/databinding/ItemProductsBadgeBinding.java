/*
 * Binds the small badge layout, a FrameLayout root holding one TextView with id title. bind takes
 * the root itself as background and needs just one lookup, so a single if replaces the labeled
 * block used for longer layouts.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemProductsBadgeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This is the same object as rootView, so changes made through either reference affect the
     * same view.
     */
    @NonNull
    public final FrameLayout background;

    @NonNull
    public final TextView title;

    private ItemProductsBadgeBinding(@NonNull FrameLayout rootView,
                                     @NonNull FrameLayout background, @NonNull TextView title) {
        this.rootView = rootView;
        this.background = background;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductsBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductsBadgeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, and the view joins parent only through the
        // addView below.
        View root = inflater.inflate(R.layout.item_products_badge, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductsBadgeBinding bind(@NonNull View rootView) {
        // The cast runs before the title lookup, so a non-FrameLayout root fails with
        // ClassCastException even when title exists.
        FrameLayout background = (FrameLayout) rootView;

        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            // getResourceName turns R.id.title into a name such as com.pelsavia.app:id/title for
            // the message, and it throws Resources.NotFoundException if the id has no name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView and background receive the same cast root object.
        return new ItemProductsBadgeBinding((FrameLayout) rootView, background, title);
    }
}
