/*
 * Wraps the cancelled-order layout, exposing its FrameLayout root, an alert icon, an alert title
 * and a popup card. layoutPay is not looked up but is the root itself. bind finds the other three
 * children by id in order. It returns a binding only when all three are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelsavia.app.R;

public final class ItemOrderCancelledBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView alertNotificationIcon;

  @NonNull
  public final AppCompatTextView alertTitle;

  /**
   * Holds the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final FrameLayout layoutPay;

  @NonNull
  public final MaterialCardView popupCard;

  private ItemOrderCancelledBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView alertNotificationIcon, @NonNull AppCompatTextView alertTitle,
      @NonNull FrameLayout layoutPay, @NonNull MaterialCardView popupCard) {
    this.rootView = rootView;
    this.alertNotificationIcon = alertNotificationIcon;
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
  public static ItemOrderCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.item_order_cancelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCancelledBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so a missing alert_title is reported even if popup_card is
    // missing too.
    missingId: {
      id = R.id.alert_notification_icon;
      AppCompatImageView alertNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertNotificationIcon == null) {
        break missingId;
      }

      id = R.id.alert_title;
      AppCompatTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // The root stands in for layout_pay, so no lookup or null check is made. A root that is not
      // a FrameLayout throws ClassCastException here, before popup_card is searched.
      FrameLayout layoutPay = (FrameLayout) rootView;

      id = R.id.popup_card;
      MaterialCardView popupCard = ViewBindings.findChildViewById(rootView, id);
      if (popupCard == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the cast above has succeeded.
      return new ItemOrderCancelledBinding((FrameLayout) rootView, alertNotificationIcon,
          alertTitle, layoutPay, popupCard);
    }
    // getResourceName turns the numeric id into package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
