/*
 * Binds the item_vertical_space_two layout, a single childless View used as the root. Inflation
 * passes the view to bind, which checks only for null; getRoot is the sole accessor.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class ItemVerticalSpaceTwoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemVerticalSpaceTwoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalSpaceTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalSpaceTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the call return the layout's own root, which is what the binding
    // stores.
    View root = inflater.inflate(R.layout.item_vertical_space_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalSpaceTwoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is stored as a plain View, so no ClassCastException can arise here.
    return new ItemVerticalSpaceTwoBinding(rootView);
  }
}
