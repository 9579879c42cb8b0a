/*
 * Binds the item_profile_bonus_card layout: a FrameLayout root with eight required children, which
 * are a card view, two images and five text views. Inflating goes through bind, which searches for
 * the children in a fixed order. It builds the binding only when all eight are found and otherwise
 * throws a NullPointerException naming the first missing id. Fields are final and set once by the
 * private constructor, so they never change for a given binding.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemProfileBonusCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final CardView cardViewBonus;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivCardStatus;

  @NonNull
  public final TextView tvBonusCard;

  @NonNull
  public final TextView tvBonusCardStatus;

  @NonNull
  public final TextView tvBonusesAvailable;

  @NonNull
  public final TextView tvCardNumber;

  private ItemProfileBonusCardBinding(@NonNull FrameLayout rootView, @NonNull TextView btnDetails,
      @NonNull CardView cardViewBonus, @NonNull ImageView ivBarcode,
      @NonNull ImageView ivCardStatus, @NonNull TextView tvBonusCard,
      @NonNull TextView tvBonusCardStatus, @NonNull TextView tvBonusesAvailable,
      @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.cardViewBonus = cardViewBonus;
    this.ivBarcode = ivBarcode;
    this.ivCardStatus = ivCardStatus;
    this.tvBonusCard = tvBonusCard;
    this.tvBonusCardStatus = tvBonusCardStatus;
    this.tvBonusesAvailable = tvBonusesAvailable;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBonusCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut yields a detached root with no parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBonusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_bonus_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBonusCardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Every id is searched from rootView, not from cardViewBonus, so these views may sit
      // anywhere below the root. The first one not found stops the search.
      id = R.id.btn_details;
      TextView btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.card_view_bonus;
      // If btn_details was found but card_view_bonus is not, id now holds card_view_bonus and the
      // break reports that name.
      CardView cardViewBonus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBonus == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_card_status;
      ImageView ivCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_bonus_card;
      TextView tvBonusCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusCard == null) {
        break missingId;
      }

      id = R.id.tv_bonus_card_status;
      TextView tvBonusCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_bonuses_available;
      TextView tvBonusesAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusesAvailable == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all eight lookups succeed. A root of another
      // type therefore throws ClassCastException rather than the missing-view error.
      return new ItemProfileBonusCardBinding((FrameLayout) rootView, btnDetails, cardViewBonus,
          ivBarcode, ivCardStatus, tvBonusCard, tvBonusCardStatus, tvBonusesAvailable,
          tvCardNumber);
    }
    // getResourceName maps the id left by the break to its package:type/entry name, and the throw
    // below ends bind without returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
