/*
 * Binds the payment-rules layout: a ConstraintLayout with four icons, five texts and three divider
 * views, all required. The two inflate methods inflate the layout detached from any parent, attach
 * it only on request, and then hand the root to bind. bind finds the twelve child views one at a
 * time in a fixed order and stops at the first one that is absent. In that case it throws a
 * NullPointerException whose message carries that view's resource name. Otherwise it returns a
 * binding whose fields point straight at the found views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class LayoutPaymentRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageGetProduct;

  @NonNull
  public final ImageView imageItemsInCart;

  @NonNull
  public final ImageView imageOnePayment;

  @NonNull
  public final ImageView imagePayEveryTwoWeeks;

  @NonNull
  public final TextView textAddItemsInCart;

  @NonNull
  public final TextView textGetProduct;

  @NonNull
  public final TextView textOnePayment;

  /**
   * A second text view kept apart from textOnePayment by its own id. Callers must pick the right
   * one of the two, since the shared type does not tell them apart.
   */
  @NonNull
  public final TextView textOnePayment2;

  @NonNull
  public final TextView textPayEveryTwoWeeks;

  /**
   * The dividers are typed as plain View because nothing beyond the base class is needed. The
   * other two divider fields are the same.
   */
  @NonNull
  public final View viewOneDivider;

  @NonNull
  public final View viewThreeDivider;

  @NonNull
  public final View viewTwoDivider;

  private LayoutPaymentRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageGetProduct, @NonNull ImageView imageItemsInCart,
      @NonNull ImageView imageOnePayment, @NonNull ImageView imagePayEveryTwoWeeks,
      @NonNull TextView textAddItemsInCart, @NonNull TextView textGetProduct,
      @NonNull TextView textOnePayment, @NonNull TextView textOnePayment2,
      @NonNull TextView textPayEveryTwoWeeks, @NonNull View viewOneDivider,
      @NonNull View viewThreeDivider, @NonNull View viewTwoDivider) {
    this.rootView = rootView;
    this.imageGetProduct = imageGetProduct;
    this.imageItemsInCart = imageItemsInCart;
    this.imageOnePayment = imageOnePayment;
    this.imagePayEveryTwoWeeks = imagePayEveryTwoWeeks;
    this.textAddItemsInCart = textAddItemsInCart;
    this.textGetProduct = textGetProduct;
    this.textOnePayment = textOnePayment;
    this.textOnePayment2 = textOnePayment2;
    this.textPayEveryTwoWeeks = textPayEveryTwoWeeks;
    this.viewOneDivider = viewOneDivider;
    this.viewThreeDivider = viewThreeDivider;
    this.viewTwoDivider = viewTwoDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself. bind then checks that
    // root's children, not those of the parent.
    View root = inflater.inflate(R.layout.layout_payment_rules, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The one-argument inflate passes
      // null together with false, so it stays clear of this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentRulesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id still
    // holds the value that failed.
    missingId: {
      id = R.id.image_get_product;
      ImageView imageGetProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageGetProduct == null) {
        break missingId;
      }

      id = R.id.image_items_in_cart;
      ImageView imageItemsInCart = ViewBindings.findChildViewById(rootView, id);
      if (imageItemsInCart == null) {
        break missingId;
      }

      id = R.id.image_one_payment;
      ImageView imageOnePayment = ViewBindings.findChildViewById(rootView, id);
      if (imageOnePayment == null) {
        break missingId;
      }

      id = R.id.image_pay_every_two_weeks;
      ImageView imagePayEveryTwoWeeks = ViewBindings.findChildViewById(rootView, id);
      if (imagePayEveryTwoWeeks == null) {
        break missingId;
      }

      id = R.id.text_add_items_in_cart;
      TextView textAddItemsInCart = ViewBindings.findChildViewById(rootView, id);
      if (textAddItemsInCart == null) {
        break missingId;
      }

      id = R.id.text_get_product;
      TextView textGetProduct = ViewBindings.findChildViewById(rootView, id);
      if (textGetProduct == null) {
        break missingId;
      }

      id = R.id.text_one_payment;
      TextView textOnePayment = ViewBindings.findChildViewById(rootView, id);
      if (textOnePayment == null) {
        break missingId;
      }

      id = R.id.text_one_payment2;
      TextView textOnePayment2 = ViewBindings.findChildViewById(rootView, id);
      if (textOnePayment2 == null) {
        break missingId;
      }

      // Lookup order sets which view is reported when several are absent. If both this text and
      // the first divider were missing, this one would be named, because it is checked first.
      id = R.id.text_pay_every_two_weeks;
      TextView textPayEveryTwoWeeks = ViewBindings.findChildViewById(rootView, id);
      if (textPayEveryTwoWeeks == null) {
        break missingId;
      }

      id = R.id.view_one_divider;
      View viewOneDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewOneDivider == null) {
        break missingId;
      }

      id = R.id.view_three_divider;
      View viewThreeDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewThreeDivider == null) {
        break missingId;
      }

      id = R.id.view_two_divider;
      View viewTwoDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTwoDivider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. Casting the root to ConstraintLayout fails
      // with a ClassCastException if the layout root has another type.
      return new LayoutPaymentRulesBinding((ConstraintLayout) rootView, imageGetProduct,
          imageItemsInCart, imageOnePayment, imagePayEveryTwoWeeks, textAddItemsInCart,
          textGetProduct, textOnePayment, textOnePayment2, textPayEveryTwoWeeks, viewOneDivider,
          viewThreeDivider, viewTwoDivider);
    }
    // Builds the message from the resource name of the id whose lookup broke out of the block. No
    // binding object is created on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
