/*
 * Holds typed references to the views of the cart product row layout, so callers can reach each
 * one without their own lookups. Either inflate overload builds the view tree from
 * R.layout.item_cart_product and hands it to bind. bind finds every required child by id and
 * passes them all to the private constructor, and it can also be called directly on a tree
 * inflated elsewhere. Once built, the instance only keeps references and does no further lookups,
 * so views later removed from the tree stay referenced here.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelsavia.app.R;
import com.pelsavia.app.custom.price.PriceTextView;

public final class ItemCartProductBinding implements ViewBinding {
  /**
   * The same object that bind also stores as container, since both come from casting the view
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView brandNameText;

  @NonNull
  public final AppCompatTextView colorName;

  /**
   * Not looked up by id: bind casts the root view itself, so container and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View delimiter;

  @NonNull
  public final TextView descriptionError;

  @NonNull
  public final CardView errorBody;

  @NonNull
  public final AppCompatTextView itemCode;

  @NonNull
  public final ShapeableImageView itemColor;

  @NonNull
  public final ShapeableImageView itemColorBorder;

  @NonNull
  public final PriceTextView oldPriceText;

  @NonNull
  public final View outOfStockView;

  @NonNull
  public final PriceTextView priceText;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView productNameText;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final TextView titleError;

  @NonNull
  public final AppCompatImageView trashImage;

  @NonNull
  public final TextView tvNotInStock;

  @NonNull
  public final TextView tvOnlinePaymentOnly;

  /**
   * Only reached from bind after every lookup has succeeded, so no field is null by the time a
   * caller can see the instance.
   */
  private ItemCartProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4,
      @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView brandNameText,
      @NonNull AppCompatTextView colorName, @NonNull ConstraintLayout container,
      @NonNull View delimiter, @NonNull TextView descriptionError, @NonNull CardView errorBody,
      @NonNull AppCompatTextView itemCode, @NonNull ShapeableImageView itemColor,
      @NonNull ShapeableImageView itemColorBorder, @NonNull PriceTextView oldPriceText,
      @NonNull View outOfStockView, @NonNull PriceTextView priceText,
      @NonNull AppCompatImageView productImage, @NonNull AppCompatTextView productNameText,
      @NonNull AppCompatTextView sizeText, @NonNull TextView titleError,
      @NonNull AppCompatImageView trashImage, @NonNull TextView tvNotInStock,
      @NonNull TextView tvOnlinePaymentOnly) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView6 = appCompatTextView6;
    this.brandNameText = brandNameText;
    this.colorName = colorName;
    this.container = container;
    this.delimiter = delimiter;
    this.descriptionError = descriptionError;
    this.errorBody = errorBody;
    this.itemCode = itemCode;
    this.itemColor = itemColor;
    this.itemColorBorder = itemColorBorder;
    this.oldPriceText = oldPriceText;
    this.outOfStockView = outOfStockView;
    this.priceText = priceText;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.sizeText = sizeText;
    this.titleError = titleError;
    this.trashImage = trashImage;
    this.tvNotInStock = tvNotInStock;
    this.tvOnlinePaymentOnly = tvOnlinePaymentOnly;
  }

  /**
   * Returns the row's outermost view, the one to add to a list or parent; all the child fields sit
   * beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot itself.
   */
  @NonNull
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater only uses parent to build layout params.
    // Attachment is done separately below, and bind always receives the inflated layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_cart_product, parent, false);
    // attachToParent true requires a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first absent one, so only that
   * id is reported even if several are missing. For example, if brand_name_text is missing, id is
   * left at R.id.brand_name_text, the lookups from color_name through tv_online_payment_only never
   * run, and the exception names that resource.
   */
  @NonNull
  public static ItemCartProductBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.appCompatTextView3;
      // findChildViewById searches only the views beneath rootView, not rootView itself. Its
      // result is assigned to the declared type, so a view with this id but of another class fails
      // with ClassCastException instead of taking the missing path.
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.brand_name_text;
      AppCompatTextView brandNameText = ViewBindings.findChildViewById(rootView, id);
      if (brandNameText == null) {
        break missingId;
      }

      id = R.id.color_name;
      AppCompatTextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      // The root doubles as container and is cast rather than searched, so it can never trigger
      // the missing-id path; a root that is not a ConstraintLayout throws ClassCastException here
      // instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.description_error;
      TextView descriptionError = ViewBindings.findChildViewById(rootView, id);
      if (descriptionError == null) {
        break missingId;
      }

      id = R.id.error_body;
      CardView errorBody = ViewBindings.findChildViewById(rootView, id);
      if (errorBody == null) {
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

      id = R.id.old_price_text;
      PriceTextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.out_of_stock_view;
      View outOfStockView = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockView == null) {
        break missingId;
      }

      id = R.id.price_text;
      PriceTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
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

      id = R.id.title_error;
      TextView titleError = ViewBindings.findChildViewById(rootView, id);
      if (titleError == null) {
        break missingId;
      }

      id = R.id.trash_image;
      AppCompatImageView trashImage = ViewBindings.findChildViewById(rootView, id);
      if (trashImage == null) {
        break missingId;
      }

      id = R.id.tv_not_in_stock;
      TextView tvNotInStock = ViewBindings.findChildViewById(rootView, id);
      if (tvNotInStock == null) {
        break missingId;
      }

      id = R.id.tv_online_payment_only;
      TextView tvOnlinePaymentOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePaymentOnly == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast again for the private
      // rootView field.
      return new ItemCartProductBinding((ConstraintLayout) rootView, appCompatTextView3,
          appCompatTextView4, appCompatTextView6, brandNameText, colorName, container, delimiter,
          descriptionError, errorBody, itemCode, itemColor, itemColorBorder, oldPriceText,
          outOfStockView, priceText, productImage, productNameText, sizeText, titleError, trashImage,
          tvNotInStock, tvOnlinePaymentOnly);
    }
    // id still holds the last value assigned before the break, which is the missing view's id;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than returned as null, so callers never
    // receive a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
