/*
 * Gives callers typed, final references to the views of the return-product bad-details layout,
 * with a FrameLayout at the top of the tree. The steps run in a fixed chain: inflate builds the
 * tree from the layout resource, bind looks up each required child by id, and the private
 * constructor stores what bind found. As a result, a caller gets either a complete binding or an
 * exception that names the first missing view. The included loading layout is wrapped in its own
 * LoadingContainerBinding rather than kept as a raw view. Every field is set once, so one binding
 * describes one inflated tree for its whole life.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;
import com.pelsavia.app.custom.price.PriceTextView;
import com.pelsavia.app.custom.toolbar.LGToolbar;
import com.pelsavia.base.databinding.LoadingContainerBinding;

/**
 * Every view field is public and final, so callers read views straight from the binding but cannot
 * replace them after bind has run.
 */
public final class FragmentReturnProductBadDetailsBinding implements ViewBinding {
  /**
   * This is the same object the caller passed to bind, cast to FrameLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView brandNameText;

  @NonNull
  public final LoadingButton btnContinue;

  @NonNull
  public final AppCompatTextView colorName;

  /**
   * Typed as a plain View, so any view class placed under this id in the layout passes the lookup.
   */
  @NonNull
  public final View delimiter;

  @NonNull
  public final EditText etReturnReason;

  @NonNull
  public final AppCompatTextView itemCode;

  @NonNull
  public final ShapeableImageView itemColor;

  @NonNull
  public final ShapeableImageView itemColorBorder;

  @NonNull
  public final LinearLayout layoutReturnReason;

  /**
   * linearLayout0 through linearLayout3 are required like every other child, so each must carry
   * its id in the layout or bind throws.
   */
  @NonNull
  public final LinearLayout linearLayout0;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * This holds a nested binding, not a View; the included layout's children are reached through it
   * rather than through this class.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * Like delimiter, this is typed as a plain View, so only the id has to match, not a particular
   * widget class.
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
  public final RecyclerView rvPhotos;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final ScrollView svReturnReason;

  @NonNull
  public final LGToolbar toolbar;

  @NonNull
  public final TextView tvReturnReasonTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument; the constructor itself only stores references and checks nothing.
   */
  private FragmentReturnProductBadDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView brandNameText, @NonNull LoadingButton btnContinue,
      @NonNull AppCompatTextView colorName, @NonNull View delimiter,
      @NonNull EditText etReturnReason, @NonNull AppCompatTextView itemCode,
      @NonNull ShapeableImageView itemColor, @NonNull ShapeableImageView itemColorBorder,
      @NonNull LinearLayout layoutReturnReason, @NonNull LinearLayout linearLayout0,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LoadingContainerBinding loadingContainer,
      @NonNull View outOfStockView, @NonNull PriceTextView priceText,
      @NonNull AppCompatImageView productImage, @NonNull AppCompatTextView productNameText,
      @NonNull RecyclerView rvPhotos, @NonNull AppCompatTextView sizeText,
      @NonNull ScrollView svReturnReason, @NonNull LGToolbar toolbar,
      @NonNull TextView tvReturnReasonTitle) {
    this.rootView = rootView;
    this.brandNameText = brandNameText;
    this.btnContinue = btnContinue;
    this.colorName = colorName;
    this.delimiter = delimiter;
    this.etReturnReason = etReturnReason;
    this.itemCode = itemCode;
    this.itemColor = itemColor;
    this.itemColorBorder = itemColorBorder;
    this.layoutReturnReason = layoutReturnReason;
    this.linearLayout0 = linearLayout0;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.loadingContainer = loadingContainer;
    this.outOfStockView = outOfStockView;
    this.priceText = priceText;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.rvPhotos = rvPhotos;
    this.sizeText = sizeText;
    this.svReturnReason = svReturnReason;
    this.toolbar = toolbar;
    this.tvReturnReasonTitle = tvReturnReasonTitle;
  }

  /**
   * Returns the same FrameLayout on every call, namely the view that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and its layout attributes are
   * not resolved against a container; the caller must add the root to a parent itself.
   */
  @NonNull
  public static FragmentReturnProductBadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout attributes are resolved against
   * it, while inflation always stays detached; when attachToParent is true, parent must therefore
   * be non-null.
   */
  @NonNull
  public static FragmentReturnProductBadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_return_product_bad_details, parent, false);
    if (attachToParent) {
      // Adding the root here, instead of letting the inflater attach it, keeps root as the
      // inflated FrameLayout itself; attaching through the inflater would return the parent, and
      // bind would then be handed the wrong view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one that is not found, so only
   * that id is reported even when several are missing. The passed view must be a FrameLayout, or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentReturnProductBadDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that failed. For example, if brand_name_text and btn_continue exist but color_name
    // does not, id is R.id.color_name when the block is left.
    missingId: {
      id = R.id.brand_name_text;
      // The id is searched among the root's descendants; a view found with the right id but the
      // wrong class fails this assignment with ClassCastException instead of giving null.
      AppCompatTextView brandNameText = ViewBindings.findChildViewById(rootView, id);
      if (brandNameText == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      LoadingButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.color_name;
      AppCompatTextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.et_return_reason;
      EditText etReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (etReturnReason == null) {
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

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The included layout's root is found by id first and only then wrapped, so a missing
      // include is reported as loading_container by the check above.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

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

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.size_text;
      AppCompatTextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.sv_return_reason;
      ScrollView svReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (svReturnReason == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LGToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_return_reason_title;
      TextView tvReturnReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnReasonTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups have succeeded, so the binding never holds a
      // null view.
      return new FragmentReturnProductBadDetailsBinding((FrameLayout) rootView, brandNameText,
          btnContinue, colorName, delimiter, etReturnReason, itemCode, itemColor, itemColorBorder,
          layoutReturnReason, linearLayout0, linearLayout1, linearLayout2, linearLayout3,
          binding_loadingContainer, outOfStockView, priceText, productImage, productNameText,
          rvPhotos, sizeText, svReturnReason, toolbar, tvReturnReasonTitle);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, so the message
    // points at the exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this NullPointerException; no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
