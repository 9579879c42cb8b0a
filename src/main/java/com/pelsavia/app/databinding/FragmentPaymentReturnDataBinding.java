/*
 * Binds the payment-return-data layout: a loading button, a loading container, an item list and a
 * toolbar. inflate creates the tree and hands it to bind. bind resolves each view in order and
 * stops at the first missing one with a NullPointerException naming its resource. The loading
 * container is an included layout, so it is wrapped in its own binding before being stored, and
 * callers reach its children through that object.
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
import com.pelsavia.app.custom.loading.LoadingButton;
import com.pelsavia.app.custom.toolbar.LGToolbar;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentPaymentReturnDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnContinue;

  /**
   * Holds the nested binding for the included layout, not the raw container View.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final LGToolbar toolbar;

  private FragmentPaymentReturnDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnContinue, @NonNull LoadingContainerBinding loadingContainer,
      @NonNull RecyclerView rvItems, @NonNull LGToolbar toolbar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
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
  public static FragmentPaymentReturnDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentReturnDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so inflate returns the layout root itself, which bind
    // needs in order to cast it.
    View root = inflater.inflate(R.layout.fragment_payment_return_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentReturnDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_continue;
      LoadingButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.loading_container;
      // Looked up as a plain View because only the nested bind below needs it.
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. If it throws, the
      // exception passes straight out of this method without the missing-id message.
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

      // Reached only when all four lookups succeeded; the cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentPaymentReturnDataBinding((ConstraintLayout) rootView, btnContinue,
          binding_loadingContainer, rvItems, toolbar);
    }
    // Reached only by a break, with id naming the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
