/*
 * Holds the views of the fragment_order_history layout: a login button and text, a
 * layout_no_reserves group, a reservations list, a SwipeRefreshLayout and a nested
 * loading-container binding. inflate builds the unattached tree, optionally attaches its root, and
 * passes it to bind, which looks up six ids in order. Every field is set from a successful lookup.
 * A missing id ends construction with a NullPointerException naming it.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnLogin;

  @NonNull
  public final LinearLayout layoutNoReserves;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView rvReservations;

  @NonNull
  public final SwipeRefreshLayout srlReservations;

  @NonNull
  public final TextView tvLogin;

  private FragmentOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnLogin, @NonNull LinearLayout layoutNoReserves,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView rvReservations,
      @NonNull SwipeRefreshLayout srlReservations, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.layoutNoReserves = layoutNoReserves;
    this.loadingContainer = loadingContainer;
    this.rvReservations = rvReservations;
    this.srlReservations = srlReservations;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout parameters are not resolved against a container, and the
    // returned binding's root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the return value as the inflated root instead
    // of the parent.
    View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The six lookups run in this order, and the first one that returns null decides which id
      // the exception reports; for example, btn_login present but layout_no_reserves missing
      // reports layout_no_reserves.
      id = R.id.btn_login;
      LoadingButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.layout_no_reserves;
      LinearLayout layoutNoReserves = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoReserves == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.rv_reservations;
      RecyclerView rvReservations = ViewBindings.findChildViewById(rootView, id);
      if (rvReservations == null) {
        break missingId;
      }

      id = R.id.srlReservations;
      // The id constant is srlReservations in camelCase, unlike the snake_case ids around it, so
      // the layout must carry exactly this id.
      SwipeRefreshLayout srlReservations = ViewBindings.findChildViewById(rootView, id);
      if (srlReservations == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout's top element to
      // be a ConstraintLayout.
      return new FragmentOrderHistoryBinding((ConstraintLayout) rootView, btnLogin, layoutNoReserves,
          binding_loadingContainer, rvReservations, srlReservations, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
