/*
 * Wraps a layout made of a single RecyclerView, exposed both as the root and as rvBubbles. inflate
 * creates it, optionally adds it to a parent, and passes it to bind. bind checks for null and
 * casts without any id lookup.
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

public final class ItemFiltersSortBrandBubbleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvBubbles;

  private ItemFiltersSortBrandBubbleBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvBubbles) {
    this.rootView = rootView;
    this.rvBubbles = rvBubbles;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltersSortBrandBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltersSortBrandBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filters_sort_brand_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltersSortBrandBubbleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvBubbles and the root are the same object, so an adapter or layout manager set through one
    // is visible through the other.
    RecyclerView rvBubbles = (RecyclerView) rootView;

    return new ItemFiltersSortBrandBubbleBinding((RecyclerView) rootView, rvBubbles);
  }
}
