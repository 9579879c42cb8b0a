/*
 * Binds the item_slider_zoom layout, whose root is a ZoomClass view that also serves as the image
 * field, so both references point to one object. inflate creates the view and hands it to bind,
 * which checks for null and casts without searching for children.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;
import com.pelsavia.app.utils.zoom.ZoomClass;

public final class ItemSliderZoomBinding implements ViewBinding {
  @NonNull
  private final ZoomClass rootView;

  @NonNull
  public final ZoomClass image;

  private ItemSliderZoomBinding(@NonNull ZoomClass rootView, @NonNull ZoomClass image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ZoomClass getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slider_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderZoomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root is the image. A root that is not a ZoomClass throws
    // ClassCastException here.
    ZoomClass image = (ZoomClass) rootView;

    return new ItemSliderZoomBinding((ZoomClass) rootView, image);
  }
}
