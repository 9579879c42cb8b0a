/*
 * Wraps item_bonus_card_info, a ConstraintLayout holding a status image, a bonuses row, a progress
 * bar and nine text labels. Both inflate overloads end in bind. bind resolves all twelve children
 * in declaration order and constructs the binding only when none is null. Fields are final and
 * public, so callers read and update the views directly; the binding itself never changes their
 * content.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemBonusCardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCardStatus;

  @NonNull
  public final LinearLayout llBonuses;

  /**
   * This is a plain ProgressBar reference; the binding sets neither its max nor its progress.
   */
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvAmountLeftToSaveBonuses;

  @NonNull
  public final TextView tvAmountOfPurchases;

  @NonNull
  public final TextView tvBonusesNewCollection;

  @NonNull
  public final TextView tvBonusesSale;

  @NonNull
  public final TextView tvCardStatus;

  @NonNull
  public final TextView tvCurrentAmountOfPurchases;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvMinAmount;

  @NonNull
  public final TextView tvYouCanSpendBonuses;

  /**
   * The constructor is private, so it is only reached from bind, after all twelve lookups
   * succeeded.
   */
  private ItemBonusCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCardStatus, @NonNull LinearLayout llBonuses,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvAmountLeftToSaveBonuses,
      @NonNull TextView tvAmountOfPurchases, @NonNull TextView tvBonusesNewCollection,
      @NonNull TextView tvBonusesSale, @NonNull TextView tvCardStatus,
      @NonNull TextView tvCurrentAmountOfPurchases, @NonNull TextView tvMaxAmount,
      @NonNull TextView tvMinAmount, @NonNull TextView tvYouCanSpendBonuses) {
    this.rootView = rootView;
    this.ivCardStatus = ivCardStatus;
    this.llBonuses = llBonuses;
    this.pbProgress = pbProgress;
    this.tvAmountLeftToSaveBonuses = tvAmountLeftToSaveBonuses;
    this.tvAmountOfPurchases = tvAmountOfPurchases;
    this.tvBonusesNewCollection = tvBonusesNewCollection;
    this.tvBonusesSale = tvBonusesSale;
    this.tvCardStatus = tvCardStatus;
    this.tvCurrentAmountOfPurchases = tvCurrentAmountOfPurchases;
    this.tvMaxAmount = tvMaxAmount;
    this.tvMinAmount = tvMinAmount;
    this.tvYouCanSpendBonuses = tvYouCanSpendBonuses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching yields layout params for that parent and returns
    // the item's own root.
    View root = inflater.inflate(R.layout.item_bonus_card_info, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusCardInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Twelve lookups run in the order the fields are declared. The first null one breaks out, and
    // only that id is reported, even if several views are missing; for example, with both
    // pb_progress and tv_date-like labels absent, only pb_progress is named.
    missingId: {
      id = R.id.iv_card_status;
      ImageView ivCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCardStatus == null) {
        break missingId;
      }

      id = R.id.ll_bonuses;
      LinearLayout llBonuses = ViewBindings.findChildViewById(rootView, id);
      if (llBonuses == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      // Each step overwrites id before searching, which is what lets the shared throw below report
      // the view that failed rather than an earlier one.
      id = R.id.tv_amount_left_to_save_bonuses;
      TextView tvAmountLeftToSaveBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLeftToSaveBonuses == null) {
        break missingId;
      }

      id = R.id.tv_amount_of_purchases;
      TextView tvAmountOfPurchases = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountOfPurchases == null) {
        break missingId;
      }

      id = R.id.tv_bonuses_new_collection;
      TextView tvBonusesNewCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusesNewCollection == null) {
        break missingId;
      }

      id = R.id.tv_bonuses_sale;
      TextView tvBonusesSale = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusesSale == null) {
        break missingId;
      }

      id = R.id.tv_card_status;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_current_amount_of_purchases;
      TextView tvCurrentAmountOfPurchases = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAmountOfPurchases == null) {
        break missingId;
      }

      id = R.id.tv_max_amount;
      TextView tvMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_min_amount;
      TextView tvMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAmount == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every field argument of the constructor is
      // non-null.
      id = R.id.tv_you_can_spend_bonuses;
      TextView tvYouCanSpendBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvYouCanSpendBonuses == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child exists; another root
      // type throws ClassCastException.
      return new ItemBonusCardInfoBinding((ConstraintLayout) rootView, ivCardStatus, llBonuses,
          pbProgress, tvAmountLeftToSaveBonuses, tvAmountOfPurchases, tvBonusesNewCollection,
          tvBonusesSale, tvCardStatus, tvCurrentAmountOfPurchases, tvMaxAmount, tvMinAmount,
          tvYouCanSpendBonuses);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // identifies the exact layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
