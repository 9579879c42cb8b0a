/*
 * Holds an alert row whose root is a LinearLayout and exposes no child views, so the binding holds
 * only that root. The inflate overloads hand the inflated root to bind, which null-checks it and
 * casts it.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class ItemOutOfStockProductRemovedAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemOutOfStockProductRemovedAlertBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutOfStockProductRemovedAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutOfStockProductRemovedAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_out_of_stock_product_removed_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutOfStockProductRemovedAlertBinding bind(@NonNull View rootView) {
    // This explicit check gives a null argument a NullPointerException with the message rootView,
    // since no child lookup here would touch rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemOutOfStockProductRemovedAlertBinding((LinearLayout) rootView);
  }
}
