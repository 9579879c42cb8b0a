/*
 * Gives typed access to the views of the fragment_look_products layout: a FrameLayout root holding
 * btn_close, loading_container and rv_items. inflate builds the tree and calls bind, which finds
 * these three in order, wraps loading_container in a LoadingContainerBinding and calls the private
 * constructor; a missing child stops it with a NullPointerException naming that child's ID.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentLookProductsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Nested binding created from the loading_container view rather than the view itself.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView rvItems;

  private FragmentLookProductsBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.loadingContainer = loadingContainer;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true, the root is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_look_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookProductsBinding bind(@NonNull View rootView) {
    // Keeps the ID being searched, so the error path after the labelled block reports the right
    // one.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      return new FragmentLookProductsBinding((FrameLayout) rootView, btnClose,
          binding_loadingContainer, rvItems);
    }
    // For example, without rv_items the first two lookups succeed, id ends as R.id.rv_items, and
    // the message names package:id/rv_items.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
