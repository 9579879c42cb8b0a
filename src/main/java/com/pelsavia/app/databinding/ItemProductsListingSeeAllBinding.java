/*
 * Binds the item_products_listing_see_all layout: a FrameLayout root with one required text view,
 * tv_see_all. Either inflate overload inflates the layout without attaching it, optionally adds
 * the root to the parent, then calls bind. bind returns the binding or throws a
 * NullPointerException naming tv_see_all.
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

public final class ItemProductsListingSeeAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSeeAll;

  private ItemProductsListingSeeAllBinding(@NonNull FrameLayout rootView,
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
  public static ItemProductsListingSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attach flag return a detached root whose layout attributes have no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsListingSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root. The parent, if given, only
    // shapes its layout params until addView below.
    View root = inflater.inflate(R.layout.item_products_listing_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsListingSeeAllBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      return new ItemProductsListingSeeAllBinding((FrameLayout) rootView, tvSeeAll);
    }
    // Turns the numeric id back into its resource name, so the message names the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
