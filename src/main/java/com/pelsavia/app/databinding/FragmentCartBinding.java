/*
 * Binds the fragment_cart layout, whose seven required children include two included layouts
 * wrapped in their own bindings: bt as ItemButtonCartBinding and loading_container as
 * LoadingContainerBinding. inflate creates the tree and passes its root to bind. bind looks up ids
 * one by one and builds each nested binding as soon as its view is found. It either returns an
 * instance holding every reference or throws, naming the first missing id.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.toolbar.LGToolbar;
import com.pelsavia.base.databinding.LoadingContainerBinding;

/**
 * Fields are final and set once through the private constructor, which bind calls only after every
 * lookup has succeeded.
 */
public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemButtonCartBinding bt;

  @NonNull
  public final RecyclerView categoryListingRecycler;

  /**
   * emptyCart and emptyCategoryListingRecycler are views separate from categoryListingRecycler;
   * this class only exposes them and sets no visibility.
   */
  @NonNull
  public final LinearLayoutCompat emptyCart;

  @NonNull
  public final RecyclerView emptyCategoryListingRecycler;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final LGToolbar toolbar;

  @NonNull
  public final FrameLayout wall;

  private FragmentCartBinding(@NonNull ConstraintLayout rootView, @NonNull ItemButtonCartBinding bt,
      @NonNull RecyclerView categoryListingRecycler, @NonNull LinearLayoutCompat emptyCart,
      @NonNull RecyclerView emptyCategoryListingRecycler,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull LGToolbar toolbar,
      @NonNull FrameLayout wall) {
    this.rootView = rootView;
    this.bt = bt;
    this.categoryListingRecycler = categoryListingRecycler;
    this.emptyCart = emptyCart;
    this.emptyCategoryListingRecycler = emptyCategoryListingRecycler;
    this.loadingContainer = loadingContainer;
    this.toolbar = toolbar;
    this.wall = wall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching through inflate would make the
    // returned view the parent, so attaching happens below and bind gets the layout root. Passing
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the ids, bt first and wall last, so if both
      // empty_cart and wall are missing the message names empty_cart.
      id = R.id.bt;
      View bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }
      // The nested binding is created right after bt is found, before any later id is checked.
      ItemButtonCartBinding btBinding = ItemButtonCartBinding.bind(bt);

      id = R.id.category_listing_recycler;
      RecyclerView categoryListingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryListingRecycler == null) {
        break missingId;
      }

      id = R.id.empty_cart;
      LinearLayoutCompat emptyCart = ViewBindings.findChildViewById(rootView, id);
      if (emptyCart == null) {
        break missingId;
      }

      id = R.id.empty_category_listing_recycler;
      RecyclerView emptyCategoryListingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (emptyCategoryListingRecycler == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LoadingContainerBinding loadingContainerBinding = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.toolbar;
      LGToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wall;
      FrameLayout wall = ViewBindings.findChildViewById(rootView, id);
      if (wall == null) {
        break missingId;
      }

      // The rootView cast needs the layout root to be a ConstraintLayout; the nested bindings are
      // passed in place of their raw views.
      return new FragmentCartBinding((ConstraintLayout) rootView, btBinding,
          categoryListingRecycler, emptyCart, emptyCategoryListingRecycler, loadingContainerBinding,
          toolbar, wall);
    }
    // The label missingId and this local String share a name without clashing, since Java keeps
    // labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
