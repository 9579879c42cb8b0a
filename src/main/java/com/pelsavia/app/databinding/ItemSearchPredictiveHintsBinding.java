/*
 * Wraps the item_search_predictive_hints layout, whose root is a RecyclerView. Bind performs no id
 * lookup and stores that same view as both the root and rvHints, so getRoot and rvHints return one
 * object.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class ItemSearchPredictiveHintsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * A RecyclerView widget that displays a list of predictive hints for the search query.
   */
  @NonNull
  public final RecyclerView rvHints;

  private ItemSearchPredictiveHintsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvHints) {
    this.rootView = rootView;
    this.rvHints = rvHints;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPredictiveHintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPredictiveHintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_predictive_hints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPredictiveHintsBinding bind(@NonNull View rootView) {
    // The explicit check produces a NullPointerException with the message rootView for a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is not a RecyclerView.
    RecyclerView rvHints = (RecyclerView) rootView;

    return new ItemSearchPredictiveHintsBinding(rvHints, rvHints);
  }
}
