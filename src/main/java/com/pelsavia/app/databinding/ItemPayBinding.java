/*
 * Holds a payment-option row: its ConstraintLayout root, which is also exposed as body, plus a
 * check box, two guidelines and two text views. The inflate overloads build the tree and pass its
 * root to bind. bind resolves the five children in a fixed order and returns an instance only when
 * every one is present; otherwise it throws with the first missing ID.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to it. Changes made
   * through body therefore apply to the root view.
   */
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final AppCompatCheckBox checkBoxPaymentType;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLabel;

  private ItemPayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout body,
      @NonNull AppCompatCheckBox checkBoxPaymentType, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull TextView tvDescription,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.body = body;
    this.checkBoxPaymentType = checkBoxPaymentType;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.tvDescription = tvDescription;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match that container. Attaching
    // happens separately below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      // body needs no lookup because it is the root itself, so it can never be the missing view.
      // The first possible exit from the block is therefore the check box lookup.
      ConstraintLayout body = (ConstraintLayout) rootView;

      id = R.id.check_box_payment_type;
      AppCompatCheckBox checkBoxPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPaymentType == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // guideline and guideline1 share a type, as do tvDescription and tvLabel, so the order here
      // must match the constructor or the fields would silently swap.
      return new ItemPayBinding((ConstraintLayout) rootView, body, checkBoxPaymentType, guideline,
          guideline1, tvDescription, tvLabel);
    }
    // For example, with check_box_payment_type present but guideline missing, id holds
    // R.id.guideline when the block exits. The message then names it in package:id/guideline form,
    // and guideline1 and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
