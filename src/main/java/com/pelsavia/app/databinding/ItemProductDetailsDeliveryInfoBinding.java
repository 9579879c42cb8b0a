/*
 * Binds the item_product_details_delivery_info layout, holding a title and an info text view under
 * a LinearLayout top view. inflate builds the view, attaches it when asked, and passes it to bind,
 * which resolves both IDs or throws naming the first one missing.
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

public final class ItemProductDetailsDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its ID, R.id.delivery_item_info, with the cart variant's binding; which layout gets
   * inflated is the only thing that sets the two bindings apart.
   */
  @NonNull
  public final TextView deliveryItemInfo;

  @NonNull
  public final TextView deliveryItemTitle;

  private ItemProductDetailsDeliveryInfoBinding(@NonNull LinearLayout rootView,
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
  public static ItemProductDetailsDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind receives the item's own
    // root; parent contributes only layout parameters.
    View root = inflater.inflate(R.layout.item_product_details_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsDeliveryInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The info view is resolved before the title, so a layout missing both reports
      // delivery_item_info.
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

      // Throws ClassCastException if the top view is not a LinearLayout.
      return new ItemProductDetailsDeliveryInfoBinding((LinearLayout) rootView, deliveryItemInfo,
          deliveryItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
