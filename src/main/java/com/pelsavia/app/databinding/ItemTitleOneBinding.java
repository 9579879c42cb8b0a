/*
 * Wraps the item_title_one layout, whose root is itself a TextView, so getRoot and the title field
 * return one and the same view. Both inflate overloads end in bind, which rejects null and casts
 * the root before building the binding.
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

public final class ItemTitleOneBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private ItemTitleOneBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is never attached here, so inflate returns the layout
    // root rather than the parent; attaching is done separately, and passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_title_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleOneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed to bind is not a TextView; no child
    // lookup is needed.
    TextView title = (TextView) rootView;

    return new ItemTitleOneBinding((TextView) rootView, title);
  }
}
