/*
 * Binds the item_order_status layout, a FrameLayout root holding two AppCompatTextViews and a
 * MaterialCardView. bind finds alert_text, alert_title and popup_card by id in that order and
 * throws NullPointerException naming the first absent one. layoutPay is the root itself. Either
 * inflate overload builds the tree and hands the root to bind.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelsavia.app.R;

public final class ItemOrderStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView alertText;

  @NonNull
  public final AppCompatTextView alertTitle;

  /**
   * Holds the same object as the private rootView field, so changes made through layoutPay affect
   * the view returned by getRoot.
   */
  @NonNull
  public final FrameLayout layoutPay;

  @NonNull
  public final MaterialCardView popupCard;

  private ItemOrderStatusBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView alertText, @NonNull AppCompatTextView alertTitle,
      @NonNull FrameLayout layoutPay, @NonNull MaterialCardView popupCard) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.alertTitle = alertTitle;
    this.layoutPay = layoutPay;
    this.popupCard = popupCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root instead of parent.
    // Attaching, when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alert_text;
      AppCompatTextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.alert_title;
      AppCompatTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // No lookup is needed for the root, so id is left at R.id.alert_title. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout layoutPay = (FrameLayout) rootView;

      id = R.id.popup_card;
      MaterialCardView popupCard = ViewBindings.findChildViewById(rootView, id);
      if (popupCard == null) {
        break missingId;
      }

      return new ItemOrderStatusBinding((FrameLayout) rootView, alertText, alertTitle, layoutPay,
          popupCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
