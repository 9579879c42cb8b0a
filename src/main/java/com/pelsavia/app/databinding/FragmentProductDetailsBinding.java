/*
 * Binds the product-details layout: a product list, two toolbars with a bottom border view, an
 * actions frame and two included layouts. inflate produces the tree and hands it to bind. bind
 * checks seven ids in a fixed order and either builds the instance or throws a
 * NullPointerException naming the first missing id. The action buttons and loading container are
 * each wrapped in their own binding as they are found.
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
import com.pelsavia.app.custom.toolbar.LGToolbar;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the view with id action_buttons, which is a separate id from the actions frame
   * below.
   */
  @NonNull
  public final ItemProductDetailsActionsNavbarBinding actionButtons;

  @NonNull
  public final FrameLayout actions;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final LGToolbar toolbar;

  /**
   * Same type as toolbar but resolved from its own id, toolbarWithInfo, so the two fields are
   * distinct views.
   */
  @NonNull
  public final LGToolbar toolbarWithInfo;

  @NonNull
  public final View toolbarWithInfoBottomBorder;

  /**
   * Private, so the only way in is bind, which passes the root and seven non-null parts in lookup
   * order.
   */
  private FragmentProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemProductDetailsActionsNavbarBinding actionButtons,
      @NonNull FrameLayout actions, @NonNull LoadingContainerBinding loadingContainer,
      @NonNull RecyclerView productRecycler, @NonNull LGToolbar toolbar,
      @NonNull LGToolbar toolbarWithInfo, @NonNull View toolbarWithInfoBottomBorder) {
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.actions = actions;
    this.loadingContainer = loadingContainer;
    this.productRecycler = productRecycler;
    this.toolbar = toolbar;
    this.toolbarWithInfo = toolbarWithInfo;
    this.toolbarWithInfoBottomBorder = toolbarWithInfoBottomBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no container-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root; attaching afterwards by hand
    // keeps that root as the value passed to bind.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block with id still set. That spares a separate
    // check per field after the lookups.
    missingId: {
      id = R.id.action_buttons;
      View actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }
      // The action_buttons view is turned into its own binding immediately; an exception from that
      // bind leaves this method directly.
      ItemProductDetailsActionsNavbarBinding binding_actionButtons = ItemProductDetailsActionsNavbarBinding.bind(actionButtons);

      id = R.id.actions;
      FrameLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.product_recycler;
      RecyclerView productRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LGToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarWithInfo;
      LGToolbar toolbarWithInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWithInfo == null) {
        break missingId;
      }

      // The last lookup; once it succeeds, no break can reach the code after the block.
      id = R.id.toolbarWithInfoBottomBorder;
      View toolbarWithInfoBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWithInfoBottomBorder == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException even
      // though every child was found.
      return new FragmentProductDetailsBinding((ConstraintLayout) rootView, binding_actionButtons,
          actions, binding_loadingContainer, productRecycler, toolbar, toolbarWithInfo,
          toolbarWithInfoBottomBorder);
    }
    // getResourceName gives the package:type/entry form of id. For example, a missing
    // toolbarWithInfo yields a message ending in id/toolbarWithInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
