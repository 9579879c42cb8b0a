/*
 * Binds the item_applied_filters layout, a LinearLayout containing one AppCompatTextView,
 * tv_filter_title. inflate builds the tree and passes its root to bind, which finds the text view
 * by id or throws a NullPointerException naming the id.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemAppliedFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvFilterTitle;

  private ItemAppliedFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvFilterTitle) {
    this.rootView = rootView;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppliedFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachment off gives the root layout params that suit that container;
   * a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemAppliedFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_applied_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppliedFiltersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_filter_title;
      // The result is cast to AppCompatTextView at the assignment, so a view of another class
      // under this id throws ClassCastException.
      AppCompatTextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout, or the cast throws ClassCastException.
      return new ItemAppliedFiltersBinding((LinearLayout) rootView, tvFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
