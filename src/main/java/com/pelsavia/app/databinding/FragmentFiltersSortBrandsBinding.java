/*
 * Gives typed access to the brand filter screen: a toolbar and its divider, a bubble list, a
 * search result list, a not-found text, apply and reset buttons in a container, and an included
 * loading container. A caller inflates R.layout.fragment_filters_sort_brands or passes an existing
 * tree to bind. Bind resolves nine children in a fixed order, wraps the loading include in its own
 * binding, and either returns a fully set binding or throws with the first missing id's resource
 * name.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;
import com.pelsavia.app.custom.toolbar.LGToolbar;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentFiltersSortBrandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnApply;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final AppCompatTextView notFoundText;

  @NonNull
  public final RecyclerView rvBubbles;

  @NonNull
  public final RecyclerView searchItemsRecycler;

  @NonNull
  public final LGToolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  /**
   * Only bind reaches this constructor, and only with non-null arguments, so every public field is
   * set once and stays non-null.
   */
  private FragmentFiltersSortBrandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnApply, @NonNull TextView btnReset,
      @NonNull LinearLayout buttonsContainer, @NonNull LoadingContainerBinding loadingContainer,
      @NonNull AppCompatTextView notFoundText, @NonNull RecyclerView rvBubbles,
      @NonNull RecyclerView searchItemsRecycler, @NonNull LGToolbar toolbar,
      @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.buttonsContainer = buttonsContainer;
    this.loadingContainer = loadingContainer;
    this.notFoundText = notFoundText;
    this.rvBubbles = rvBubbles;
    this.searchItemsRecycler = searchItemsRecycler;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersSortBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and its layout params
    // undetermined by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersSortBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout's own root instead of the parent. A requested
    // attach is then done with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_filters_sort_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersSortBrandsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The lookup order also decides which id is reported: if both btn_apply and toolbar are
    // missing, the message names btn_apply, because the first break exits the block.
    missingId: {
      id = R.id.btn_apply;
      LoadingButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.loading_container;
      // The include's id finds the root of the included loading layout, which is then passed whole
      // to LoadingContainerBinding.bind rather than kept as a plain view.
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // Runs before not_found_text and the later lookups, so any failure inside the nested bind
      // surfaces ahead of them.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.not_found_text;
      AppCompatTextView notFoundText = ViewBindings.findChildViewById(rootView, id);
      if (notFoundText == null) {
        break missingId;
      }

      id = R.id.rv_bubbles;
      RecyclerView rvBubbles = ViewBindings.findChildViewById(rootView, id);
      if (rvBubbles == null) {
        break missingId;
      }

      id = R.id.search_items_recycler;
      // rvBubbles and searchItemsRecycler share a type but are told apart only by id, so swapping
      // these ids in the layout would silently swap the two fields.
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

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException even after all nine lookups succeed.
      return new FragmentFiltersSortBrandsBinding((ConstraintLayout) rootView, btnApply, btnReset,
          buttonsContainer, binding_loadingContainer, notFoundText, rvBubbles, searchItemsRecycler,
          toolbar, toolbarDivider);
    }
    // id is assigned right before each lookup, so at any break it holds the failed view's id, and
    // getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
