/*
 * Binds the fragment_order layout. inflate creates the view tree without attaching it and passes
 * the root to bind, which finds the loading container, the rv_order list and the toolbar and keeps
 * them in final public fields. Missing any of them stops construction with a NullPointerException,
 * so every field of a returned binding is non-null.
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

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final LGToolbar toolbar;

  private FragmentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView rvOrder,
      @NonNull LGToolbar toolbar) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.rvOrder = rvOrder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters from the XML are not resolved against a
    // container, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // Looked up as a plain View because it is handed to LoadingContainerBinding.bind rather than
      // stored directly.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.rv_order;
      // The assignment casts the found view to RecyclerView, so a view of another class carrying
      // rv_order throws ClassCastException instead of reaching the missing-id path.
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LGToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, which requires the layout's top element to be
      // one.
      return new FragmentOrderBinding((ConstraintLayout) rootView, binding_loadingContainer, rvOrder,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
