/*
 * View binding for empty_fragment_gift_cards, which exposes only its ConstraintLayout root and
 * binds no child views. Both inflate overloads route through bind, which null-checks and casts the
 * root.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class EmptyFragmentGiftCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EmptyFragmentGiftCardsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFragmentGiftCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFragmentGiftCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the new root rather than the parent. bind
    // therefore always receives the layout itself, and any attachment happens through addView.
    View root = inflater.inflate(R.layout.empty_fragment_gift_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFragmentGiftCardsBinding bind(@NonNull View rootView) {
    // Without this guard a null view would pass the cast and be stored, only failing later when
    // getRoot's result is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyFragmentGiftCardsBinding((ConstraintLayout) rootView);
  }
}
