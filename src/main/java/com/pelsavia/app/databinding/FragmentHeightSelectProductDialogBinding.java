/*
 * Gives typed access to the height-selection dialog: a list and an included loading container,
 * both inside a scrolling root. Inflating builds R.layout.fragment_height_select_product_dialog
 * and hands the tree to bind. Bind looks up the two children, wraps the include in a
 * LoadingContainerBinding, and throws naming the first id it cannot find.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentHeightSelectProductDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView rvHeight;

  private FragmentHeightSelectProductDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView rvHeight) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.rvHeight = rvHeight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The root is a NestedScrollView, not a ConstraintLayout, so callers get a scroll container
    // from getRoot.
    return rootView;
  }

  @NonNull
  public static FragmentHeightSelectProductDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeightSelectProductDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning this layout's root rather than the parent; an attach is done
    // afterwards only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_height_select_product_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeightSelectProductDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The include is found by its id and bound as a whole, so its inner views are reached
      // through this nested binding.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.rv_height;
      RecyclerView rvHeight = ViewBindings.findChildViewById(rootView, id);
      if (rvHeight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException after both lookups succeed.
      return new FragmentHeightSelectProductDialogBinding((NestedScrollView) rootView,
          binding_loadingContainer, rvHeight);
    }
    // If loading_container is missing, the message names it and rv_height is never checked,
    // because the break skips the remaining lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
