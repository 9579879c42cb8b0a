/*
 * Binds a small LinearLayout with a toolbar image and a title text, the two views of this layout.
 * inflate builds the layout detached, attaches it only when asked, and then calls bind. bind finds
 * both children in order and returns the binding. If either is absent, it throws a
 * NullPointerException naming the missing id, checking the image first.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class LgToolbarImageAndTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private LgToolbarImageAndTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView toolbarImage, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarImage = toolbarImage;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LgToolbarImageAndTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LgToolbarImageAndTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Passing false makes inflate return this layout's own
    // LinearLayout root for bind.
    View root = inflater.inflate(R.layout.lg_toolbar_image_and_title, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LgToolbarImageAndTitleBinding bind(@NonNull View rootView) {
    int id;
    // If the image is absent, the title is never looked up and the message names the image id.
    missingId: {
      id = R.id.toolbar_image;
      ImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails the cast with a
      // ClassCastException.
      return new LgToolbarImageAndTitleBinding((LinearLayout) rootView, toolbarImage, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
