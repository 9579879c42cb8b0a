/*
 * Holds an online-payment option row. It has the same root-as-body ConstraintLayout, check box,
 * two guidelines and two text views as the plain payment row, plus two CardViews and a discount
 * text view. The inflate overloads pass the inflated root to bind. bind checks the eight children
 * in a fixed order, returns an instance only when all are present, and otherwise throws naming the
 * first missing ID.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemPayOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Declared as a CardView, not a TextView. If the view with this ID in the layout has a different
   * class, the assignment in bind fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final CardView tvLabelCard;

  @NonNull
  public final TextView tvLabelDiscount;

  /**
   * Like tvLabelCard, this must be a CardView in the layout, and it is looked up separately from
   * tvLabelDiscount.
   */
  @NonNull
  public final CardView tvLabelDiscountCard;

  private ItemPayOnlineBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout body,
      @NonNull AppCompatCheckBox checkBoxPaymentType, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull TextView tvDescription, @NonNull TextView tvLabel,
      @NonNull CardView tvLabelCard, @NonNull TextView tvLabelDiscount,
      @NonNull CardView tvLabelDiscountCard) {
    this.rootView = rootView;
    this.body = body;
    this.checkBoxPaymentType = checkBoxPaymentType;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.tvDescription = tvDescription;
    this.tvLabel = tvLabel;
    this.tvLabelCard = tvLabelCard;
    this.tvLabelDiscount = tvLabelDiscount;
    this.tvLabelDiscountCard = tvLabelDiscountCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params here. When attachToParent is true,
    // the root is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_pay_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayOnlineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The root doubles as body and needs no lookup, so it cannot trigger the missing-view
      // exception. The cast still throws ClassCastException if the root is not a ConstraintLayout.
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

      // The card lookups are interleaved with the text views: tv_label, tv_label_card,
      // tv_label_discount, tv_label_discount_card. That order decides which ID gets reported when
      // more than one of them is absent.
      id = R.id.tv_label_card;
      CardView tvLabelCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCard == null) {
        break missingId;
      }

      id = R.id.tv_label_discount;
      TextView tvLabelDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDiscount == null) {
        break missingId;
      }

      id = R.id.tv_label_discount_card;
      CardView tvLabelDiscountCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDiscountCard == null) {
        break missingId;
      }

      // Several adjacent parameters share a type: the two Guidelines, and the TextView and
      // CardView pairs. A reordering here that matches no change in the constructor would still
      // compile but would bind the wrong views.
      return new ItemPayOnlineBinding((ConstraintLayout) rootView, body, checkBoxPaymentType,
          guideline, guideline1, tvDescription, tvLabel, tvLabelCard, tvLabelDiscount,
          tvLabelDiscountCard);
    }
    // For example, if only tv_label_discount_card is missing, the first seven lookups pass. id
    // then holds R.id.tv_label_discount_card, so the message ends with
    // package:id/tv_label_discount_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
