/*
 * Gives typed access to the filters-and-sort screen: a toolbar, reset and show buttons, a divider,
 * a list and an included loading container. Inflating builds R.layout.fragment_filters_sort and
 * hands the tree to bind. Bind looks up each child by id, wraps the included loading container in
 * its own LoadingContainerBinding, and throws with the id's resource name at the first view it
 * cannot find.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;
import com.pelsavia.app.custom.toolbar.LGToolbar;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentFiltersSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LoadingButton btnShow;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView rvFiltersSort;

  @NonNull
  public final LGToolbar toolbar;

  /**
   * Takes loadingContainer as a ready binding rather than a raw view, so callers reach the
   * included layout's children through that binding's own fields.
   */
  private FragmentFiltersSortBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnReset,
      @NonNull LoadingButton btnShow, @NonNull View dividerView,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView rvFiltersSort,
      @NonNull LGToolbar toolbar) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnShow = btnShow;
    this.dividerView = dividerView;
    this.loadingContainer = loadingContainer;
    this.rvFiltersSort = rvFiltersSort;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must attach the returned root, whose layout params come from
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that inflate returns this layout's root rather than the parent.
    // Attaching happens afterwards only on request, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filters_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // One block with a labelled break replaces a nested if per view. Any null lookup jumps
    // straight to the error path below, with id naming the failed view.
    missingId: {
      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_show;
      LoadingButton btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.loading_container;
      // The included layout is found as a plain View by the include's id, so the include in the
      // layout must keep loading_container as its id.
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so anything it throws surfaces
      // before rv_filters_sort and toolbar are checked.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.rv_filters_sort;
      RecyclerView rvFiltersSort = ViewBindings.findChildViewById(rootView, id);
      if (rvFiltersSort == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LGToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Construction happens only after all six lookups succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentFiltersSortBinding((ConstraintLayout) rootView, btnReset, btnShow,
          dividerView, binding_loadingContainer, rvFiltersSort, toolbar);
    }
    // getResourceName expands the failed id to its package:type/entry form, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
