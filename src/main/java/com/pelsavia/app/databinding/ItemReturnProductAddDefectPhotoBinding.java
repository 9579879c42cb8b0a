/*
 * Wraps R.layout.item_return_product_add_defect_photo, whose root FrameLayout is also its only
 * exposed view. The rootView and layoutPhotoThreeContainer fields therefore hold the same object.
 * bind checks for null and casts, doing no child lookup.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class ItemReturnProductAddDefectPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as the root, so any change made through this field is a change to the root view
   * as well.
   */
  @NonNull
  public final FrameLayout layoutPhotoThreeContainer;

  private ItemReturnProductAddDefectPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutPhotoThreeContainer) {
    this.rootView = rootView;
    this.layoutPhotoThreeContainer = layoutPhotoThreeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnProductAddDefectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnProductAddDefectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_return_product_add_defect_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnProductAddDefectPhotoBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before any cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so it is obtained by a cast rather than a child search. A
    // root that is not a FrameLayout throws ClassCastException here.
    FrameLayout layoutPhotoThreeContainer = (FrameLayout) rootView;

    return new ItemReturnProductAddDefectPhotoBinding((FrameLayout) rootView,
        layoutPhotoThreeContainer);
  }
}
