/*
 * Binds the reserve-product dialog layout, whose only required child is one RecyclerView, under a
 * FrameLayout root. inflate builds the tree and passes its root to bind, which returns the binding
 * or throws naming rv_reserve if that child is absent.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class FragmentReserveProductDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvReserve;

  private FragmentReserveProductDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvReserve) {
    this.rootView = rootView;
    this.rvReserve = rvReserve;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReserveProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root still needs to be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReserveProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attaching to the check below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_reserve_product_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReserveProductDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means rv_reserve was not found.
    missingId: {
      id = R.id.rv_reserve;
      RecyclerView rvReserve = ViewBindings.findChildViewById(rootView, id);
      if (rvReserve == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a FrameLayout.
      return new FragmentReserveProductDialogBinding((FrameLayout) rootView, rvReserve);
    }
    // Converts the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
