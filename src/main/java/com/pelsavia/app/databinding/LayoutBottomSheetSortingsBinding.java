/*
 * Binds the layout_bottom_sheet_sortings layout: a LinearLayout root holding one RecyclerView with
 * the rv_items id. Inflation ends in bind, which looks up that list under the root and fails with
 * its resource name if it is absent. Callers get the list through rvItems and the container
 * through getRoot.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class LayoutBottomSheetSortingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  private LayoutBottomSheetSortingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetSortingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetSortingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated LinearLayout, not the parent, keeps bind's root cast valid;
    // attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_sortings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetSortingsBinding bind(@NonNull View rootView) {
    // On a missing child, break out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.rv_items;
      // A null result breaks to the error path with id still holding rv_items.
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutBottomSheetSortingsBinding((LinearLayout) rootView, rvItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
