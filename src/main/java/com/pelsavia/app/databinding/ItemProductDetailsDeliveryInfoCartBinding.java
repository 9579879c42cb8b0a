/*
 * Binds the item_product_details_delivery_info_cart layout, which exposes the same two text view
 * IDs as the plain delivery info binding. inflate creates and optionally attaches the view, then
 * bind resolves delivery_item_info and delivery_item_title in that order. It throws
 * NullPointerException naming the first ID that is absent.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemProductDetailsDeliveryInfoCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through the same R.id constant as the non-cart binding, so code handling both layouts
   * can treat these two fields alike.
   */
  @NonNull
  public final TextView deliveryItemInfo;

  @NonNull
  public final TextView deliveryItemTitle;

  private ItemProductDetailsDeliveryInfoCartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryItemInfo, @NonNull TextView deliveryItemTitle) {
    this.rootView = rootView;
    this.deliveryItemInfo = deliveryItemInfo;
    this.deliveryItemTitle = deliveryItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsDeliveryInfoCartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsDeliveryInfoCartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the non-cart binding; the inflater returns the item
    // root because attachment is done separately below.
    View root = inflater.inflate(R.layout.item_product_details_delivery_info_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsDeliveryInfoCartBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, the message names the ID whose lookup
      // returned null.
      id = R.id.delivery_item_info;
      TextView deliveryItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryItemInfo == null) {
        break missingId;
      }

      id = R.id.delivery_item_title;
      TextView deliveryItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryItemTitle == null) {
        break missingId;
      }

      return new ItemProductDetailsDeliveryInfoCartBinding((LinearLayout) rootView,
          deliveryItemInfo, deliveryItemTitle);
    }
    // Only reached through a break; a successful pass returns inside the labelled block and never
    // gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
