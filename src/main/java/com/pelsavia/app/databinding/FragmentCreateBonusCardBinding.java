/*
 * Collects the fragment_create_bonus_card layout's root and four required children, one wrapped as
 * a LoadingContainerBinding, into an immutable object. Both inflate overloads lead to bind, which
 * looks up each id beneath the given root in order. It calls the private constructor only after
 * all of them were found; otherwise it throws a NullPointerException naming the first id that was
 * missing.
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

public final class FragmentCreateBonusCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed with the app's own LoadingButton class, so the view at btn_continue must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final LoadingButton btnContinue;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final LGToolbar toolbar;

  private FragmentCreateBonusCardBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCreateBonusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBonusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs both to find the children and to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_create_bonus_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBonusCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it always holds the last id tried,
      // which is the missing one.
      id = R.id.btn_continue;
      LoadingButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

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

      // Reached only when all four lookups returned non-null views, which is why every public
      // field can be marked @NonNull.
      return new FragmentCreateBonusCardBinding((ConstraintLayout) rootView, btnContinue,
          binding_loadingContainer, rvItems, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
