/*
 * Gives typed access to the fragment_search_store layout, whose root is a FrameLayout. inflate
 * creates the tree and passes it to bind. bind looks up the loading include, the not-found text,
 * the results RecyclerView, the LGToolbar and a divider, stopping at the first one missing. It
 * then stores them through the private constructor.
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

public final class FragmentSearchStoreBinding implements ViewBinding {
  /**
   * bind casts the root rather than searching for it, so the layout's outermost element has to be
   * a FrameLayout.
   */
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
   * This field is typed as plain View, so any view carrying the toolbar_divider ID satisfies the
   * lookup.
   */
  @NonNull
  public final View toolbarDivider;

  private FragmentSearchStoreBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingContainerBinding loadingContainer,
      @NonNull AppCompatTextView notFoundText, @NonNull RecyclerView searchItemsRecycler,
      @NonNull LGToolbar toolbar, @NonNull View toolbarDivider) {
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
  public static FragmentSearchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater can derive layout params from it; the
    // view joins parent only through the addView below. If attachToParent is true with a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // loading_container is checked first, so when several views are missing, the error names the
      // include. A missing include therefore stops the lookups of the remaining four views.
      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The found view is wrapped immediately, so the loadingContainer field exposes the included
      // layout's binding rather than the raw View.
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
      LGToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      return new FragmentSearchStoreBinding((FrameLayout) rootView, binding_loadingContainer,
          notFoundText, searchItemsRecycler, toolbar, toolbarDivider);
    }
    // id still holds the ID that broke the block, and getResourceName gives its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
