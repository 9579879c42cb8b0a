/*
 * Holds typed references to the views of the info_block_pay_installments layout: four date text
 * views, four price text views and four dividers inside a MaterialCardView root. bind resolves the
 * twelve children and the card itself, and the inflate methods end in bind. The layoutBlock field
 * and getRoot refer to the same card, because bind takes layoutBlock from the root rather than
 * searching for it. Callers fill in the date and price views in pairs.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelsavia.app.R;

public final class InfoBlockPayInstallmentsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dateInstallments;

  @NonNull
  public final TextView dateInstallments2;

  @NonNull
  public final TextView dateInstallments3;

  @NonNull
  public final TextView dateInstallments4;

  @NonNull
  public final View dividerPayFour;

  @NonNull
  public final View dividerPayOne;

  @NonNull
  public final View dividerPayThree;

  @NonNull
  public final View dividerPayTwo;

  /**
   * Same object as rootView, so changes made through layoutBlock also affect the view returned by
   * getRoot.
   */
  @NonNull
  public final MaterialCardView layoutBlock;

  @NonNull
  public final TextView priceInstallments;

  @NonNull
  public final TextView priceInstallments2;

  @NonNull
  public final TextView priceInstallments3;

  @NonNull
  public final TextView priceInstallments4;

  /**
   * Private, so only bind creates instances, and it passes rootView twice, as the root and as
   * layoutBlock.
   */
  private InfoBlockPayInstallmentsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dateInstallments, @NonNull TextView dateInstallments2,
      @NonNull TextView dateInstallments3, @NonNull TextView dateInstallments4,
      @NonNull View dividerPayFour, @NonNull View dividerPayOne, @NonNull View dividerPayThree,
      @NonNull View dividerPayTwo, @NonNull MaterialCardView layoutBlock,
      @NonNull TextView priceInstallments, @NonNull TextView priceInstallments2,
      @NonNull TextView priceInstallments3, @NonNull TextView priceInstallments4) {
    this.rootView = rootView;
    this.dateInstallments = dateInstallments;
    this.dateInstallments2 = dateInstallments2;
    this.dateInstallments3 = dateInstallments3;
    this.dateInstallments4 = dateInstallments4;
    this.dividerPayFour = dividerPayFour;
    this.dividerPayOne = dividerPayOne;
    this.dividerPayThree = dividerPayThree;
    this.dividerPayTwo = dividerPayTwo;
    this.layoutBlock = layoutBlock;
    this.priceInstallments = priceInstallments;
    this.priceInstallments2 = priceInstallments2;
    this.priceInstallments3 = priceInstallments3;
    this.priceInstallments4 = priceInstallments4;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBlockPayInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBlockPayInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added by hand below, and a true flag with a null
    // parent reaches addView on null.
    View root = inflater.inflate(R.layout.info_block_pay_installments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the ids up in alphabetical order of their names, so the dividers are checked as four,
   * one, three, two rather than in pay order. For example, if divider_pay_four and divider_pay_one
   * are both absent, the exception names divider_pay_four and divider_pay_one is never looked up.
   */
  @NonNull
  public static InfoBlockPayInstallmentsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.date_installments;
      TextView dateInstallments = ViewBindings.findChildViewById(rootView, id);
      if (dateInstallments == null) {
        break missingId;
      }

      id = R.id.date_installments2;
      TextView dateInstallments2 = ViewBindings.findChildViewById(rootView, id);
      if (dateInstallments2 == null) {
        break missingId;
      }

      id = R.id.date_installments3;
      TextView dateInstallments3 = ViewBindings.findChildViewById(rootView, id);
      if (dateInstallments3 == null) {
        break missingId;
      }

      id = R.id.date_installments4;
      TextView dateInstallments4 = ViewBindings.findChildViewById(rootView, id);
      if (dateInstallments4 == null) {
        break missingId;
      }

      id = R.id.divider_pay_four;
      View dividerPayFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerPayFour == null) {
        break missingId;
      }

      id = R.id.divider_pay_one;
      View dividerPayOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerPayOne == null) {
        break missingId;
      }

      id = R.id.divider_pay_three;
      View dividerPayThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerPayThree == null) {
        break missingId;
      }

      id = R.id.divider_pay_two;
      View dividerPayTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerPayTwo == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the card itself is cast instead of looked
      // up. This cast runs before the price lookups, so a root that is not a MaterialCardView
      // throws ClassCastException even if a price view is also missing.
      MaterialCardView layoutBlock = (MaterialCardView) rootView;

      id = R.id.price_installments;
      TextView priceInstallments = ViewBindings.findChildViewById(rootView, id);
      if (priceInstallments == null) {
        break missingId;
      }

      id = R.id.price_installments2;
      TextView priceInstallments2 = ViewBindings.findChildViewById(rootView, id);
      if (priceInstallments2 == null) {
        break missingId;
      }

      id = R.id.price_installments3;
      TextView priceInstallments3 = ViewBindings.findChildViewById(rootView, id);
      if (priceInstallments3 == null) {
        break missingId;
      }

      id = R.id.price_installments4;
      TextView priceInstallments4 = ViewBindings.findChildViewById(rootView, id);
      if (priceInstallments4 == null) {
        break missingId;
      }

      // rootView and layoutBlock are passed as one object, so the binding holds a single card
      // under two fields.
      return new InfoBlockPayInstallmentsBinding((MaterialCardView) rootView, dateInstallments,
          dateInstallments2, dateInstallments3, dateInstallments4, dividerPayFour, dividerPayOne,
          dividerPayThree, dividerPayTwo, layoutBlock, priceInstallments, priceInstallments2,
          priceInstallments3, priceInstallments4);
    }
    // Only reached through a break; the id left by the failed lookup is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
