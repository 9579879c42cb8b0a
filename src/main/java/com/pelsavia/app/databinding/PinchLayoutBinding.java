/*
 * Binds the pinch_layout layout: a ConstraintLayout root holding index-finger and thumb images.
 * Both inflate overloads build the tree and pass it to bind. bind resolves the two images by id
 * and returns the binding, or throws naming the first id absent beneath the root.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class PinchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout clFingers;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ImageView ivThumb;

  private PinchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFingers, @NonNull ImageView ivIndex,
      @NonNull ImageView ivThumb) {
    this.rootView = rootView;
    this.clFingers = clFingers;
    this.ivIndex = ivIndex;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so layout params come from parent; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pinch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing id could be reported.
      ConstraintLayout clFingers = (ConstraintLayout) rootView;

      id = R.id.iv_index;
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      return new PinchLayoutBinding((ConstraintLayout) rootView, clFingers, ivIndex, ivThumb);
    }
    // If iv_index and iv_thumb are both missing, iv_index is reported, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
