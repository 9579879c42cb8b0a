/*
 * Binds the fragment_catalog layout into typed references for its catalog recycler, count-down
 * banner, loading container binding, toolbar and wall frame. inflate produces the tree and defers
 * to bind. bind resolves the five ids in a fixed order and wraps loading_container in its own
 * binding. It throws for the first id it cannot find instead of returning a partly filled object.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.countdownbanner.CountDownBannerView;
import com.pelsavia.app.custom.toolbar.LGToolbar;
import com.pelsavia.base.databinding.LoadingContainerBinding;

/**
 * Every public field is final and non-null once bind returns, since the private constructor is
 * reached only after all lookups pass.
 */
public final class FragmentCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView catalogRecycler;

  /**
   * The view under count_down_banner must be a CountDownBannerView; otherwise the typed assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final CountDownBannerView countDownBanner;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final LGToolbar toolbar;

  @NonNull
  public final FrameLayout wall;

  private FragmentCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView catalogRecycler, @NonNull CountDownBannerView countDownBanner,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull LGToolbar toolbar,
      @NonNull FrameLayout wall) {
    this.rootView = rootView;
    this.catalogRecycler = catalogRecycler;
    this.countDownBanner = countDownBanner;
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
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the root comes back detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view the layout root rather than the parent; attaching
    // happens in the next step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for reporting: with catalog_recycler and wall both missing, catalog_recycler
      // is named.
      id = R.id.catalog_recycler;
      RecyclerView catalogRecycler = ViewBindings.findChildViewById(rootView, id);
      if (catalogRecycler == null) {
        break missingId;
      }

      id = R.id.count_down_banner;
      CountDownBannerView countDownBanner = ViewBindings.findChildViewById(rootView, id);
      if (countDownBanner == null) {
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

      // rootView is cast to ConstraintLayout, so bind accepts only a root of that type.
      return new FragmentCatalogBinding((ConstraintLayout) rootView, catalogRecycler,
          countDownBanner, loadingContainerBinding, toolbar, wall);
    }
    // Reports the first missing id by full resource name, e.g. com.pelsavia.app:id/toolbar
    // when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
