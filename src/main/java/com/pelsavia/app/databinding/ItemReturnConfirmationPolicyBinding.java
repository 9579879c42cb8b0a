/*
 * Wraps R.layout.item_return_confirmation_policy, whose root is itself a TextView, so the binding
 * has no child fields and getRoot returns that TextView directly. inflate loads the layout and
 * passes it to bind, which only checks for null and casts.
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

public final class ItemReturnConfirmationPolicyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemReturnConfirmationPolicyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnConfirmationPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnConfirmationPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_return_confirmation_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnConfirmationPolicyBinding bind(@NonNull View rootView) {
    // The check is explicit because no child lookup runs here that would fail first. A null root
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root view to be a TextView; any other type throws ClassCastException.
    return new ItemReturnConfirmationPolicyBinding((TextView) rootView);
  }
}
