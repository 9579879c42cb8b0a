/*
 * Binds the item_applied_filters_new layout, whose root is itself a
 * TextViewWithClickableDrawables. bind therefore performs no child lookup and stores the same
 * object as both the private root and the public tvTitle.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.textview.TextViewWithClickableDrawables;

public final class ItemAppliedFiltersNewBinding implements ViewBinding {
  @NonNull
  private final TextViewWithClickableDrawables rootView;

  @NonNull
  public final TextViewWithClickableDrawables tvTitle;

  private ItemAppliedFiltersNewBinding(@NonNull TextViewWithClickableDrawables rootView,
      @NonNull TextViewWithClickableDrawables tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextViewWithClickableDrawables getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppliedFiltersNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; add getRoot() to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppliedFiltersNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_applied_filters_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppliedFiltersNewBinding bind(@NonNull View rootView) {
    // A null argument gets a NullPointerException named after the argument. A non-null view of a
    // different class instead throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextViewWithClickableDrawables tvTitle = (TextViewWithClickableDrawables) rootView;

    // getRoot() and tvTitle return the same view object.
    return new ItemAppliedFiltersNewBinding((TextViewWithClickableDrawables) rootView, tvTitle);
  }
}
