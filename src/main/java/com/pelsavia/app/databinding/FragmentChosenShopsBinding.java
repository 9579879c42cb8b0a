/*
 * Turns the fragment_chosen_shops layout into one object holding typed references to its root and
 * five child views. Both inflate overloads end in bind. bind finds each child by id under the
 * given root and passes them all to the private constructor. The first id that cannot be found
 * stops the lookup and is reported by name in a NullPointerException, so no instance ever holds a
 * null view.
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

public final class FragmentChosenShopsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the root through the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final RecyclerView rvChosenShops;

  @NonNull
  public final TextView tvResetShops;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private FragmentChosenShopsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivExit,
      @NonNull RecyclerView rvChosenShops, @NonNull TextView tvResetShops,
      @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.rvChosenShops = rvChosenShops;
    this.tvResetShops = tvResetShops;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChosenShopsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChosenShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attaching is done by hand below, so the inflater's own
    // attach path is never used. A given parent is still used to give the root layout params that
    // match it.
    View root = inflater.inflate(R.layout.fragment_chosen_shops, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with null this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChosenShopsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.rv_chosen_shops;
      RecyclerView rvChosenShops = ViewBindings.findChildViewById(rootView, id);
      if (rvChosenShops == null) {
        break missingId;
      }

      id = R.id.tvResetShops;
      TextView tvResetShops = ViewBindings.findChildViewById(rootView, id);
      if (tvResetShops == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new FragmentChosenShopsBinding((ConstraintLayout) rootView, ivExit, rvChosenShops,
          tvResetShops, tvTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
