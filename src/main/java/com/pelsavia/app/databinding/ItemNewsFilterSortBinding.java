/*
 * Gives typed access to the item_news_filter_sort layout, a LinearLayout root holding a sort
 * TextView and a RecyclerView of filters. The inflate overloads build the views and bind resolves
 * both children by ID into final fields, from which callers attach a click listener and an
 * adapter.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemNewsFilterSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSort;

  @NonNull
  public final RecyclerView rvFilters;

  /**
   * Private; bind calls it only after both children have been found.
   */
  private ItemNewsFilterSortBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSort,
      @NonNull RecyclerView rvFilters) {
    this.rootView = rootView;
    this.btnSort = btnSort;
    this.rvFilters = rvFilters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params, then adds the root to parent when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_news_filter_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsFilterSortBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its ID can be reported.
    int id;
    // btn_sort is checked before rv_filters, so if both are absent only btn_sort is reported.
    missingId: {
      id = R.id.btn_sort;
      TextView btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.rv_filters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemNewsFilterSortBinding((LinearLayout) rootView, btnSort, rvFilters);
    }
    // id names the lookup that failed, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
