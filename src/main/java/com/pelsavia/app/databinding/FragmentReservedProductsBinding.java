/*
 * Wraps the reserved-products layout: a login button and text, a no-reserves block, a
 * RecyclerView, a toolbar and a nested loading-container binding, all under a ConstraintLayout
 * root. The inflate methods create the tree and pass its root to bind. bind checks each child by
 * id in declaration order and builds the binding only after all six are found. The first absent id
 * stops the search and is reported in a thrown NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;
import com.pelsavia.app.custom.toolbar.LGToolbar;
import com.pelsavia.base.databinding.LoadingContainerBinding;

/**
 * The constructor is private, so bind is the only way an instance is made, and every field then
 * refers to a view from the same root.
 */
public final class FragmentReservedProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnLogin;

  @NonNull
  public final LinearLayout layoutNoReserves;

  /**
   * Separate binding for the included layout found under id loading_container, so its inner views
   * are reached through this field.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView rvReservations;

  @NonNull
  public final LGToolbar toolbar;

  @NonNull
  public final TextView tvLogin;

  private FragmentReservedProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnLogin, @NonNull LinearLayout layoutNoReserves,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView rvReservations,
      @NonNull LGToolbar toolbar, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.layoutNoReserves = layoutNoReserves;
    this.loadingContainer = loadingContainer;
    this.rvReservations = rvReservations;
    this.toolbar = toolbar;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the manual addView below runs only when
    // attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reserved_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservedProductsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a break leaves this block, id names the view that
    // was missing.
    missingId: {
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

      // The view is checked before it is wrapped, so LoadingContainerBinding.bind only ever
      // receives a found view.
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

      id = R.id.toolbar;
      LGToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new FragmentReservedProductsBinding((ConstraintLayout) rootView, btnLogin,
          layoutNoReserves, binding_loadingContainer, rvReservations, toolbar, tvLogin);
    }
    // Runs only after a break; the resource name of the missing id makes the thrown message point
    // at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
