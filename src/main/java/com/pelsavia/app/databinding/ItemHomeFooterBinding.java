/*
 * Binds the item_home_footer layout, a LinearLayout holding nine TextViews, a plain View and an
 * EditText, and exposes each as a final field. inflate creates the view tree and passes it to
 * bind. bind looks up all eleven children by ID in declaration order, gives up at the first absent
 * one and reports its resource name. The private constructor stores the root and the eleven views
 * only after every lookup succeeds.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemHomeFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBonusCard;

  @NonNull
  public final TextView btnContacts;

  @NonNull
  public final TextView btnDelivery;

  @NonNull
  public final TextView btnGiftCard;

  @NonNull
  public final TextView btnPayment;

  @NonNull
  public final TextView btnRecommendationTechnologyRules;

  @NonNull
  public final TextView btnReturn;

  @NonNull
  public final TextView btnShops;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup, unlike the TextView
   * fields, which need a TextView.
   */
  @NonNull
  public final View btnSubscription;

  @NonNull
  public final TextView btnTerms;

  /**
   * The only editable field here. A plain TextView carrying this ID would fail the EditText
   * assignment in bind.
   */
  @NonNull
  public final EditText etEmail;

  private ItemHomeFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBonusCard,
      @NonNull TextView btnContacts, @NonNull TextView btnDelivery, @NonNull TextView btnGiftCard,
      @NonNull TextView btnPayment, @NonNull TextView btnRecommendationTechnologyRules,
      @NonNull TextView btnReturn, @NonNull TextView btnShops, @NonNull View btnSubscription,
      @NonNull TextView btnTerms, @NonNull EditText etEmail) {
    this.rootView = rootView;
    this.btnBonusCard = btnBonusCard;
    this.btnContacts = btnContacts;
    this.btnDelivery = btnDelivery;
    this.btnGiftCard = btnGiftCard;
    this.btnPayment = btnPayment;
    this.btnRecommendationTechnologyRules = btnRecommendationTechnologyRules;
    this.btnReturn = btnReturn;
    this.btnShops = btnShops;
    this.btnSubscription = btnSubscription;
    this.btnTerms = btnTerms;
    this.etEmail = etEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the LinearLayout instead of parent. The optional
    // addView follows, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_home_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // Lookups run in field order, so if both btn_bonus_card and et_email are absent, the
      // exception names btn_bonus_card.
      id = R.id.btn_bonus_card;
      TextView btnBonusCard = ViewBindings.findChildViewById(rootView, id);
      if (btnBonusCard == null) {
        break missingId;
      }

      id = R.id.btn_contacts;
      TextView btnContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnContacts == null) {
        break missingId;
      }

      id = R.id.btn_delivery;
      TextView btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btn_gift_card;
      TextView btnGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftCard == null) {
        break missingId;
      }

      id = R.id.btn_payment;
      TextView btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.btn_recommendation_technology_rules;
      TextView btnRecommendationTechnologyRules = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommendationTechnologyRules == null) {
        break missingId;
      }

      id = R.id.btn_return;
      TextView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_shops;
      TextView btnShops = ViewBindings.findChildViewById(rootView, id);
      if (btnShops == null) {
        break missingId;
      }

      id = R.id.btn_subscription;
      // No cast narrower than View happens here, so this step can fail only because the view is
      // absent, never because of its type.
      View btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.btn_terms;
      TextView btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after all eleven children are found.
      return new ItemHomeFooterBinding((LinearLayout) rootView, btnBonusCard, btnContacts,
          btnDelivery, btnGiftCard, btnPayment, btnRecommendationTechnologyRules, btnReturn,
          btnShops, btnSubscription, btnTerms, etEmail);
    }
    // getResourceName turns the failing id back into its package:id/name text, so the message
    // points to the exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
