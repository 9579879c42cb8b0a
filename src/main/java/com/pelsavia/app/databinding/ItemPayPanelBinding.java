/*
 * Holds a layout whose root is itself a RecyclerView, exposed both as the root and as rvPay. The
 * inflate overloads pass the inflated root to bind, which null-checks it and casts it. Nothing
 * else is looked up, so binding fails only on a null root or one that is not a RecyclerView.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class ItemPayPanelBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvPay;

  private ItemPayPanelBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvPay) {
    this.rootView = rootView;
    this.rvPay = rvPay;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayPanelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvPay and rootView end up as the same object. This cast throws ClassCastException for any
    // other root type.
    RecyclerView rvPay = (RecyclerView) rootView;

    return new ItemPayPanelBinding((RecyclerView) rootView, rvPay);
  }
}
