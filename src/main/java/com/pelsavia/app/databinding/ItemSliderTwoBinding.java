/*
 * Binds the item_slider_two layout, whose root is itself the image view, so getRoot and image
 * return the same object. inflate creates the view and passes it to bind, which does no child
 * lookup and only checks for null and casts.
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

public final class ItemSliderTwoBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView image;

  private ItemSliderTwoBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slider_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderTwoBinding bind(@NonNull View rootView) {
    // Guards against a null passed in spite of the annotation, failing with the message rootView
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the image. A root of any other type fails here with ClassCastException.
    AppCompatImageView image = (AppCompatImageView) rootView;

    return new ItemSliderTwoBinding((AppCompatImageView) rootView, image);
  }
}
