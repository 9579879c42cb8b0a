/*
 * Exposes the views of the item_return_product_good layout as final typed fields. Both inflate
 * overloads build the tree and pass it to bind, which looks up each required child by id, stops at
 * the first one missing, and otherwise hands them all to the private constructor. The root
 * ConstraintLayout is returned by getRoot and is also the container field. Besides the product
 * views it shares by name with ItemReturnProductBadBinding, it adds a checkbox, a change control,
 * a delimiter and the return-reason views.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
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

/**
 * This class is used to access the views in the `item_return_product_good` layout.
 */
public final class ItemReturnProductGoodBinding implements ViewBinding {
  /**
   * Top of the layout, also stored as container; both fields point to one object.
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

  /**
   * Declared as a TextView, so the lookup accepts any TextView subclass with the btn_change id and
   * throws ClassCastException for another view type.
   */
  @NonNull
  public final TextView btnChange;

  /**
   * Holds the checkbox widget; its checked state lives in the widget, not in this binding.
   */
  @NonNull
  public final CheckBox chbChecked;

  @NonNull
  public final AppCompatTextView colorName;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A plain View, so only View methods are available without a cast.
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
  public final RelativeLayout layoutReturnReason;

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
  public final TextView tvReturnReason;

  @NonNull
  public final TextView tvReturnReasonTitle;

  /**
   * Private; instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ItemReturnProductGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4,
      @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView brandNameText,
      @NonNull TextView btnChange, @NonNull CheckBox chbChecked,
      @NonNull AppCompatTextView colorName, @NonNull ConstraintLayout container,
      @NonNull View delimiter, @NonNull AppCompatTextView itemCode,
      @NonNull ShapeableImageView itemColor, @NonNull ShapeableImageView itemColorBorder,
      @NonNull RelativeLayout layoutReturnReason, @NonNull View outOfStockView,
      @NonNull PriceTextView priceText, @NonNull AppCompatImageView productImage,
      @NonNull AppCompatTextView productNameText, @NonNull AppCompatTextView sizeText,
      @NonNull TextView tvReturnReason, @NonNull TextView tvReturnReasonTitle) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView6 = appCompatTextView6;
    this.brandNameText = brandNameText;
    this.btnChange = btnChange;
    this.chbChecked = chbChecked;
    this.colorName = colorName;
    this.container = container;
    this.delimiter = delimiter;
    this.itemCode = itemCode;
    this.itemColor = itemColor;
    this.itemColorBorder = itemColorBorder;
    this.layoutReturnReason = layoutReturnReason;
    this.outOfStockView = outOfStockView;
    this.priceText = priceText;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.sizeText = sizeText;
    this.tvReturnReason = tvReturnReason;
    this.tvReturnReasonTitle = tvReturnReasonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnProductGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnProductGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false and the addView below attaches instead, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_return_product_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemReturnProductGoodBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id so that a break reports exactly the view that was absent.
    int id;
    // Lookups run in the order written and the first null breaks out of the block, so later views
    // are never searched for; if chb_checked is absent, id stays set to it and color_name onward
    // are skipped.
    missingId: {
      id = R.id.appCompatTextView3;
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

      id = R.id.btn_change;
      TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.chb_checked;
      CheckBox chbChecked = ViewBindings.findChildViewById(rootView, id);
      if (chbChecked == null) {
        break missingId;
      }

      id = R.id.color_name;
      AppCompatTextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      // Not looked up: the container is the root itself, cast here, and a root that is not a
      // ConstraintLayout throws ClassCastException at this point, after the earlier lookups have
      // succeeded.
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

      id = R.id.layout_return_reason;
      RelativeLayout layoutReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnReason == null) {
        break missingId;
      }

      id = R.id.out_of_stock_view;
      // Stored as a plain View, so any view type with this id passes.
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

      id = R.id.tv_return_reason;
      TextView tvReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnReason == null) {
        break missingId;
      }

      id = R.id.tv_return_reason_title;
      TextView tvReturnReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnReasonTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the result is null.
      return new ItemReturnProductGoodBinding((ConstraintLayout) rootView, appCompatTextView3,
          appCompatTextView4, appCompatTextView6, brandNameText, btnChange, chbChecked, colorName,
          container, delimiter, itemCode, itemColor, itemColorBorder, layoutReturnReason,
          outOfStockView, priceText, productImage, productNameText, sizeText, tvReturnReason,
          tvReturnReasonTitle);
    }
    // getResourceName turns the id into a name of the form package:id/tv_return_reason, which
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets a NullPointerException naming the absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
