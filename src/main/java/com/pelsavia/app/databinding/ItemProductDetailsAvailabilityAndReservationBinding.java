/*
 * Binds the item_product_details_availability_and_reservation layout, holding a RelativeLayout, a
 * chevron image, two text views and a divider under a LinearLayout top view. Both inflate
 * overloads inflate without attaching, optionally add the result to the parent, and hand it to
 * bind. bind fetches the five children in declaration order; if any is absent, it reports that ID
 * through a NullPointerException, so a built binding always has all five.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemProductDetailsAvailabilityAndReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout checkAvailability;

  @NonNull
  public final ImageView icChevron;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOnlineOnly;

  /**
   * Typed as plain View, so the lookup for R.id.v_divider accepts any kind of view, whereas the
   * other fields require their exact widget types.
   */
  @NonNull
  public final View vDivider;

  private ItemProductDetailsAvailabilityAndReservationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout checkAvailability, @NonNull ImageView icChevron,
      @NonNull TextView tvLabel, @NonNull TextView tvOnlineOnly, @NonNull View vDivider) {
    this.rootView = rootView;
    this.checkAvailability = checkAvailability;
    this.icChevron = icChevron;
    this.tvLabel = tvLabel;
    this.tvOnlineOnly = tvOnlineOnly;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsAvailabilityAndReservationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view gets no layout parameters from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsAvailabilityAndReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_details_availability_and_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsAvailabilityAndReservationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // For example, if check_availability and ic_chevron resolve but tv_label does not, id still
      // holds R.id.tv_label at the break, and the thrown message names that resource.
      id = R.id.check_availability;
      RelativeLayout checkAvailability = ViewBindings.findChildViewById(rootView, id);
      if (checkAvailability == null) {
        break missingId;
      }

      id = R.id.ic_chevron;
      ImageView icChevron = ViewBindings.findChildViewById(rootView, id);
      if (icChevron == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_online_only;
      TextView tvOnlineOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineOnly == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast assumes the top view is a LinearLayout; any other type throws ClassCastException
      // here.
      return new ItemProductDetailsAvailabilityAndReservationBinding((LinearLayout) rootView,
          checkAvailability, icChevron, tvLabel, tvOnlineOnly, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
