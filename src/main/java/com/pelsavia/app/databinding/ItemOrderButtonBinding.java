/*
 * Wraps a layout whose root is a single LoadingButton, stored as both the root and btnAction. bind
 * makes no lookup and only casts.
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

public final class ItemOrderButtonBinding implements ViewBinding {
  @NonNull
  private final LoadingButton rootView;

  @NonNull
  public final LoadingButton btnAction;

  private ItemOrderButtonBinding(@NonNull LoadingButton rootView,
      @NonNull LoadingButton btnAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public LoadingButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderButtonBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is rejected with an exception
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a LoadingButton. btnAction and
    // getRoot() return the same object.
    LoadingButton btnAction = (LoadingButton) rootView;

    return new ItemOrderButtonBinding((LoadingButton) rootView, btnAction);
  }
}
