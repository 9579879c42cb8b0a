/*
 * Binds the return-confirmation layout: a nested loading-container binding, a RecyclerView of
 * items and a toolbar under a ConstraintLayout root. inflate produces the tree and always ends in
 * bind. bind looks the three children up in order and either returns a binding or throws, naming
 * the first absent id.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.toolbar.LGToolbar;
import com.pelsavia.base.databinding.LoadingContainerBinding;

/**
 * Instances come only from bind, since the constructor is private; all three fields are then
 * non-null views from one tree.
 */
public final class FragmentReturnConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final LGToolbar toolbar;

  private FragmentReturnConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView rvItems,
      @NonNull LGToolbar toolbar) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does that, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_return_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block jumps past the return, with id still holding the id of the
    // lookup that failed.
    missingId: {
      // loading_container is checked first, so a layout missing every child is reported as missing
      // loading_container.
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

      id = R.id.toolbar;
      LGToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentReturnConfirmationBinding((ConstraintLayout) rootView,
          binding_loadingContainer, rvItems, toolbar);
    }
    // Maps the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
