/*
 * Binds the item_look_photo layout, whose root is a PhotoView; bind casts the root and returns it
 * both from getRoot() and as photoView, so no child lookup can fail.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.pelsavia.app.R;

public final class ItemLookPhotoBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView photoView;

  private ItemLookPhotoBinding(@NonNull PhotoView rootView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the PhotoView itself rather than the parent.
    View root = inflater.inflate(R.layout.item_look_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookPhotoBinding bind(@NonNull View rootView) {
    // Needed because the cast below accepts null; without it, a null root would give a binding
    // with null @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a PhotoView throws ClassCastException here, rather than the
    // missing-view NullPointerException used by the lookup-based bindings.
    PhotoView photoView = (PhotoView) rootView;

    return new ItemLookPhotoBinding((PhotoView) rootView, photoView);
  }
}
