/*
 * Binds the fragment_order_checkout layout to five typed fields: an exit image, two FrameLayouts,
 * a field list and a nested loading-container binding. inflate builds the tree with attachToRoot
 * false and, when asked, adds the root to the parent itself before calling bind. bind resolves the
 * ids one at a time in a fixed order. It either returns a fully populated binding or throws a
 * NullPointerException for the first id it cannot find.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentOrderCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView rvFields;

  @NonNull
  public final FrameLayout wall;

  private FragmentOrderCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView exit, @NonNull FrameLayout frameLayout4,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView rvFields,
      @NonNull FrameLayout wall) {
    this.rootView = rootView;
    this.exit = exit;
    this.frameLayout4 = frameLayout4;
    this.loadingContainer = loadingContainer;
    this.rvFields = rvFields;
    this.wall = wall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to the constructor, which is the root that inflate
    // added to the parent, if any.
    return rootView;
  }

  @NonNull
  public static FragmentOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false, so the root gets layout parameters
    // that fit that parent.
    View root = inflater.inflate(R.layout.fragment_order_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCheckoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so with both exit and wall missing the error names exit;
      // reordering these blocks changes which id is reported.
      id = R.id.exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.frameLayout4;
      FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // Runs only after the container view was found, so LoadingContainerBinding.bind never
      // receives null from here.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.rv_fields;
      RecyclerView rvFields = ViewBindings.findChildViewById(rootView, id);
      if (rvFields == null) {
        break missingId;
      }

      id = R.id.wall;
      FrameLayout wall = ViewBindings.findChildViewById(rootView, id);
      if (wall == null) {
        break missingId;
      }

      return new FragmentOrderCheckoutBinding((ConstraintLayout) rootView, exit, frameLayout4,
          binding_loadingContainer, rvFields, wall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
