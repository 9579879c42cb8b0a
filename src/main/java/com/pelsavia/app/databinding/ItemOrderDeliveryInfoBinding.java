/*
 * Holds typed references to the views of the item_order_delivery_info layout: a LinearLayout root
 * with one FrameLayout and four TextViews. Callers either call inflate, which creates the views
 * and passes the root to bind, or call bind on a view that is already inflated. bind finds each
 * child by id and only then calls the private constructor, so every public field is set once and
 * is never null.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemOrderDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutPickupInfo;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryType;

  @NonNull
  public final TextView tvPickupInfo;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ItemOrderDeliveryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutPickupInfo, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvDeliveryDate, @NonNull TextView tvDeliveryType,
      @NonNull TextView tvPickupInfo) {
    this.rootView = rootView;
    this.layoutPickupInfo = layoutPickupInfo;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryType = tvDeliveryType;
    this.tvPickupInfo = tvPickupInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root instead of parent, and
    // the root is added by hand below. With attachToParent true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDeliveryInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if tv_delivery_date is absent, the two earlier lookups pass and the
    // message carries its full resource name.
    missingId: {
      id = R.id.layout_pickup_info;
      FrameLayout layoutPickupInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickupInfo == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_date;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_delivery_type;
      TextView tvDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryType == null) {
        break missingId;
      }

      id = R.id.tv_pickup_info;
      TextView tvPickupInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupInfo == null) {
        break missingId;
      }

      return new ItemOrderDeliveryInfoBinding((LinearLayout) rootView, layoutPickupInfo,
          tvDeliveryAddress, tvDeliveryDate, tvDeliveryType, tvPickupInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
