/*
 * Binds the item_agreement_policy layout, a LinearLayoutCompat with two TextViews, later and
 * policy. bind looks them up in that order and throws a NullPointerException naming the first id
 * not found. inflate builds the tree and delegates to bind, so both entry points apply the same
 * checks.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemAgreementPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView later;

  @NonNull
  public final TextView policy;

  private ItemAgreementPolicyBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView later,
      @NonNull TextView policy) {
    this.rootView = rootView;
    this.later = later;
    this.policy = policy;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgreementPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreementPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_agreement_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreementPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before each search, so the message after the block names whichever lookup
      // failed, for example policy when only later is present.
      id = R.id.later;
      TextView later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ItemAgreementPolicyBinding((LinearLayoutCompat) rootView, later, policy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
