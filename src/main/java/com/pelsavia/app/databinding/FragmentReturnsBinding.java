/*
 * Gives callers typed references to the views of a layout with a ConstraintLayout root, among them
 * a LoadingButton, a RecyclerView, a toolbar, a TextView, a LinearLayout and an included loading
 * layout. inflate builds the tree from the layout resource and always passes the result through
 * bind. bind finds the six children by id in a fixed order and hands them to the private
 * constructor. If any child is absent, bind throws an exception naming the first one it missed
 * instead of returning a partial binding.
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

public final class FragmentReturnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnLogin;

  @NonNull
  public final LinearLayout layoutNoReserves;

  /**
   * A nested binding wrapping the included loading layout; callers reach that layout's views
   * through it rather than as direct fields here.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView rvReturns;

  @NonNull
  public final LGToolbar toolbar;

  @NonNull
  public final TextView tvLogin;

  /**
   * Only bind calls this constructor, once all six lookups have succeeded; it stores the
   * references without further checks.
   */
  private FragmentReturnsBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingButton btnLogin,
      @NonNull LinearLayout layoutNoReserves, @NonNull LoadingContainerBinding loadingContainer,
      @NonNull RecyclerView rvReturns, @NonNull LGToolbar toolbar, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.layoutNoReserves = layoutNoReserves;
    this.loadingContainer = loadingContainer;
    this.rvReturns = rvReturns;
    this.toolbar = toolbar;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve the root's layout attributes, and inflation stays detached
   * so bind receives the ConstraintLayout itself; with attachToParent true, parent must be
   * non-null.
   */
  @NonNull
  public static FragmentReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_returns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be named in the exception.
    int id;
    // A failed lookup jumps past the return to the throw, with id left on the failing entry. For
    // example, if btn_login and layout_no_reserves exist but loading_container does not, the
    // exception names loading_container.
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

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // Binding the include happens only after its root has been found, so its absence is reported
      // by the outer check under loading_container.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.rv_returns;
      RecyclerView rvReturns = ViewBindings.findChildViewById(rootView, id);
      if (rvReturns == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentReturnsBinding((ConstraintLayout) rootView, btnLogin, layoutNoReserves,
          binding_loadingContainer, rvReturns, toolbar, tvLogin);
    }
    // The message carries the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
