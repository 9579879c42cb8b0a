/*
 * Binds the item_store_list layout, a ConstraintLayout root with chips, delivery rows, stock
 * indicators, a check mark and several text views, to fifteen typed fields. inflate creates the
 * tree and passes it to bind. bind looks up fourteen children by id in a fixed order, then builds
 * the binding, and throws with the resource name of the first id that finds no view. body is not
 * looked up: it is the root itself, so body and getRoot return the same ConstraintLayout.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.pelsavia.app.R;

public final class ItemStoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView. bind assigns it from the root rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ChipGroup cgMetroChips;

  @NonNull
  public final ConstraintLayout delivery;

  @NonNull
  public final AppCompatTextView deliveryStore;

  @NonNull
  public final AppCompatTextView deliveryStoreValue;

  @NonNull
  public final AppCompatTextView deliveryTitle;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final AppCompatImageView icoStore;

  @NonNull
  public final ImageView imageInStock;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView storageValue;

  @NonNull
  public final TextView textInStock;

  @NonNull
  public final TextView textInStockNumber;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters follow the field order, and the root arrives twice, once as rootView and once as
   * body. Many neighbouring parameters share a type, such as the AppCompatTextView ones, so
   * swapping two of them would still compile but attach the wrong views to the fields.
   */
  private ItemStoreListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout body,
      @NonNull ChipGroup cgMetroChips, @NonNull ConstraintLayout delivery,
      @NonNull AppCompatTextView deliveryStore, @NonNull AppCompatTextView deliveryStoreValue,
      @NonNull AppCompatTextView deliveryTitle, @NonNull AppCompatTextView distance,
      @NonNull AppCompatImageView icoStore, @NonNull ImageView imageInStock,
      @NonNull ImageView ivChecked, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView storageValue, @NonNull TextView textInStock,
      @NonNull TextView textInStockNumber, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.cgMetroChips = cgMetroChips;
    this.delivery = delivery;
    this.deliveryStore = deliveryStore;
    this.deliveryStoreValue = deliveryStoreValue;
    this.deliveryTitle = deliveryTitle;
    this.distance = distance;
    this.icoStore = icoStore;
    this.imageInStock = imageInStock;
    this.ivChecked = ivChecked;
    this.name = name;
    this.storageValue = storageValue;
    this.textInStock = textInStock;
    this.textInStockNumber = textInStockNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // body is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, ahead of any missing-view error. The first break comes only after
      // id is assigned, so the code after the block always has an id to report.
      ConstraintLayout body = (ConstraintLayout) rootView;

      id = R.id.cg_metro_chips;
      ChipGroup cgMetroChips = ViewBindings.findChildViewById(rootView, id);
      if (cgMetroChips == null) {
        break missingId;
      }

      // delivery is found as a descendant of the root, but the later delivery_* lookups still
      // search from the root. Those text views can therefore sit anywhere in the tree, inside
      // delivery or not.
      id = R.id.delivery;
      ConstraintLayout delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.delivery_store;
      AppCompatTextView deliveryStore = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStore == null) {
        break missingId;
      }

      id = R.id.delivery_store_value;
      AppCompatTextView deliveryStoreValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStoreValue == null) {
        break missingId;
      }

      id = R.id.delivery_title;
      AppCompatTextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.distance;
      AppCompatTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.ico_store;
      AppCompatImageView icoStore = ViewBindings.findChildViewById(rootView, id);
      if (icoStore == null) {
        break missingId;
      }

      // image_in_stock, text_in_stock and text_in_stock_number are looked up separately, and each
      // one is required. A layout lacking any of them cannot be bound.
      id = R.id.image_in_stock;
      ImageView imageInStock = ViewBindings.findChildViewById(rootView, id);
      if (imageInStock == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.storage_value;
      AppCompatTextView storageValue = ViewBindings.findChildViewById(rootView, id);
      if (storageValue == null) {
        break missingId;
      }

      id = R.id.text_in_stock;
      TextView textInStock = ViewBindings.findChildViewById(rootView, id);
      if (textInStock == null) {
        break missingId;
      }

      id = R.id.text_in_stock_number;
      TextView textInStockNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInStockNumber == null) {
        break missingId;
      }

      // title is the last lookup, so a message naming it means all thirteen earlier children were
      // present.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemStoreListBinding((ConstraintLayout) rootView, body, cgMetroChips, delivery,
          deliveryStore, deliveryStoreValue, deliveryTitle, distance, icoStore, imageInStock,
          ivChecked, name, storageValue, textInStock, textInStockNumber, title);
    }
    // Only the first missing id is reported. After that view is restored, bind can still fail on a
    // later id in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
