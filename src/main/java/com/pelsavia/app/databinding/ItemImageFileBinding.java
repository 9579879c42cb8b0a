/*
 * Binds the item_image_file layout, a ConstraintLayout holding a photo, name, size and format
 * texts, and a separate plain view. inflate builds the tree and hands it to bind. bind looks up
 * five children by ID in a fixed order and stops at the first one missing; otherwise it passes all
 * five with the root to the private constructor.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemImageFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the layout may use any widget here; bind checks only that it is
   * present.
   */
  @NonNull
  public final View clickableDeleteView;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final TextView sizeTextview;

  @NonNull
  public final TextView tvFormat;

  private ItemImageFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickableDeleteView, @NonNull TextView nameTextview,
      @NonNull ImageView photoView, @NonNull TextView sizeTextview, @NonNull TextView tvFormat) {
    this.rootView = rootView;
    this.clickableDeleteView = clickableDeleteView;
    this.nameTextview = nameTextview;
    this.photoView = photoView;
    this.sizeTextview = sizeTextview;
    this.tvFormat = tvFormat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached leaves root as the ConstraintLayout rather than parent. The addView
    // below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageFileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // Lookups run clickableDeleteView, nameTextview, photoView, sizeTextview, then tv_format, so
      // if both photoView and tv_format are absent, the exception names photoView.
      id = R.id.clickableDeleteView;
      View clickableDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (clickableDeleteView == null) {
        break missingId;
      }

      id = R.id.nameTextview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.photoView;
      // An existing view under this ID that is not an ImageView fails the assignment with
      // ClassCastException, not with the missing-view error.
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.sizeTextview;
      TextView sizeTextview = ViewBindings.findChildViewById(rootView, id);
      if (sizeTextview == null) {
        break missingId;
      }

      id = R.id.tv_format;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, after which a root that is not a
      // ConstraintLayout fails the cast.
      return new ItemImageFileBinding((ConstraintLayout) rootView, clickableDeleteView,
          nameTextview, photoView, sizeTextview, tvFormat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
