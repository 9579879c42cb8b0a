/*
 * Wraps a FrameLayout-rooted layout in an object with one public final field per required view.
 * inflate builds the tree and calls bind. bind looks the ids up in order, wraps the included
 * loading container first, and throws naming the first id it cannot find.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.toolbar.LGToolbar;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentBaseSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final AppCompatTextView notFoundText;

  @NonNull
  public final RecyclerView searchItemsRecycler;

  @NonNull
  public final LGToolbar toolbar;

  /**
   * Typed as plain View, so any view class carrying the toolbar_divider id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View toolbarDivider;

  private FragmentBaseSearchBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull AppCompatTextView notFoundText,
      @NonNull RecyclerView searchItemsRecycler, @NonNull LGToolbar toolbar,
      @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.notFoundText = notFoundText;
    this.searchItemsRecycler = searchItemsRecycler;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. Attaching happens
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // loading_container is checked first, so when it and later views are both missing, the
      // message names loading_container. Its nested bind also runs before any other lookup.
      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.not_found_text;
      AppCompatTextView notFoundText = ViewBindings.findChildViewById(rootView, id);
      if (notFoundText == null) {
        break missingId;
      }

      id = R.id.search_items_recycler;
      RecyclerView searchItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchItemsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar view must be an LGToolbar; another class under this id makes the assignment
      // throw ClassCastException rather than break out.
      LGToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // The root is cast last, after all five ids are found, so a root that is not a FrameLayout
      // fails with ClassCastException only here.
      return new FragmentBaseSearchBinding((FrameLayout) rootView, binding_loadingContainer,
          notFoundText, searchItemsRecycler, toolbar, toolbarDivider);
    }
    // The remembered id becomes a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
