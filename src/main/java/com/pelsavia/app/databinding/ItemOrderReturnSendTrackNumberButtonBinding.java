/*
 * Binds the item_order_return_send_track_number_button layout, whose root is itself a
 * LoadingButton with no child lookups. Both inflate overloads end in bind, which casts the root
 * and returns a binding whose root and btnSendTrackNumber are the same object.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;

public final class ItemOrderReturnSendTrackNumberButtonBinding implements ViewBinding {
  @NonNull
  private final LoadingButton rootView;

  @NonNull
  public final LoadingButton btnSendTrackNumber;

  private ItemOrderReturnSendTrackNumberButtonBinding(@NonNull LoadingButton rootView,
      @NonNull LoadingButton btnSendTrackNumber) {
    this.rootView = rootView;
    this.btnSendTrackNumber = btnSendTrackNumber;
  }

  @Override
  @NonNull
  public LoadingButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderReturnSendTrackNumberButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderReturnSendTrackNumberButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_return_send_track_number_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderReturnSendTrackNumberButtonBinding bind(@NonNull View rootView) {
    // A null root would pass both casts unchanged, so it is rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root, so no search happens; a root of any other type throws
    // ClassCastException.
    LoadingButton btnSendTrackNumber = (LoadingButton) rootView;

    return new ItemOrderReturnSendTrackNumberButtonBinding((LoadingButton) rootView,
        btnSendTrackNumber);
  }
}
