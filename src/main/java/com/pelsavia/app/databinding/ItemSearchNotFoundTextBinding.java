/*
 * Binds the item_search_not_found_text layout: after inflation, bind looks up a single required
 * text view by id inside the FrameLayout root. If the view is found, bind passes it and the root
 * to the private constructor; if not, it throws.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemSearchNotFoundTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The text displayed when the search query does not match any results.
   */
  @NonNull
  public final AppCompatTextView notFoundText;

  private ItemSearchNotFoundTextBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView notFoundText) {
    this.rootView = rootView;
    this.notFoundText = notFoundText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchNotFoundTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNotFoundTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_not_found_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchNotFoundTextBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the only way to break out of this block is a missing not_found_text,
    // which the exception then names.
    missingId: {
      id = R.id.not_found_text;
      AppCompatTextView notFoundText = ViewBindings.findChildViewById(rootView, id);
      if (notFoundText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemSearchNotFoundTextBinding((FrameLayout) rootView, notFoundText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
