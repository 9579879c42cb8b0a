/*
 * Binds the layout fragment_store_filter_values to four typed fields under a ConstraintLayout
 * root: a close ImageView, a LoadingButton, a RecyclerView and a title TextView. Either inflate
 * overload creates the tree and passes it to bind, which finds each child by id and calls the
 * private constructor only after the last lookup succeeds. A missing child stops bind with a
 * NullPointerException that names that child's resource.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;

public final class FragmentStoreFilterValuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as the app's LoadingButton rather than a platform button, so the view with id btn_ok
   * must be that class in the layout.
   */
  @NonNull
  public final LoadingButton btnOk;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvTitle;

  private FragmentStoreFilterValuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull LoadingButton btnOk, @NonNull RecyclerView rvItems,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreFilterValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so the layout params from its XML are not applied
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreFilterValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach so that it returns this layout's root; attaching is
    // done by hand afterwards, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_filter_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreFilterValuesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: btn_close, btn_ok, rv_items, tv_title. Because id is set before each
    // search, after a break it holds the first of these that is missing.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      // If btn_ok exists but is not a LoadingButton, the cast made on this assignment throws a
      // ClassCastException rather than the missing-view error below.
      LoadingButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a ConstraintLayout; it is checked only after
      // all four children were found.
      return new FragmentStoreFilterValuesBinding((ConstraintLayout) rootView, btnClose, btnOk,
          rvItems, tvTitle);
    }
    // For example, a missing title gives "Missing required view with ID:
    // com.pelsavia.app:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
