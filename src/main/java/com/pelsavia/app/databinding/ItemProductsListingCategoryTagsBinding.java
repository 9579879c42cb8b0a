/*
 * Binds the category tags row, a LinearLayout root holding a RecyclerView of tags and an
 * AppCompatTextView title. Callers inflate it, optionally into a parent, or hand an existing root
 * to bind. bind looks up rv_tags and then title, and returns the binding only when both exist.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemProductsListingCategoryTagsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the view reference is held here, and bind sets no adapter or layout manager on it, so
     * that is left to the caller.
     */
    @NonNull
    public final RecyclerView rvTags;

    @NonNull
    public final AppCompatTextView title;

    private ItemProductsListingCategoryTagsBinding(@NonNull LinearLayout rootView,
                                                   @NonNull RecyclerView rvTags, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.rvTags = rvTags;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductsListingCategoryTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductsListingCategoryTagsBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies layout params, and the view is attached only through the
        // addView below.
        View root = inflater.inflate(R.layout.item_products_listing_category_tags, parent, false);
        // Passing true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductsListingCategoryTagsBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id to report it below.
        int id;
        missingId: {
            // rv_tags is tried first, so if both children are absent the error names rv_tags.
            id = R.id.rv_tags;
            RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
            if (rvTags == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The LinearLayout cast comes last, so a wrong root type shows up only after both
            // children were found.
            return new ItemProductsListingCategoryTagsBinding((LinearLayout) rootView, rvTags, title);
        }
        // id holds whichever lookup broke out, for example R.id.title when only the title is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
