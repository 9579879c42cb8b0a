/*
 * Binds the product height item, a FrameLayout root holding a check icon, an inner LinearLayout, a
 * delimiter view and a height text. inflate creates the layout and hands its root to bind. bind
 * looks up three children, takes the root itself as rootContainer, then looks up the text, and it
 * builds the object only if nothing came back null.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemProductHeightBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView checked;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View delimiter;

    /**
     * Points to the very same FrameLayout as rootView, since bind takes it from the root rather
     * than from a child lookup.
     */
    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final TextView tvHeight;

    private ItemProductHeightBinding(@NonNull FrameLayout rootView,
                                     @NonNull AppCompatImageView checked, @NonNull LinearLayout container,
                                     @NonNull View delimiter, @NonNull FrameLayout rootContainer, @NonNull TextView tvHeight) {
        this.rootView = rootView;
        this.checked = checked;
        this.container = container;
        this.delimiter = delimiter;
        this.rootContainer = rootContainer;
        this.tvHeight = tvHeight;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductHeightBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container, and the returned root is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductHeightBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so layout params can be built from it, and attaching is left to
        // the addView below.
        View root = inflater.inflate(R.layout.item_product_height, parent, false);
        // A true flag with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductHeightBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id to report it below.
        int id;
        missingId: {
            id = R.id.checked;
            AppCompatImageView checked = ViewBindings.findChildViewById(rootView, id);
            if (checked == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.delimiter;
            View delimiter = ViewBindings.findChildViewById(rootView, id);
            if (delimiter == null) {
                break missingId;
            }

            // No lookup or null check is needed because the root itself fills this role. The cast
            // throws ClassCastException for a non-FrameLayout root before tv_height is searched.
            FrameLayout rootContainer = (FrameLayout) rootView;

            id = R.id.tv_height;
            TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvHeight == null) {
                break missingId;
            }

            return new ItemProductHeightBinding((FrameLayout) rootView, checked, container, delimiter,
                    rootContainer, tvHeight);
        }
        // Only a break reaches this line, with id still holding the last id tried, such as
        // R.id.tv_height when that text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
