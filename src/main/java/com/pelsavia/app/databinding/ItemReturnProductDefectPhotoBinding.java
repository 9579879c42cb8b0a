/*
 * Binds the item_return_product_defect_photo layout: inflate builds the tree, and bind finds the
 * two ImageViews by id, throwing with the missing id's name if either is absent. Only when both
 * are found does the private constructor store them beside the FrameLayout root.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

/**
 * A view binding for the `item_return_product_defect_photo` layout.
 *
 * @see ViewBinding
 */
public final class ItemReturnProductDefectPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnRemovePhoto;

  @NonNull
  public final ImageView ivPhoto;

  private ItemReturnProductDefectPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnRemovePhoto, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.btnRemovePhoto = btnRemovePhoto;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnProductDefectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnProductDefectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the explicit addView below does the attaching, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_return_product_defect_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnProductDefectPhotoBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the lookup that returned null, which the code after the block
    // turns into the exception message.
    missingId: {
      id = R.id.btn_remove_photo;
      ImageView btnRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnRemovePhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new ItemReturnProductDefectPhotoBinding((FrameLayout) rootView, btnRemovePhoto,
          ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
