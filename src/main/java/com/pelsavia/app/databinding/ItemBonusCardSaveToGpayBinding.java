/*
 * Holds typed references to the views of the item_bonus_card_save_to_gpay layout: a FrameLayout
 * root and one ImageView found under it. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * Either way, bind checks for the required child and returns a binding whose fields point into
 * that same view tree.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemBonusCardSaveToGpayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnSaveToGpay;

  private ItemBonusCardSaveToGpayBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnSaveToGpay) {
    this.rootView = rootView;
    this.btnSaveToGpay = btnSaveToGpay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusCardSaveToGpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusCardSaveToGpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and attaching is done in the next step. A true attachToParent therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_bonus_card_save_to_gpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusCardSaveToGpayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_save_to_gpay;
      ImageView btnSaveToGpay = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveToGpay == null) {
        break missingId;
      }

      return new ItemBonusCardSaveToGpayBinding((FrameLayout) rootView, btnSaveToGpay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
