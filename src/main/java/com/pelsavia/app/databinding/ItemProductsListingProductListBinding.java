/*
 * Holds typed references to the views of the item_products_listing_product_list layout, so callers
 * reach them as fields instead of looking them up again. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds each required child by id in a fixed order and calls
 * the private constructor only when every one is present, so any instance has all fields set. The
 * view found under pinch_layout is wrapped in its own PinchLayoutBinding instead of being kept as
 * a plain view. If an id is absent, bind throws a NullPointerException naming the first missing
 * id, and no instance is built.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.google.android.material.card.MaterialCardView;
import com.pelsavia.app.R;
import com.pelsavia.app.custom.price.PriceTextView;

public final class ItemProductsListingProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bagImage;

  @NonNull
  public final AppCompatTextView brandNameText;

  @NonNull
  public final TextView colorCountText;

  @NonNull
  public final RecyclerView colorsContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView favoritesImage;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final PriceTextView oldPriceText;

  @NonNull
  public final AppCompatTextView outOfStock;

  /**
   * This is a nested binding, not a View. The view found under pinch_layout is passed to
   * PinchLayoutBinding.bind, and callers reach its children through this object.
   */
  @NonNull
  public final PinchLayoutBinding pinchLayout;

  @NonNull
  public final PriceTextView priceText;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView productNameText;

  @NonNull
  public final ImageView promoBadge;

  @NonNull
  public final RecyclerView rvBadges;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null value
   * for every parameter. All fields are final and are set once here.
   */
  private ItemProductsListingProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bagImage, @NonNull AppCompatTextView brandNameText,
      @NonNull TextView colorCountText, @NonNull RecyclerView colorsContainer,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView favoritesImage,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout4,
      @NonNull MaterialCardView materialCardView, @NonNull PriceTextView oldPriceText,
      @NonNull AppCompatTextView outOfStock, @NonNull PinchLayoutBinding pinchLayout,
      @NonNull PriceTextView priceText, @NonNull AppCompatImageView productImage,
      @NonNull AppCompatTextView productNameText, @NonNull ImageView promoBadge,
      @NonNull RecyclerView rvBadges) {
    this.rootView = rootView;
    this.bagImage = bagImage;
    this.brandNameText = brandNameText;
    this.colorCountText = colorCountText;
    this.colorsContainer = colorsContainer;
    this.constraintLayout = constraintLayout;
    this.favoritesImage = favoritesImage;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.materialCardView = materialCardView;
    this.oldPriceText = oldPriceText;
    this.outOfStock = outOfStock;
    this.pinchLayout = pinchLayout;
    this.priceText = priceText;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.promoBadge = promoBadge;
    this.rvBadges = rvBadges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsListingProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent to build layout params from, and it comes back
    // detached for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsListingProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false, so it returns the inflated root
    // rather than the parent. A given parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_products_listing_product_list, parent, false);
    // Passing true requires a non-null parent; with a null parent, addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsListingProductListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    // Views are checked in this order and only the first absent one is reported. For example, if
    // bag_image is found but brand_name_text is not, the message names brand_name_text and the
    // later ids are never looked up.
    missingId: {
      id = R.id.bag_image;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. It
      // returns null when no descendant has the id or when rootView is not a ViewGroup.
      AppCompatImageView bagImage = ViewBindings.findChildViewById(rootView, id);
      if (bagImage == null) {
        break missingId;
      }

      id = R.id.brand_name_text;
      AppCompatTextView brandNameText = ViewBindings.findChildViewById(rootView, id);
      if (brandNameText == null) {
        break missingId;
      }

      id = R.id.color_count_text;
      TextView colorCountText = ViewBindings.findChildViewById(rootView, id);
      if (colorCountText == null) {
        break missingId;
      }

      id = R.id.colors_container;
      RecyclerView colorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorsContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.favorites_image;
      AppCompatImageView favoritesImage = ViewBindings.findChildViewById(rootView, id);
      if (favoritesImage == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.old_price_text;
      PriceTextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.out_of_stock;
      AppCompatTextView outOfStock = ViewBindings.findChildViewById(rootView, id);
      if (outOfStock == null) {
        break missingId;
      }

      id = R.id.pinch_layout;
      // The lookup returns a plain View and is checked for null before binding, so
      // PinchLayoutBinding.bind never receives null.
      View pinchLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinchLayout == null) {
        break missingId;
      }
      // This runs before price_text and the later ids are checked, so anything
      // PinchLayoutBinding.bind throws surfaces ahead of a missing-view error for those ids.
      PinchLayoutBinding binding_pinchLayout = PinchLayoutBinding.bind(pinchLayout);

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

      id = R.id.promo_badge;
      ImageView promoBadge = ViewBindings.findChildViewById(rootView, id);
      if (promoBadge == null) {
        break missingId;
      }

      id = R.id.rv_badges;
      RecyclerView rvBadges = ViewBindings.findChildViewById(rootView, id);
      if (rvBadges == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The ConstraintLayout cast happens here,
      // after the searches, so a root of another type fails with ClassCastException only once all
      // children were found.
      return new ItemProductsListingProductListBinding((ConstraintLayout) rootView, bagImage,
          brandNameText, colorCountText, colorsContainer, constraintLayout, favoritesImage,
          linearLayout2, linearLayout4, materialCardView, oldPriceText, outOfStock,
          binding_pinchLayout, priceText, productImage, productNameText, promoBadge, rvBadges);
    }
    // The String shares its name with the block label, which Java allows because labels live in a
    // separate namespace. getResourceName turns the numeric id into its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
