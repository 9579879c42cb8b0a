/*
 * Binds item_gallery, a ConstraintLayout holding a ViewPager2 named slider and a TabLayout named
 * sliderDots. inflate builds the tree, and bind looks up slider and then slider_dots, throwing a
 * NullPointerException that names the first absent ID. Both views are only exposed as fields.
 * Nothing here attaches an adapter or links the tabs to the pager's pages.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelsavia.app.R;

public final class ItemGalleryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 slider;

    @NonNull
    public final TabLayout sliderDots;

    private ItemGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 slider,
            @NonNull TabLayout sliderDots) {
        this.rootView = rootView;
        this.slider = slider;
        this.sliderDots = sliderDots;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGalleryBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id set to the searched ID. For example, if slider is
        // found but slider_dots is absent, the message names slider_dots.
        missingId: {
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

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemGalleryBinding((ConstraintLayout) rootView, slider, sliderDots);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
