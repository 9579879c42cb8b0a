/*
 * Wraps the item_hint layout, whose only view is a TextView, and exposes it as both root and
 * titleTop.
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

public final class ItemHintBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleTop;

  private ItemHintBinding(@NonNull TextView rootView, @NonNull TextView titleTop) {
    this.rootView = rootView;
    this.titleTop = titleTop;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that root is the TextView itself; attaching afterwards through
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHintBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail first, so this explicit check is what reports a
    // null root, naming the parameter rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // titleTop and the root are one object, and a root that is not a TextView throws
    // ClassCastException here.
    TextView titleTop = (TextView) rootView;

    return new ItemHintBinding((TextView) rootView, titleTop);
  }
}
