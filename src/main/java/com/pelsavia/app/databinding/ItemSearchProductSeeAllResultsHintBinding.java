/*
 * Wraps the item_search_product_see_all_results_hint layout, whose root is itself an
 * AppCompatTextView, so rootView and text refer to one and the same view. inflate builds the
 * layout and passes its root to bind, which does no id lookups.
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

public final class ItemSearchProductSeeAllResultsHintBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text;

  private ItemSearchProductSeeAllResultsHintBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchProductSeeAllResultsHintBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchProductSeeAllResultsHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of parent, so the cast in bind
    // applies to that root.
    View root = inflater.inflate(R.layout.item_search_product_see_all_results_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchProductSeeAllResultsHintBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, even though the parameter is marked
    // @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is done; a root that is not an AppCompatTextView fails here with
    // ClassCastException.
    AppCompatTextView text = (AppCompatTextView) rootView;

    return new ItemSearchProductSeeAllResultsHintBinding((AppCompatTextView) rootView, text);
  }
}
