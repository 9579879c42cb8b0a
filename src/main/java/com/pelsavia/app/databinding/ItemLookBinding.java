/*
 * Binds the item_look layout: a LinearLayout root with a ShapeableImageView and an
 * AppCompatTextView under the compilation_item_image and compilation_item_title ids. Both inflate
 * overloads end in bind, which resolves the image first and the title second and returns a binding
 * only when both exist. When one is absent, its resource name is put into the NullPointerException
 * message.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelsavia.app.R;

public final class ItemLookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ShapeableImageView is the Material Components image view; this class only stores the reference
   * and sets nothing on it.
   */
  @NonNull
  public final ShapeableImageView compilationItemImage;

  @NonNull
  public final AppCompatTextView compilationItemTitle;

  private ItemLookBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView compilationItemImage,
      @NonNull AppCompatTextView compilationItemTitle) {
    this.rootView = rootView;
    this.compilationItemImage = compilationItemImage;
    this.compilationItemTitle = compilationItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for LayoutParams at this step; attaching happens just below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Example: with the image present and the title absent, id ends as
    // R.id.compilation_item_title; with both absent, the message names compilation_item_image,
    // because lookup stops at the first failure.
    missingId: {
      id = R.id.compilation_item_image;
      ShapeableImageView compilationItemImage = ViewBindings.findChildViewById(rootView, id);
      if (compilationItemImage == null) {
        break missingId;
      }

      id = R.id.compilation_item_title;
      AppCompatTextView compilationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (compilationItemTitle == null) {
        break missingId;
      }

      return new ItemLookBinding((LinearLayout) rootView, compilationItemImage,
          compilationItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
