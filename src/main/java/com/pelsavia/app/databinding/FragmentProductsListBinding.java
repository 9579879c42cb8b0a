/*
 * Binds the products-list layout: the listing RecyclerView, a countdown banner, a sort-and-filter
 * panel, the container with id llc_no_products_after_filtering, a loading container and two
 * toolbars. inflate creates the tree and passes it to bind. bind resolves the seven ids in order
 * and throws a NullPointerException naming the first one absent. The filter panel and loading
 * container are included layouts stored as their own bindings, so their children are reached
 * through those objects.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.countdownbanner.CountDownBannerView;
import com.pelsavia.app.custom.toolbar.LGToolbar;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentProductsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryListingRecycler;

  @NonNull
  public final CountDownBannerView countDownBanner;

  /**
   * Nested binding for the view with id filter_panel rather than the view itself.
   */
  @NonNull
  public final ItemProductsListingSortAndFiltersBinding filterPanel;

  @NonNull
  public final LinearLayoutCompat llcNoProductsAfterFiltering;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final LGToolbar toolbar;

  /**
   * A second toolbar of the same type, resolved from the transparent_toolbar id.
   */
  @NonNull
  public final LGToolbar transparentToolbar;

  /**
   * Private; bind is the only caller and supplies every part non-null, in lookup order.
   */
  private FragmentProductsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryListingRecycler,
      @NonNull CountDownBannerView countDownBanner,
      @NonNull ItemProductsListingSortAndFiltersBinding filterPanel,
      @NonNull LinearLayoutCompat llcNoProductsAfterFiltering,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull LGToolbar toolbar,
      @NonNull LGToolbar transparentToolbar) {
    this.rootView = rootView;
    this.categoryListingRecycler = categoryListingRecycler;
    this.countDownBanner = countDownBanner;
    this.filterPanel = filterPanel;
    this.llcNoProductsAfterFiltering = llcNoProductsAfterFiltering;
    this.loadingContainer = loadingContainer;
    this.toolbar = toolbar;
    this.transparentToolbar = transparentToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and leaves attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned view is this layout's root. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.category_listing_recycler;
      RecyclerView categoryListingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryListingRecycler == null) {
        break missingId;
      }

      id = R.id.count_down_banner;
      // The generic lookup result is cast on assignment, so a view of another class under this id
      // throws ClassCastException here rather than a NullPointerException.
      CountDownBannerView countDownBanner = ViewBindings.findChildViewById(rootView, id);
      if (countDownBanner == null) {
        break missingId;
      }

      id = R.id.filter_panel;
      View filterPanel = ViewBindings.findChildViewById(rootView, id);
      if (filterPanel == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind always gets an existing view.
      ItemProductsListingSortAndFiltersBinding binding_filterPanel = ItemProductsListingSortAndFiltersBinding.bind(filterPanel);

      id = R.id.llc_no_products_after_filtering;
      LinearLayoutCompat llcNoProductsAfterFiltering = ViewBindings.findChildViewById(rootView, id);
      if (llcNoProductsAfterFiltering == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.toolbar;
      LGToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transparent_toolbar;
      LGToolbar transparentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transparentToolbar == null) {
        break missingId;
      }

      // Reached once all seven lookups succeed; the cast throws if the root is not a
      // ConstraintLayout.
      return new FragmentProductsListBinding((ConstraintLayout) rootView, categoryListingRecycler,
          countDownBanner, binding_filterPanel, llcNoProductsAfterFiltering, binding_loadingContainer,
          toolbar, transparentToolbar);
    }
    // Turns id into its full resource name. If toolbar and transparent_toolbar are both missing,
    // only toolbar is reported, since its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
