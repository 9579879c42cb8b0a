/*
 * Gives typed access to the item_new_store_list layout. Its ConstraintLayout root holds a
 * ChipGroup, an inner delivery ConstraintLayout, several text views, and two images. The inflate
 * overloads build the tree, and bind resolves every child by ID into final fields. One field,
 * body, is the root itself rather than a looked-up child. If any of the eleven child IDs is
 * missing, bind throws and names the first absent one.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.pelsavia.app.R;

public final class ItemNewStoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind assigns it from rootView, so body and getRoot() return the same
   * object. Changing its padding or background therefore changes the root.
   */
  @NonNull
  public final ConstraintLayout body;

  /**
   * A Material ChipGroup; callers add or clear chips through it, while the binding only holds the
   * reference.
   */
  @NonNull
  public final ChipGroup cgMetroChips;

  /**
   * An inner ConstraintLayout found by ID. Its own children, such as delivery_title, are still
   * looked up from rootView, so they need not be nested inside it.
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

  /**
   * A plain ImageView, unlike ico_store, which is an AppCompatImageView, so the XML for iv_checked
   * must declare a view that can be assigned to ImageView.
   */
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView storageValue;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; bind passes rootView twice, once as the root and once as body.
   */
  private ItemNewStoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull ChipGroup cgMetroChips,
      @NonNull ConstraintLayout delivery, @NonNull AppCompatTextView deliveryStore,
      @NonNull AppCompatTextView deliveryStoreValue, @NonNull AppCompatTextView deliveryTitle,
      @NonNull AppCompatTextView distance, @NonNull AppCompatImageView icoStore,
      @NonNull ImageView ivChecked, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView storageValue, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.cgMetroChips = cgMetroChips;
    this.delivery = delivery;
    this.deliveryStore = deliveryStore;
    this.deliveryStoreValue = deliveryStoreValue;
    this.deliveryTitle = deliveryTitle;
    this.distance = distance;
    this.icoStore = icoStore;
    this.ivChecked = ivChecked;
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
  public static ItemNewStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only provides layout params. It then attaches with addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewStoreListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its ID can be reported.
    int id;
    // body needs no check and comes first. The eleven lookups then run in field order, and the
    // first one that returns null ends the search.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child ID exists.
      ConstraintLayout body = (ConstraintLayout) rootView;

      id = R.id.cg_metro_chips;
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

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven children were found.
      return new ItemNewStoreListBinding((ConstraintLayout) rootView, body, cgMetroChips, delivery,
          deliveryStore, deliveryStoreValue, deliveryTitle, distance, icoStore, ivChecked, name,
          storageValue, title);
    }
    // id names the failed lookup; if storage_value is missing, for example, the message ends with
    // com.pelsavia.app:id/storage_value and title is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
