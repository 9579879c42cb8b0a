/*
 * Wraps the item_order_return_download_application layout, whose root is itself a single TextView.
 * bind does no id lookups: it casts the root and stores that same object as both rootView and
 * btnDownloadApplication.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class ItemOrderReturnDownloadApplicationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btnDownloadApplication;

  private ItemOrderReturnDownloadApplicationBinding(@NonNull TextView rootView,
      @NonNull TextView btnDownloadApplication) {
    this.rootView = rootView;
    this.btnDownloadApplication = btnDownloadApplication;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderReturnDownloadApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderReturnDownloadApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the TextView root is returned instead of parent.
    View root = inflater.inflate(R.layout.item_order_return_download_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderReturnDownloadApplicationBinding bind(@NonNull View rootView) {
    // The only check is this explicit null test, since there are no child lookups that could fail.
    // Its message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView btnDownloadApplication = (TextView) rootView;

    return new ItemOrderReturnDownloadApplicationBinding((TextView) rootView,
        btnDownloadApplication);
  }
}
