/*
 * Binds item_filters_sort_multiple_choice_list_item, whose root is itself a CheckedTextView. No
 * child lookup is needed: bind casts the root and uses that one view as both the root and tvTitle.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class ItemFiltersSortMultipleChoiceListItemBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    /**
     * Same object as rootView, so setting text or checked state here changes the root itself.
     */
    @NonNull
    public final CheckedTextView tvTitle;

    private ItemFiltersSortMultipleChoiceListItemBinding(@NonNull CheckedTextView rootView,
            @NonNull CheckedTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFiltersSortMultipleChoiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFiltersSortMultipleChoiceListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_filters_sort_multiple_choice_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFiltersSortMultipleChoiceListItemBinding bind(@NonNull View rootView) {
        // Explicit guard so a null root fails with a named NullPointerException before the cast is
        // reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a CheckedTextView.
        CheckedTextView view = (CheckedTextView) rootView;
        return new ItemFiltersSortMultipleChoiceListItemBinding((CheckedTextView) rootView, view);
    }
}
