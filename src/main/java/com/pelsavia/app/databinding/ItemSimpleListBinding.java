/*
 * Wraps the item_simple_list layout, whose root is itself an AppCompatTextView, so rootView and
 * listItemText are one view. inflate builds the layout and passes its root to bind, which does no
 * id lookups.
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

public final class ItemSimpleListBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView listItemText;

  private ItemSimpleListBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView listItemText) {
    this.rootView = rootView;
    this.listItemText = listItemText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the text view itself, which bind casts;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleListBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView, even though the parameter is marked
    // @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search takes place; a root that is not an AppCompatTextView fails with
    // ClassCastException.
    AppCompatTextView listItemText = (AppCompatTextView) rootView;

    return new ItemSimpleListBinding((AppCompatTextView) rootView, listItemText);
  }
}
