/*
 * Wraps the category carousel layout, whose root is itself the RecyclerView exposed as rvBanner,
 * so bind needs no child lookups and has no missing-id path.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class ItemCategoryCarouselBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvBanner;

  private ItemCategoryCarouselBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvBanner) {
    this.rootView = rootView;
    this.rvBanner = rvBanner;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attachment to addView below; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_category_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryCarouselBinding bind(@NonNull View rootView) {
    // The only explicit check in bind; a non-null root of a class other than RecyclerView fails
    // with ClassCastException on the next cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvBanner = (RecyclerView) rootView;

    // rootView and rvBanner are the same object, so getRoot and rvBanner can be used
    // interchangeably.
    return new ItemCategoryCarouselBinding((RecyclerView) rootView, rvBanner);
  }
}
