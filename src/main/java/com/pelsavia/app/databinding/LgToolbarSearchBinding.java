/*
 * Binds a search layout made of a single AppCompatEditText. That view is exposed both as the root
 * and as etSearch. inflate ends in bind, which checks the root for null, casts it and stores it in
 * both fields.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class LgToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final AppCompatEditText rootView;

  /**
   * The same object as rootView, so text or listeners set through either name apply to the one
   * field.
   */
  @NonNull
  public final AppCompatEditText etSearch;

  private LgToolbarSearchBinding(@NonNull AppCompatEditText rootView,
      @NonNull AppCompatEditText etSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
  }

  @Override
  @NonNull
  public AppCompatEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static LgToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LgToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lg_toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LgToolbarSearchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the layout root is not an AppCompatEditText. The
    // missing-id path does not apply here.
    AppCompatEditText etSearch = (AppCompatEditText) rootView;

    return new LgToolbarSearchBinding((AppCompatEditText) rootView, etSearch);
  }
}
