/*
 * Binds the children of the item_order_return_product layout to typed, final fields so callers can
 * reach each view without searching for it. Both inflate overloads build the view tree and pass
 * its root to bind. bind resolves nineteen child views by id in a fixed order and stops at the
 * first one it cannot find. The private constructor is called only from bind, so every binding
 * holds a non-null view in each field. The container field and the view returned by getRoot are
 * the same ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelsavia.app.R;
import com.pelsavia.app.custom.price.PriceTextView;

public final class ItemOrderReturnProductBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same root object in container too.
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
   * Unlike the other fields, this one is not searched for. bind casts the root into it, so the
   * layout root must be a ConstraintLayout or binding fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View delimiter;

  @NonNull
  public final AppCompatTextView itemCode;

  @NonNull
  public final ShapeableImageView itemColor;

  @NonNull
  public final ShapeableImageView itemColorBorder;

  @NonNull
  public final LinearLayout layoutReturnReason;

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
  public final RecyclerView rvDefectImages;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final TextView tvReturnReason;

  @NonNull
  public final TextView tvReturnReasonTitle;

  /**
   * Parameter order must match the call in bind. Many parameters share a type, such as the eight
   * AppCompatTextViews, so a swapped pair would still compile.
   */
  private ItemOrderReturnProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4,
      @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView brandNameText,
      @NonNull AppCompatTextView colorName, @NonNull ConstraintLayout container,
      @NonNull View delimiter, @NonNull AppCompatTextView itemCode,
      @NonNull ShapeableImageView itemColor, @NonNull ShapeableImageView itemColorBorder,
      @NonNull LinearLayout layoutReturnReason, @NonNull PriceTextView oldPriceText,
      @NonNull View outOfStockView, @NonNull PriceTextView priceText,
      @NonNull AppCompatImageView productImage, @NonNull AppCompatTextView productNameText,
      @NonNull RecyclerView rvDefectImages, @NonNull AppCompatTextView sizeText,
      @NonNull TextView tvReturnReason, @NonNull TextView tvReturnReasonTitle) {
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
    this.layoutReturnReason = layoutReturnReason;
    this.oldPriceText = oldPriceText;
    this.outOfStockView = outOfStockView;
    this.priceText = priceText;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.rvDefectImages = rvDefectImages;
    this.sizeText = sizeText;
    this.tvReturnReason = tvReturnReason;
    this.tvReturnReasonTitle = tvReturnReasonTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument overload when the view is placed in a parent such as a RecyclerView.
   */
  @NonNull
  public static ItemOrderReturnProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderReturnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root. attachToRoot
    // stays false so the call returns the layout's own root rather than parent. Attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_return_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderReturnProductBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress. Each step sets it before searching, so
    // after a break it names exactly the view that was not found.
    int id;
    // Leaving this labelled block by break is the failure path, since success returns from inside
    // it. Because lookups run in field order, only the first absent id is reported when several
    // are missing.
    missingId: {
      id = R.id.appCompatTextView3;
      // findChildViewById searches below the root and yields null when no view has this id. A view
      // of a different class under this id would fail with ClassCastException on assignment.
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

      // No lookup happens for the root, so id keeps R.id.color_name until the next step overwrites
      // it.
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
      LinearLayout layoutReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnReason == null) {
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

      id = R.id.rv_defect_images;
      RecyclerView rvDefectImages = ViewBindings.findChildViewById(rootView, id);
      if (rvDefectImages == null) {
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

      // Reached only after all nineteen lookups return views; the root is cast again for the
      // private rootView field.
      return new ItemOrderReturnProductBinding((ConstraintLayout) rootView, appCompatTextView3,
          appCompatTextView4, appCompatTextView6, brandNameText, colorName, container, delimiter,
          itemCode, itemColor, itemColorBorder, layoutReturnReason, oldPriceText, outOfStockView,
          priceText, productImage, productNameText, rvDefectImages, sizeText, tvReturnReason,
          tvReturnReasonTitle);
    }
    // Turns the numeric id left by the failed step into its full resource name. For example, when
    // the price_text lookup fails, id still holds R.id.price_text and the message names that entry
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
