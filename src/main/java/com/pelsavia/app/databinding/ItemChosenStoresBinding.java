/*
 * Wraps the item_chosen_stores layout: a ConstraintLayout root with a chevron image, two text
 * views and a divider view. Both inflate overloads route to bind, which resolves each child by id
 * and returns one holder whose fields stay fixed for its lifetime. A caller reuses the holder
 * instead of searching the view tree again. A layout that lacks any of the four children makes
 * bind throw rather than return a partial holder.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemChosenStoresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final AppCompatTextView tvNumberOfShops;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vDivider;

  private ItemChosenStoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView ivChevron,
      @NonNull AppCompatTextView tvNumberOfShops, @NonNull AppCompatTextView tvTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivChevron = ivChevron;
    this.tvNumberOfShops = tvNumberOfShops;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChosenStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChosenStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chosen_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChosenStoresBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    int id;
    // id is updated before every lookup, so when a lookup returns null the break leaves id holding
    // exactly that child's id. For example, if iv_chevron is found but tv_number_of_shops is not,
    // id is R.id.tv_number_of_shops when control reaches the throw below.
    missingId: {
      id = R.id.iv_chevron;
      AppCompatImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.tv_number_of_shops;
      AppCompatTextView tvNumberOfShops = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfShops == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field of the holder is non-null.
      return new ItemChosenStoresBinding((ConstraintLayout) rootView, clParent, ivChevron,
          tvNumberOfShops, tvTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
