/*
 * Binds the item_order_return_refund layout, a FrameLayout root with two required children,
 * btnChange and tvRefund. bind looks them up in that order and throws NullPointerException naming
 * the first id it cannot find. Both inflate overloads end in bind, and the private constructor is
 * reached only through it.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemOrderReturnRefundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final TextView tvRefund;

  private ItemOrderReturnRefundBinding(@NonNull FrameLayout rootView, @NonNull TextView btnChange,
      @NonNull TextView tvRefund) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.tvRefund = tvRefund;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderReturnRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderReturnRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, not parent. The
    // manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_return_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderReturnRefundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_change;
      TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      // Set before searching so that, if tvRefund is missing, the message after the block names
      // tv_refund rather than btn_change.
      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      return new ItemOrderReturnRefundBinding((FrameLayout) rootView, btnChange, tvRefund);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
