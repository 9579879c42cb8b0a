/*
 * Binds a layout made of a single AppCompatTextView, which is both the root and the only view. The
 * binding therefore exposes it solely through getRoot. inflate ends in bind, and bind just
 * validates and casts the root.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class LgToolbarOnlyTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private LgToolbarOnlyTitleBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LgToolbarOnlyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LgToolbarOnlyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lg_toolbar_only_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LgToolbarOnlyTitleBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull gives no run-time protection. The message is only the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed. A root of any other type fails this cast with a
    // ClassCastException.
    return new LgToolbarOnlyTitleBinding((AppCompatTextView) rootView);
  }
}
