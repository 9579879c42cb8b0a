/*
 * Binds the item_profile_gift_card layout: a FrameLayout root with seven required children, three
 * images and four text views. inflate creates the tree and calls bind. bind looks each id up in a
 * fixed order and returns a fully populated binding, or throws a NullPointerException naming the
 * first id not found. Several ids, such as iv_barcode and tv_card_number, also appear in the bonus
 * card binding, but each binding searches only the root it is given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemProfileGiftCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final ImageView ivCardStatus;

  @NonNull
  public final TextView tvBonusCardStatus;

  @NonNull
  public final TextView tvBonusesAvailable;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvGiftCardNominal;

  /**
   * The constructor is private, so bind is the only way in, and it passes a non-null view for
   * every parameter.
   */
  private ItemProfileGiftCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBarcode,
      @NonNull ImageView ivCardImage, @NonNull ImageView ivCardStatus,
      @NonNull TextView tvBonusCardStatus, @NonNull TextView tvBonusesAvailable,
      @NonNull TextView tvCardNumber, @NonNull TextView tvGiftCardNominal) {
    this.rootView = rootView;
    this.ivBarcode = ivBarcode;
    this.ivCardImage = ivCardImage;
    this.ivCardStatus = ivCardStatus;
    this.tvBonusCardStatus = tvBonusCardStatus;
    this.tvBonusesAvailable = tvBonusesAvailable;
    this.tvCardNumber = tvCardNumber;
    this.tvGiftCardNominal = tvGiftCardNominal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and no attach return a detached root; its layout params are left for whoever
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the inflated root, not the parent, is returned.
    View root = inflater.inflate(R.layout.item_profile_gift_card, parent, false);
    // Attaching needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileGiftCardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The search starts from rootView's children in this order. For example, with iv_barcode
      // present and iv_card_image missing, the error names iv_card_image and the five later ids
      // are never searched.
      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_card_image;
      ImageView ivCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImage == null) {
        break missingId;
      }

      id = R.id.iv_card_status;
      ImageView ivCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCardStatus == null) {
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

      id = R.id.tv_gift_card_nominal;
      TextView tvGiftCardNominal = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardNominal == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root is cast to FrameLayout here, so a
      // root of another type throws ClassCastException at this point.
      return new ItemProfileGiftCardBinding((FrameLayout) rootView, ivBarcode, ivCardImage,
          ivCardStatus, tvBonusCardStatus, tvBonusesAvailable, tvCardNumber, tvGiftCardNominal);
    }
    // id still holds the id whose lookup returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
