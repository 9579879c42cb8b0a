/*
 * Wraps the catalog category layout, whose root view is itself the category name text, so no child
 * lookup is needed and bind cannot reach a missing-id case.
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

public final class ItemCatalogCategoryBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView categoryName;

  private ItemCatalogCategoryBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView categoryName) {
    this.rootView = rootView;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done through addView after inflation rather than by the inflater, so the returned
   * binding always wraps the inflated text view.
   */
  @NonNull
  public static ItemCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_catalog_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogCategoryBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the casts below are the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // categoryName and rootView are the same object; a root of any other class fails here with
    // ClassCastException.
    AppCompatTextView categoryName = (AppCompatTextView) rootView;

    return new ItemCatalogCategoryBinding((AppCompatTextView) rootView, categoryName);
  }
}
