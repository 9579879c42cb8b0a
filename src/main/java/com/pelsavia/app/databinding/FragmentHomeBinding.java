/*
 * Gives typed access to the home screen: a compose host, a countdown banner, a list inside a
 * swipe-to-refresh layout, and an included loading container. Callers inflate
 * R.layout.fragment_home, or bind an existing tree. Bind resolves the five children in a fixed
 * order, wraps the loading include in its own binding, and throws naming the first missing id, so
 * a returned instance has every field set.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.countdownbanner.CountDownBannerView;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CountDownBannerView countDownBanner;

  @NonNull
  public final RecyclerView listingRecycler;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final SwipeRefreshLayout srlListing;

  /**
   * Only bind constructs this class, and only with non-null views, so the public fields can be
   * used without null checks.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull CountDownBannerView countDownBanner,
      @NonNull RecyclerView listingRecycler, @NonNull LoadingContainerBinding loadingContainer,
      @NonNull SwipeRefreshLayout srlListing) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.countDownBanner = countDownBanner;
    this.listingRecycler = listingRecycler;
    this.loadingContainer = loadingContainer;
    this.srlListing = srlListing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent, so false is passed and
    // attaching is done by hand; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The lookups follow field order: compose_view, count_down_banner, listing_recycler,
    // loading_container, srl_listing. Only the first missing id in that order is reported.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.count_down_banner;
      CountDownBannerView countDownBanner = ViewBindings.findChildViewById(rootView, id);
      if (countDownBanner == null) {
        break missingId;
      }

      id = R.id.listing_recycler;
      RecyclerView listingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listingRecycler == null) {
        break missingId;
      }

      id = R.id.loading_container;
      // The include's root is found by the include's id and must exist before it can be wrapped; a
      // missing include takes the same error path as any other view.
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // Bound before srl_listing is looked up, so any error from the nested bind comes before the
      // refresh layout is checked.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.srl_listing;
      SwipeRefreshLayout srlListing = ViewBindings.findChildViewById(rootView, id);
      if (srlListing == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, composeView, countDownBanner,
          listingRecycler, binding_loadingContainer, srlListing);
    }
    // Because each break follows its own id assignment, the name resolved here is always the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
