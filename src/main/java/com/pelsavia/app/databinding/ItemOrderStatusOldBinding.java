/*
 * Holds one inflated order-status row: its ConstraintLayout root, a progress bar and four text
 * views, exposed as fields so callers need no repeated lookups. Both inflate overloads build the
 * view tree and hand its root to bind. bind resolves each child by ID in a fixed order and returns
 * an instance only when all five are found; otherwise it throws, naming the first view it could
 * not find.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemOrderStatusOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvAssembly;

  @NonNull
  public final TextView tvConfirmation;

  @NonNull
  public final TextView tvReadyForDelivery;

  @NonNull
  public final TextView tvReceived;

  private ItemOrderStatusOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvAssembly,
      @NonNull TextView tvConfirmation, @NonNull TextView tvReadyForDelivery,
      @NonNull TextView tvReceived) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.tvAssembly = tvAssembly;
    this.tvConfirmation = tvConfirmation;
    this.tvReadyForDelivery = tvReadyForDelivery;
    this.tvReceived = tvReceived;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStatusOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStatusOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root attributes are resolved into layout params
    // that fit it. Attaching is always false here and is done by addView below, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_order_status_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStatusOldBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Any missing view exits this labeled block with break. Reaching the return at its end means
    // all five lookups succeeded.
    missingId: {
      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_assembly;
      TextView tvAssembly = ViewBindings.findChildViewById(rootView, id);
      if (tvAssembly == null) {
        break missingId;
      }

      id = R.id.tv_confirmation;
      TextView tvConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmation == null) {
        break missingId;
      }

      id = R.id.tv_ready_for_delivery;
      TextView tvReadyForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyForDelivery == null) {
        break missingId;
      }

      id = R.id.tv_received;
      TextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, and that only happens after every lookup has succeeded.
      return new ItemOrderStatusOldBinding((ConstraintLayout) rootView, pbProgress, tvAssembly,
          tvConfirmation, tvReadyForDelivery, tvReceived);
    }
    // For example, if tv_assembly is absent, id still holds R.id.tv_assembly when the block exits.
    // The message then ends with that ID's full resource name, in package:id/tv_assembly form, and
    // tv_confirmation and the later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
