/*
 * Binds the item_title_large layout, a lone TextView exposed both as the root and as title.
 * inflate creates the view and passes it to bind, which rejects null and casts. The only failures
 * are a null argument or a root that is not a TextView.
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

public final class ItemTitleLargeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private ItemTitleLargeBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created without parent layout parameters and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_title_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleLargeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView title = (TextView) rootView;

    return new ItemTitleLargeBinding((TextView) rootView, title);
  }
}
