/*
 * Gives typed access to the item_search_products_recently_viewed_item layout: a LinearLayout root
 * with a nested LinearLayout (container), two PriceTextView views (oldPriceText and priceText), an
 * AppCompatTextView (productBrandAndNameText) and a ShapeableImageView (productImage). inflate
 * builds the layout and hands the root to bind. bind looks up the five children in a fixed order
 * and either returns the holder with all of them or throws naming the first missing id.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelsavia.app.R;
import com.pelsavia.app.custom.price.PriceTextView;

public final class ItemSearchProductsRecentlyViewedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * oldPriceText and priceText share one class and are told apart only by their ids,
   * old_price_text and price_text.
   */
  @NonNull
  public final PriceTextView oldPriceText;

  @NonNull
  public final PriceTextView priceText;

  @NonNull
  public final AppCompatTextView productBrandAndNameText;

  @NonNull
  public final ShapeableImageView productImage;

  private ItemSearchProductsRecentlyViewedItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull PriceTextView oldPriceText,
      @NonNull PriceTextView priceText, @NonNull AppCompatTextView productBrandAndNameText,
      @NonNull ShapeableImageView productImage) {
    this.rootView = rootView;
    this.container = container;
    this.oldPriceText = oldPriceText;
    this.priceText = priceText;
    this.productBrandAndNameText = productBrandAndNameText;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchProductsRecentlyViewedItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchProductsRecentlyViewedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind casts; attaching by hand
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_products_recently_viewed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchProductsRecentlyViewedItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.container;
      // The search covers views below rootView only, so this container is a nested LinearLayout
      // distinct from the root.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.old_price_text;
      // The result is cast to PriceTextView at this assignment, so a view with this id of another
      // class throws ClassCastException rather than being reported as missing.
      PriceTextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.price_text;
      PriceTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.product_brand_and_name_text;
      AppCompatTextView productBrandAndNameText = ViewBindings.findChildViewById(rootView, id);
      if (productBrandAndNameText == null) {
        break missingId;
      }

      // This lookup runs last. If old_price_text and product_image are both absent, the search
      // stops at old_price_text, and only that name appears in the message.
      id = R.id.product_image;
      ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root that is not a LinearLayout
      // fails with ClassCastException.
      return new ItemSearchProductsRecentlyViewedItemBinding((LinearLayout) rootView, container,
          oldPriceText, priceText, productBrandAndNameText, productImage);
    }
    // The name has the form package:id/entry, for example ending in id/price_text when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
