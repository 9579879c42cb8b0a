/*
 * Inflates the item_reservation layout and binds twenty-one public view fields under its
 * ConstraintLayout root, twenty of them found by id. Both inflate overloads end in bind. bind
 * resolves each child in a fixed sequence, aliases the root as container, and builds the holder
 * through the private constructor only after every lookup succeeds. The first absent id ends the
 * sequence and is reported by resource name in a NullPointerException. A layout change that drops
 * or renames any of these ids therefore fails at bind time rather than at first use of the field.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelsavia.app.R;

public final class ItemReservationBinding implements ViewBinding {
  /**
   * The same object as the public container field; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView brandNameText;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnInShop;

  @NonNull
  public final AppCompatTextView colorName;

  /**
   * Not looked up by id: bind assigns the root view here, so container is the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as plain View, so any view class carrying the delimiter id satisfies the binding, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View delimiter;

  @NonNull
  public final AppCompatTextView itemCode;

  @NonNull
  public final ShapeableImageView itemColor;

  @NonNull
  public final ShapeableImageView itemColorBorder;

  @NonNull
  public final LinearLayout layoutAdditional;

  @NonNull
  public final LinearLayout linearLayout0;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView productNameText;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final TextView tvDateStatus;

  @NonNull
  public final TextView tvInShop;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvReserveCancelled;

  /**
   * Parameters arrive in field order and are only stored. Null-safety rests on bind's checks, and
   * bind is the only caller.
   */
  private ItemReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView brandNameText, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnInShop, @NonNull AppCompatTextView colorName,
      @NonNull ConstraintLayout container, @NonNull View delimiter,
      @NonNull AppCompatTextView itemCode, @NonNull ShapeableImageView itemColor,
      @NonNull ShapeableImageView itemColorBorder, @NonNull LinearLayout layoutAdditional,
      @NonNull LinearLayout linearLayout0, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull AppCompatImageView productImage, @NonNull AppCompatTextView productNameText,
      @NonNull AppCompatTextView sizeText, @NonNull TextView tvDateStatus,
      @NonNull TextView tvInShop, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvReserveCancelled) {
    this.rootView = rootView;
    this.brandNameText = brandNameText;
    this.btnCancel = btnCancel;
    this.btnInShop = btnInShop;
    this.colorName = colorName;
    this.container = container;
    this.delimiter = delimiter;
    this.itemCode = itemCode;
    this.itemColor = itemColor;
    this.itemColorBorder = itemColorBorder;
    this.layoutAdditional = layoutAdditional;
    this.linearLayout0 = linearLayout0;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.sizeText = sizeText;
    this.tvDateStatus = tvDateStatus;
    this.tvInShop = tvInShop;
    this.tvOrderNumber = tvOrderNumber;
    this.tvReserveCancelled = tvReserveCancelled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached, and its layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params for the root. addView runs
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order of the fields, which here is also alphabetical by id. For
      // example, if both btn_cancel and size_text are absent, the message names btn_cancel.
      id = R.id.brand_name_text;
      AppCompatTextView brandNameText = ViewBindings.findChildViewById(rootView, id);
      if (brandNameText == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_in_shop;
      MaterialButton btnInShop = ViewBindings.findChildViewById(rootView, id);
      if (btnInShop == null) {
        break missingId;
      }

      id = R.id.color_name;
      AppCompatTextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      // The cast sits between lookups. If the root is not a ConstraintLayout, a ClassCastException
      // is thrown here after brand_name_text through color_name were found, and any later missing
      // id is never reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.delimiter;
      // findChildViewById is generic, and the target type here is View, so any view type passes
      // this check.
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.item_code;
      AppCompatTextView itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.item_color;
      ShapeableImageView itemColor = ViewBindings.findChildViewById(rootView, id);
      if (itemColor == null) {
        break missingId;
      }

      id = R.id.item_color_border;
      ShapeableImageView itemColorBorder = ViewBindings.findChildViewById(rootView, id);
      if (itemColorBorder == null) {
        break missingId;
      }

      id = R.id.layout_additional;
      LinearLayout layoutAdditional = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditional == null) {
        break missingId;
      }

      // The four linearLayout lookups are independent. A single absent one, such as linearLayout2,
      // aborts the whole binding even when its siblings exist.
      id = R.id.linearLayout0;
      LinearLayout linearLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout0 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name_text;
      AppCompatTextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.size_text;
      AppCompatTextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.tv_date_status;
      TextView tvDateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStatus == null) {
        break missingId;
      }

      id = R.id.tv_in_shop;
      TextView tvInShop = ViewBindings.findChildViewById(rootView, id);
      if (tvInShop == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_reserve_cancelled;
      TextView tvReserveCancelled = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveCancelled == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same root, so it cannot fail once the assignment
      // to container has passed.
      return new ItemReservationBinding((ConstraintLayout) rootView, brandNameText, btnCancel,
          btnInShop, colorName, container, delimiter, itemCode, itemColor, itemColorBorder,
          layoutAdditional, linearLayout0, linearLayout1, linearLayout2, linearLayout3, productImage,
          productNameText, sizeText, tvDateStatus, tvInShop, tvOrderNumber, tvReserveCancelled);
    }
    // id is reassigned before every lookup that can break, so it names exactly the lookup that
    // failed and never a stale id from an earlier successful check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
