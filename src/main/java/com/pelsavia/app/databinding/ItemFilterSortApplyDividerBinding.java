/*
 * Wraps a divider layout that has no named child views, so the binding holds only its root view.
 * Both inflate overloads build the view, optionally add it to a parent, and return bind's result.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class ItemFilterSortApplyDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemFilterSortApplyDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSortApplyDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSortApplyDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_sort_apply_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSortApplyDividerBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation bind does, and any non-null
    // view is accepted whatever its type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFilterSortApplyDividerBinding(rootView);
  }
}
