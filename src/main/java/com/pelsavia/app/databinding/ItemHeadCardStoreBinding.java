/*
 * Binds the item_head_card_store layout, a ConstraintLayout whose root also serves as the body
 * field, and exposes ten children looked up by ID. These are a metro ChipGroup, a delivery block
 * with title, store and store-value texts, distance, a store icon, name, storage value and title.
 * inflate builds the view tree and hands it to bind, which resolves those ten in a fixed order and
 * stops at the first absent one. The private constructor only stores the root and the eleven
 * fields once every lookup has succeeded.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.pelsavia.app.R;

public final class ItemHeadCardStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * body is the root ConstraintLayout itself, not a separate child, so body and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ChipGroup cgMetroChips;

  /**
   * delivery is a ConstraintLayout found by ID and is distinct from the root. Its three text
   * fields are also found by searching from the root, not from delivery.
   */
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
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView storageValue;

  @NonNull
  public final AppCompatTextView title;

  private ItemHeadCardStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull ChipGroup cgMetroChips,
      @NonNull ConstraintLayout delivery, @NonNull AppCompatTextView deliveryStore,
      @NonNull AppCompatTextView deliveryStoreValue, @NonNull AppCompatTextView deliveryTitle,
      @NonNull AppCompatTextView distance, @NonNull AppCompatImageView icoStore,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView storageValue,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.cgMetroChips = cgMetroChips;
    this.delivery = delivery;
    this.deliveryStore = deliveryStore;
    this.deliveryStoreValue = deliveryStoreValue;
    this.deliveryTitle = deliveryTitle;
    this.distance = distance;
    this.icoStore = icoStore;
    this.name = name;
    this.storageValue = storageValue;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadCardStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadCardStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is inflated without attaching so that it stays the card view rather than parent.
    // addView then attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_head_card_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadCardStoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a wrong root type throws ClassCastException even
      // if every child exists.
      ConstraintLayout body = (ConstraintLayout) rootView;

      // Order matters only for the error: if both delivery and title are missing, the exception
      // names delivery because it is checked first.
      id = R.id.cg_metro_chips;
      // A view found under this ID but of another class fails the ChipGroup assignment with
      // ClassCastException rather than the missing-view error.
      ChipGroup cgMetroChips = ViewBindings.findChildViewById(rootView, id);
      if (cgMetroChips == null) {
        break missingId;
      }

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

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemHeadCardStoreBinding((ConstraintLayout) rootView, body, cgMetroChips,
          delivery, deliveryStore, deliveryStoreValue, deliveryTitle, distance, icoStore, name,
          storageValue, title);
    }
    // For a missing distance view, the message reads "Missing required view with ID: " followed by
    // the package-qualified name ending in id/distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
