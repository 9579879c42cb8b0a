/*
 * Binds item_colors_container, whose whole layout is one ShapeableImageView; the root and
 * itemColor are the same view, so bind only checks and casts the root, with no child lookup.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelsavia.app.R;

public final class ItemColorsContainerBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView itemColor;

  private ItemColorsContainerBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView itemColor) {
    // Both fields get the same object, which bind passes in twice.
    this.rootView = rootView;
    this.itemColor = itemColor;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.item_colors_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorsContainerBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeableImageView itemColor = (ShapeableImageView) rootView;

    return new ItemColorsContainerBinding((ShapeableImageView) rootView, itemColor);
  }
}
