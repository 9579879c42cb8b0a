/*
 * Gives typed access to the views of the item_order_product layout, whose root is a
 * ConstraintLayout. The two inflate methods create the view tree and pass its root to bind. bind
 * looks up sixteen children by id in a fixed order, stops at the first one missing and throws with
 * that id's resource name; otherwise it passes all of them to the private constructor. The root is
 * stored twice, as rootView and as container, so getRoot() and container return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelsavia.app.R;
import com.pelsavia.app.custom.price.PriceTextView;

public final class ItemOrderProductBinding implements ViewBinding {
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
   * Not a child: bind assigns the root itself here, so this is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Held as a plain View, so only View methods are available without a cast.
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
  public final TextView tvNotInStock;

  /**
   * Takes the root and container separately, even though bind passes the same ConstraintLayout for
   * both; each argument is stored as given.
   */
  private ItemOrderProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4,
      @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView brandNameText,
      @NonNull AppCompatTextView colorName, @NonNull ConstraintLayout container,
      @NonNull View delimiter, @NonNull AppCompatTextView itemCode,
      @NonNull ShapeableImageView itemColor, @NonNull ShapeableImageView itemColorBorder,
      @NonNull PriceTextView oldPriceText, @NonNull View outOfStockView,
      @NonNull PriceTextView priceText, @NonNull AppCompatImageView productImage,
      @NonNull AppCompatTextView productNameText, @NonNull AppCompatTextView sizeText,
      @NonNull TextView tvNotInStock) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView6 = appCompatTextView6;
    this.brandNameText = brandNameText;
    this.colorName = colorName;
    this.container = container;
    this.delimiter = delimiter;
    this.itemCode = itemCode;
    this.itemColor = itemColor;
    this.itemColorBorder = itemColorBorder;
    this.oldPriceText = oldPriceText;
    this.outOfStockView = outOfStockView;
    this.priceText = priceText;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.sizeText = sizeText;
    this.tvNotInStock = tvNotInStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-based layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root. When parent is
    // given, it only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.item_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProductBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step writes id before its lookup, so any break leaves id holding the
    // view that was not found. The code after the block turns that id into the error.
    missingId: {
      id = R.id.appCompatTextView3;
      // findChildViewById is generic, so the type of the receiving variable fixes the cast. A view
      // with this id but a different class fails with ClassCastException at this assignment, not
      // at the null check.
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

      // The root cast happens here, in the middle of the sequence. A root that is not a
      // ConstraintLayout throws ClassCastException before delimiter and the later views are looked
      // up. A missing earlier view still ends in the NullPointerException instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.delimiter;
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

      id = R.id.tv_not_in_stock;
      TextView tvNotInStock = ViewBindings.findChildViewById(rootView, id);
      if (tvNotInStock == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. rootView is cast again here, which
      // cannot fail because the same cast already succeeded for container.
      return new ItemOrderProductBinding((ConstraintLayout) rootView, appCompatTextView3,
          appCompatTextView4, appCompatTextView6, brandNameText, colorName, container, delimiter,
          itemCode, itemColor, itemColorBorder, oldPriceText, outOfStockView, priceText,
          productImage, productNameText, sizeText, tvNotInStock);
    }
    // getResourceName gives the full package:type/entry name. For example, with only size_text
    // absent, the fourteen lookups before it pass, tv_not_in_stock is never searched, and the
    // message ends with size_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
