/*
 * Binds the item_tag layout, a single AppCompatTextView that is both the root and the text field.
 * inflate builds the view and passes it to bind, which checks for null and casts without any child
 * lookup.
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

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text;

  private ItemTagBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly with the message rootView, since the annotation alone does
    // not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and the root are one object. A root of another type throws ClassCastException here.
    AppCompatTextView text = (AppCompatTextView) rootView;

    return new ItemTagBinding((AppCompatTextView) rootView, text);
  }
}
