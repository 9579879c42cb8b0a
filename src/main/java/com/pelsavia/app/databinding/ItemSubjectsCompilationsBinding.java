/*
 * Binds the item_subjects_compilations layout, a LinearLayout root holding a ShapeableImageView
 * and a text view, to two typed fields. inflate creates the tree and passes it to bind, which
 * looks up the image and then the title. bind either builds the binding or throws with the first
 * id not found. It also works on a view inflated elsewhere, as long as the root is a LinearLayout
 * with both children.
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

public final class ItemSubjectsCompilationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView compilationItemImage;

  @NonNull
  public final AppCompatTextView compilationItemTitle;

  private ItemSubjectsCompilationsBinding(@NonNull LinearLayout rootView,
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
  public static ItemSubjectsCompilationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectsCompilationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent provides layout parameters while the view stays detached
    // until the explicit addView. attachToParent true with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.item_subjects_compilations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectsCompilationsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The image is checked first, so a layout missing both children reports
    // compilation_item_image.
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

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException after both children have been found.
      return new ItemSubjectsCompilationsBinding((LinearLayout) rootView, compilationItemImage,
          compilationItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
