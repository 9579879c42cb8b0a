/*
 * Wraps the order-list row layout, exposing its LinearLayout root and thirteen typed children:
 * alert icon and title, pay and track buttons, four images, a pay container, a popup card and
 * three text views. Both inflate overloads end in bind, which looks up each child by id under the
 * root in alphabetical field order. It constructs the binding only when all thirteen are found;
 * otherwise it throws a NullPointerException naming the first id that is missing.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pelsavia.app.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the same id as in ItemOrderCancelledBinding, but each binding holds views from its
   * own inflated tree.
   */
  @NonNull
  public final AppCompatImageView alertNotificationIcon;

  @NonNull
  public final AppCompatTextView alertTitle;

  @NonNull
  public final MaterialButton btnPay;

  /**
   * Typed as TextView, so only TextView methods are reachable without a further cast.
   */
  @NonNull
  public final TextView btnTrackOrder;

  /**
   * The four images are checked as four, one, three, two, following alphabetical order rather than
   * numeric order.
   */
  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  /**
   * Here layout_pay is a descendant found by lookup, whereas in ItemOrderCancelledBinding the root
   * itself is used for this field.
   */
  @NonNull
  public final FrameLayout layoutPay;

  @NonNull
  public final MaterialCardView popupCard;

  @NonNull
  public final TextView tvMoreProductCount;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvStatus;

  private ItemOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView alertNotificationIcon, @NonNull AppCompatTextView alertTitle,
      @NonNull MaterialButton btnPay, @NonNull TextView btnTrackOrder, @NonNull ImageView ivFour,
      @NonNull ImageView ivOne, @NonNull ImageView ivThree, @NonNull ImageView ivTwo,
      @NonNull FrameLayout layoutPay, @NonNull MaterialCardView popupCard,
      @NonNull TextView tvMoreProductCount, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.alertNotificationIcon = alertNotificationIcon;
    this.alertTitle = alertTitle;
    this.btnPay = btnPay;
    this.btnTrackOrder = btnTrackOrder;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.layoutPay = layoutPay;
    this.popupCard = popupCard;
    this.tvMoreProductCount = tvMoreProductCount;
    this.tvOrderNumber = tvOrderNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id last tried, so a break reports the earliest missing child in lookup
    // order. If both iv_one and tv_status are absent, iv_one is named.
    missingId: {
      id = R.id.alert_notification_icon;
      // Each lookup result is cast to its local's declared type, so a view of a different class
      // under this id throws ClassCastException instead of the missing-view error.
      AppCompatImageView alertNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertNotificationIcon == null) {
        break missingId;
      }

      id = R.id.alert_title;
      AppCompatTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_track_order;
      TextView btnTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackOrder == null) {
        break missingId;
      }

      id = R.id.iv_four;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      FrameLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.popup_card;
      MaterialCardView popupCard = ViewBindings.findChildViewById(rootView, id);
      if (popupCard == null) {
        break missingId;
      }

      id = R.id.tv_more_product_count;
      TextView tvMoreProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreProductCount == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all thirteen lookups succeed, so a wrong root type
      // surfaces as ClassCastException here.
      return new ItemOrderBinding((LinearLayout) rootView, alertNotificationIcon, alertTitle,
          btnPay, btnTrackOrder, ivFour, ivOne, ivThree, ivTwo, layoutPay, popupCard,
          tvMoreProductCount, tvOrderNumber, tvStatus);
    }
    // getResourceName renders the numeric id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
