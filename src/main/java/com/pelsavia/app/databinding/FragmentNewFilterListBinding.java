/*
 * Gives typed access to the views of the filter-values screen: the toolbar, the list of values, a
 * not-found message, the apply and reset buttons, and an included loading container. bind looks
 * each id up under the root in a fixed order and jumps to one shared throw at the first miss, so a
 * successful bind means every field is non-null, as the @NonNull marks promise.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;
import com.pelsavia.app.custom.toolbar.LGToolbar;
import com.pelsavia.base.databinding.LoadingContainerBinding;

/**
 * Typed references to the views of R.layout.fragment_new_filter_list (the values of one filter).
 * Written like the other bindings, as the build does not generate them.
 */
public final class FragmentNewFilterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnApply;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final AppCompatTextView notFoundText;

  @NonNull
  public final RecyclerView searchItemsRecycler;

  @NonNull
  public final LGToolbar toolbar;

  private FragmentNewFilterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnApply, @NonNull TextView btnReset,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull AppCompatTextView notFoundText,
      @NonNull RecyclerView searchItemsRecycler, @NonNull LGToolbar toolbar) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.loadingContainer = loadingContainer;
    this.notFoundText = notFoundText;
    this.searchItemsRecycler = searchItemsRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and attached afterwards, so the binding always wraps the layout's
    // root and not the parent; passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFilterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_apply;
      // findChildViewById casts to the requested type without a check, so a view of another type
      // under btn_apply fails with ClassCastException here.
      LoadingButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.loading_container;
      // Looked up as a plain View because it is an included layout; it is wrapped in
      // LoadingContainerBinding right after.
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.not_found_text;
      AppCompatTextView notFoundText = ViewBindings.findChildViewById(rootView, id);
      if (notFoundText == null) {
        break missingId;
      }

      id = R.id.search_items_recycler;
      RecyclerView searchItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchItemsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The layout must declare the custom LGToolbar class under this id for the cast to hold.
      LGToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All six lookups passed by this point; the root is cast to ConstraintLayout.
      return new FragmentNewFilterListBinding((ConstraintLayout) rootView, btnApply, btnReset,
          binding_loadingContainer, notFoundText, searchItemsRecycler, toolbar);
    }
    // id still holds the lookup that failed, for example R.id.not_found_text when that view is
    // absent, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
