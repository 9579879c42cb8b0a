/*
 * Wraps the item_image layout, whose single view is an AppCompatImageView, and exposes it as both
 * root and image.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView image;

  private ItemImageBinding(@NonNull AppCompatImageView rootView, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the image view itself; attaching afterwards through
    // addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this check is the only guard against a null root, and it
    // reports the problem by the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // image and the root are the same object, and any other root class throws ClassCastException
    // here.
    AppCompatImageView image = (AppCompatImageView) rootView;

    return new ItemImageBinding((AppCompatImageView) rootView, image);
  }
}
