/*
 * Gives typed access to the item_search_see_all_recent_products layout: a FrameLayout root holding
 * one TextView, tvSeeAll. inflate builds the layout and hands its root to bind. bind finds the
 * text view by id and either returns the holder or throws with that id's resource name.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemSearchSeeAllRecentProductsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSeeAll;

  private ItemSearchSeeAllRecentProductsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSeeAllRecentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSeeAllRecentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind to cast; attaching afterwards requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_search_see_all_recent_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSeeAllRecentProductsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_see_all;
      // Only views below rootView are searched. Any TextView subclass with this id is accepted,
      // while a view of another class fails with ClassCastException at this assignment.
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root that is not a FrameLayout fails
      // with ClassCastException.
      return new ItemSearchSeeAllRecentProductsBinding((FrameLayout) rootView, tvSeeAll);
    }
    // With a single lookup, the reported name can only be tv_see_all's, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
