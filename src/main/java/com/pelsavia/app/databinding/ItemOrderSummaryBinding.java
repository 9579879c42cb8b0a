/*
 * Holds the inflated order-summary layout: a ConstraintLayout root, one divider view and nineteen
 * text views, all exposed as public final fields. Instances come only from bind, because the
 * constructor is private. The inflate overloads build the view tree and pass its root to bind.
 * bind looks the twenty children up one by one in a fixed order, returns an instance only when
 * every one is present, and otherwise throws naming the first ID it could not find.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemOrderSummaryBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, so the root is available through the ViewBinding
   * interface. The child fields below are final, so they point at the same views for the binding's
   * whole lifetime.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts a view of any widget class that carries this ID in the
   * layout.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountLabel;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvDeliveryPriceLabel;

  @NonNull
  public final TextView tvDiscountByCard;

  @NonNull
  public final TextView tvDiscountByCardLabel;

  @NonNull
  public final TextView tvGeneralDiscount;

  @NonNull
  public final TextView tvGeneralDiscountLabel;

  /**
   * tvGeneralDiscountLabelSum and tvGeneralDiscountSum are separate views from
   * tvGeneralDiscountLabel and tvGeneralDiscount. Each of the four has its own ID and is looked up
   * on its own, so all four must exist in the layout.
   */
  @NonNull
  public final TextView tvGeneralDiscountLabelSum;

  @NonNull
  public final TextView tvGeneralDiscountSum;

  @NonNull
  public final TextView tvOnlinePaymentDiscount;

  @NonNull
  public final TextView tvOnlinePaymentDiscountLabel;

  @NonNull
  public final TextView tvPointsAwarded;

  @NonNull
  public final TextView tvPointsAwardedLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceLabel;

  @NonNull
  public final TextView tvYourOrder;

  /**
   * Private, so every instance comes from bind, which passes only non-null views. The parameter
   * order must match the call in bind exactly: nineteen of the parameters are TextViews, so two
   * swapped arguments would still compile and would silently put the wrong view in a field.
   */
  private ItemOrderSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tvCount, @NonNull TextView tvCountLabel,
      @NonNull TextView tvDeliveryPrice, @NonNull TextView tvDeliveryPriceLabel,
      @NonNull TextView tvDiscountByCard, @NonNull TextView tvDiscountByCardLabel,
      @NonNull TextView tvGeneralDiscount, @NonNull TextView tvGeneralDiscountLabel,
      @NonNull TextView tvGeneralDiscountLabelSum, @NonNull TextView tvGeneralDiscountSum,
      @NonNull TextView tvOnlinePaymentDiscount,
      @NonNull TextView tvOnlinePaymentDiscountLabel, @NonNull TextView tvPointsAwarded,
      @NonNull TextView tvPointsAwardedLabel, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceLabel, @NonNull TextView tvYourOrder) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvCount = tvCount;
    this.tvCountLabel = tvCountLabel;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvDeliveryPriceLabel = tvDeliveryPriceLabel;
    this.tvDiscountByCard = tvDiscountByCard;
    this.tvDiscountByCardLabel = tvDiscountByCardLabel;
    this.tvGeneralDiscount = tvGeneralDiscount;
    this.tvGeneralDiscountLabel = tvGeneralDiscountLabel;
    this.tvGeneralDiscountLabelSum = tvGeneralDiscountLabelSum;
    this.tvGeneralDiscountSum = tvGeneralDiscountSum;
    this.tvOnlinePaymentDiscount = tvOnlinePaymentDiscount;
    this.tvOnlinePaymentDiscountLabel = tvOnlinePaymentDiscountLabel;
    this.tvPointsAwarded = tvPointsAwarded;
    this.tvPointsAwardedLabel = tvPointsAwardedLabel;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceLabel = tvTotalPriceLabel;
    this.tvYourOrder = tvYourOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's own layout attributes are not resolved against any
    // container. A caller that adds the root to a container later gets whatever layout params that
    // container supplies.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are built for that container. Attaching
    // is deferred to addView, so the inflated root is what reaches bind.
    View root = inflater.inflate(R.layout.item_order_summary, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // The labeled block is left by break on the first null lookup. Falling through to its return
    // means all twenty views were found, so no partly filled binding is ever created.
    missingId: {
      // The divider is checked first. A layout that lacks both the divider and some text view
      // therefore reports the divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_label;
      TextView tvCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLabel == null) {
        break missingId;
      }

      id = R.id.tv_delivery_price;
      TextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tv_delivery_price_label;
      TextView tvDeliveryPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_discount_by_card;
      TextView tvDiscountByCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountByCard == null) {
        break missingId;
      }

      id = R.id.tv_discount_by_card_label;
      TextView tvDiscountByCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountByCardLabel == null) {
        break missingId;
      }

      id = R.id.tv_general_discount;
      TextView tvGeneralDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralDiscount == null) {
        break missingId;
      }

      id = R.id.tv_general_discount_label;
      TextView tvGeneralDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tv_general_discount_label_sum;
      TextView tvGeneralDiscountLabelSum = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralDiscountLabelSum == null) {
        break missingId;
      }

      id = R.id.tv_general_discount_sum;
      TextView tvGeneralDiscountSum = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralDiscountSum == null) {
        break missingId;
      }

      id = R.id.tv_online_payment_discount;
      TextView tvOnlinePaymentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePaymentDiscount == null) {
        break missingId;
      }

      id = R.id.tv_online_payment_discount_label;
      TextView tvOnlinePaymentDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePaymentDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tv_points_awarded;
      TextView tvPointsAwarded = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsAwarded == null) {
        break missingId;
      }

      id = R.id.tv_points_awarded_label;
      TextView tvPointsAwardedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsAwardedLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_label;
      TextView tvTotalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_your_order;
      TextView tvYourOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvYourOrder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. The argument
      // order here mirrors the constructor's parameter list one for one.
      return new ItemOrderSummaryBinding((ConstraintLayout) rootView, divider, tvCount, tvCountLabel,
          tvDeliveryPrice, tvDeliveryPriceLabel, tvDiscountByCard, tvDiscountByCardLabel,
          tvGeneralDiscount, tvGeneralDiscountLabel, tvGeneralDiscountLabelSum,
          tvGeneralDiscountSum, tvOnlinePaymentDiscount, tvOnlinePaymentDiscountLabel,
          tvPointsAwarded, tvPointsAwardedLabel, tvPrice, tvPriceLabel, tvTotalPrice,
          tvTotalPriceLabel, tvYourOrder);
    }
    // For example, if only tv_price were missing, the first fourteen lookups succeed and the block
    // exits with id equal to R.id.tv_price. The exception message then ends with the resource name
    // in package:id/tv_price form, and tv_price_label and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
