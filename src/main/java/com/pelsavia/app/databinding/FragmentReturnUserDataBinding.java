/*
 * Gives callers typed references to the views of a layout with a ConstraintLayout root, among them
 * a LoadingButton, a RecyclerView, three FrameLayouts and an included loading layout. inflate
 * builds the tree, bind finds each required child by id in a fixed order, and the private
 * constructor stores the results. The included loading layout is exposed as its own
 * LoadingContainerBinding. A missing child stops bind with an exception that names the first id it
 * could not find.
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
import com.pelsavia.app.custom.loading.LoadingButton;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentReturnUserDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnShow;

  @NonNull
  public final FrameLayout buttonPanel;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final FrameLayout frameLayout5;

  /**
   * This holds a nested binding rather than a View; the included layout's root is first found by
   * id in bind and then wrapped.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final FrameLayout wall;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so none of the stored
   * references is null.
   */
  private FragmentReturnUserDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnShow, @NonNull FrameLayout buttonPanel,
      @NonNull AppCompatImageView exit, @NonNull FrameLayout frameLayout5,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView rvItems,
      @NonNull FrameLayout wall) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.buttonPanel = buttonPanel;
    this.exit = exit;
    this.frameLayout5 = frameLayout5;
    this.loadingContainer = loadingContainer;
    this.rvItems = rvItems;
    this.wall = wall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached, so the returned tree starts at the ConstraintLayout; when
   * attachToParent is true the root is added to parent afterwards, so parent must then be
   * non-null.
   */
  @NonNull
  public static FragmentReturnUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_return_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnUserDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be named in the exception.
    int id;
    // Lookups run in declaration order and the first failure breaks out with id still set. For
    // example, if btn_show, button_panel, exit and frameLayout5 are found but loading_container is
    // not, the message names loading_container, and rv_items and wall are never searched.
    missingId: {
      id = R.id.btn_show;
      LoadingButton btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.button_panel;
      FrameLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.frameLayout5;
      FrameLayout frameLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // Wrapping happens only after the include's root has been found, so a missing include is
      // reported under its own id by the check above.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.wall;
      FrameLayout wall = ViewBindings.findChildViewById(rootView, id);
      if (wall == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentReturnUserDataBinding((ConstraintLayout) rootView, btnShow, buttonPanel,
          exit, frameLayout5, binding_loadingContainer, rvItems, wall);
    }
    // Reports the full resource name of the one id that failed; no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
