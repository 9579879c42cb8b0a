/*
 * Wraps a search-result layout whose AppCompatTextView root is also exposed as tvTitle. Both
 * inflate overloads lead into bind, which checks only that the view is non-null and of the right
 * type.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class ItemFiltersSortBrandsSearchItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemFiltersSortBrandsSearchItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltersSortBrandsSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltersSortBrandsSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always created unattached. When attachToParent is true the parent must be
    // non-null, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.item_filters_sort_brands_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltersSortBrandsSearchItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle is the root itself, so text set through it changes the root view.
    AppCompatTextView tvTitle = (AppCompatTextView) rootView;

    return new ItemFiltersSortBrandsSearchItemBinding((AppCompatTextView) rootView, tvTitle);
  }
}
