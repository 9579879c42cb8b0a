/*
 * Gives typed access to the item_search_products_popular_products layout: a FrameLayout root
 * holding a RecyclerView (popularProductsRecycler). inflate builds the layout and passes its root
 * to bind, which finds the RecyclerView by id and either returns the holder or throws with that
 * id's resource name.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemSearchProductsPopularProductsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView popularProductsRecycler;

  private ItemSearchProductsPopularProductsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView popularProductsRecycler) {
    this.rootView = rootView;
    this.popularProductsRecycler = popularProductsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchProductsPopularProductsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchProductsPopularProductsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the layout root rather than parent; attaching
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_search_products_popular_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchProductsPopularProductsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.popular_products_recycler;
      // Only descendants of rootView are searched. A view with this id but of a class other than
      // RecyclerView fails at this assignment with ClassCastException and never reaches the null
      // check.
      RecyclerView popularProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (popularProductsRecycler == null) {
        break missingId;
      }

      // The single lookup has passed, so only the root's type can still fail, with
      // ClassCastException if it is not a FrameLayout.
      return new ItemSearchProductsPopularProductsBinding((FrameLayout) rootView,
          popularProductsRecycler);
    }
    // With one lookup, the reported name is always popular_products_recycler's, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
