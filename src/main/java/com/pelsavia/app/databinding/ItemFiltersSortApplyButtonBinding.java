/*
 * Wraps a layout whose root is itself a LoadingButton and exposes it both as the root and as
 * btnShow. inflate builds the button, optionally adds it to a parent, and passes it to bind. bind
 * only checks for null and casts.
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

public final class ItemFiltersSortApplyButtonBinding implements ViewBinding {
  @NonNull
  private final LoadingButton rootView;

  @NonNull
  public final LoadingButton btnShow;

  private ItemFiltersSortApplyButtonBinding(@NonNull LoadingButton rootView,
      @NonNull LoadingButton btnShow) {
    this.rootView = rootView;
    this.btnShow = btnShow;
  }

  @Override
  @NonNull
  public LoadingButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltersSortApplyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltersSortApplyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filters_sort_apply_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltersSortApplyButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the button is the root. A root of any other type throws
    // ClassCastException here rather than a missing-view error.
    LoadingButton btnShow = (LoadingButton) rootView;

    return new ItemFiltersSortApplyButtonBinding((LoadingButton) rootView, btnShow);
  }
}
