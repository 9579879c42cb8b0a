/*
 * Wraps the view-all-products layout, a single AppCompatTextView root with no child fields, so
 * callers reach it only through getRoot.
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

public final class ItemCategoryViewAllProductsBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemCategoryViewAllProductsBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryViewAllProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryViewAllProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned binding wraps the inflated text view; a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_category_view_all_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryViewAllProductsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Beyond the null check, the cast is the only check; a root of another class throws
    // ClassCastException.
    return new ItemCategoryViewAllProductsBinding((AppCompatTextView) rootView);
  }
}
