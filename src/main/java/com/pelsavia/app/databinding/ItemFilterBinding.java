/*
 * Holds the views of a filter row whose ConstraintLayout root contains a guideline, a chevron icon
 * and three text labels. The inflate overloads build the row and pass its root to bind. bind
 * treats that root as clParent and then requires five descendants by id, throwing with the name of
 * the first absent id. getRoot and clParent return the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Guideline glGuideline;

  @NonNull
  public final ImageView icChevron;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSelected;

  private ItemFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clParent,
      @NonNull Guideline glGuideline, @NonNull ImageView icChevron, @NonNull TextView tvLabel,
      @NonNull TextView tvReset, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.glGuideline = glGuideline;
    this.icChevron = icChevron;
    this.tvLabel = tvLabel;
    this.tvReset = tvReset;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater gives the root no layout parameters, so the container the
    // view is later added to must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // The root view itself is the clParent container.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    // The cast above runs first, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any id is checked. id records each lookup in turn so the error can
    // name it.
    int id;
    missingId: {
      id = R.id.gl_guideline;
      Guideline glGuideline = ViewBindings.findChildViewById(rootView, id);
      if (glGuideline == null) {
        break missingId;
      }

      id = R.id.ic_chevron;
      ImageView icChevron = ViewBindings.findChildViewById(rootView, id);
      if (icChevron == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // rootView and clParent are passed as the same instance, so a change made through either
      // field shows through the other.
      return new ItemFilterBinding((ConstraintLayout) rootView, clParent, glGuideline, icChevron,
          tvLabel, tvReset, tvSelected);
    }
    // For example, if tv_reset is missing, id equals R.id.tv_reset here and tv_selected was never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
