/*
 * Holds typed references to the views of the item_return_product_bad layout so callers can reach
 * them without their own id lookups. Either inflate overload builds the view tree and hands it to
 * bind, which finds each required child by id in a fixed order and passes them all to the private
 * constructor. Bind can also be called directly on a tree inflated elsewhere. A successful bind
 * yields a set of final fields, and getRoot returns the top ConstraintLayout, which is also
 * exposed as container.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelsavia.app.R;
import com.pelsavia.app.custom.price.PriceTextView;

public final class ItemReturnProductBadBinding implements ViewBinding {
  /**
   * The layout's top view; bind stores the same object in container, so both fields refer to one
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView brandNameText;

  @NonNull
  public final AppCompatTextView colorName;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView itemCode;

  @NonNull
  public final ShapeableImageView itemColor;

  @NonNull
  public final ShapeableImageView itemColorBorder;

  @NonNull
  public final LinearLayout linearLayout0;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Typed only as View, so only the View API is available here without a cast.
   */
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

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemReturnProductBadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView brandNameText, @NonNull AppCompatTextView colorName,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView itemCode,
      @NonNull ShapeableImageView itemColor, @NonNull ShapeableImageView itemColorBorder,
      @NonNull LinearLayout linearLayout0, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull View outOfStockView, @NonNull PriceTextView priceText,
      @NonNull AppCompatImageView productImage, @NonNull AppCompatTextView productNameText,
      @NonNull AppCompatTextView sizeText) {
    this.rootView = rootView;
    this.brandNameText = brandNameText;
    this.colorName = colorName;
    this.container = container;
    this.itemCode = itemCode;
    this.itemColor = itemColor;
    this.itemColorBorder = itemColorBorder;
    this.linearLayout0 = linearLayout0;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.outOfStockView = outOfStockView;
    this.priceText = priceText;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnProductBadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params, and the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnProductBadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and the addView below
    // does the attaching; with attachToParent true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_return_product_bad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemReturnProductBadBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labelled block to the exception below; reaching the
    // return means every view was found.
    missingId: {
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

      // The container is the root itself, so no lookup is done; this cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.out_of_stock_view;
      // Stored as a plain View, so a view of any type with this id is accepted.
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

      return new ItemReturnProductBadBinding((ConstraintLayout) rootView, brandNameText, colorName,
          container, itemCode, itemColor, itemColorBorder, linearLayout0, linearLayout1,
          linearLayout2, linearLayout3, outOfStockView, priceText, productImage, productNameText,
          sizeText);
    }
    // Turns the failing id into its resource name, e.g. a missing size_text view gives a name
    // ending in id/size_text, so the message identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially built binding is returned; the caller gets an exception instead of a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
