/*
 * Binds the item_product_details_divider layout, whose root is a plain View with no children to
 * look up. bind only checks that it received a view and wraps it, so any view is accepted.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class ItemProductDetailsDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemProductDetailsDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is passed to bind as it is, and parent, when given, only supplies layout
    // parameters unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_details_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsDividerBinding bind(@NonNull View rootView) {
    // The only check bind makes, since there are no child IDs to resolve and no cast to a specific
    // layout type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProductDetailsDividerBinding(rootView);
  }
}
