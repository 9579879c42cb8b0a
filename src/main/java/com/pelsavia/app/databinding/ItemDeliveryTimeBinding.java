/*
 * Holds typed references to the day and time CustomEditText fields, the section title and the
 * time_delivery text of the item_delivery_time layout. inflate creates the layout unattached, adds
 * it to parent only on request and passes the root to bind. bind fetches the four children in a
 * fixed order and throws on the first absent one, so a binding is either complete or not created.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.edittext.CustomEditText;

public final class ItemDeliveryTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is looked up with the generic findChildViewById, so a view with this id that is not a
   * CustomEditText fails with a cast error rather than the missing-view message.
   */
  @NonNull
  public final CustomEditText day;

  @NonNull
  public final AppCompatTextView sectionTitleText;

  @NonNull
  public final CustomEditText time;

  @NonNull
  public final TextView timeDelivery;

  private ItemDeliveryTimeBinding(@NonNull LinearLayoutCompat rootView, @NonNull CustomEditText day,
      @NonNull AppCompatTextView sectionTitleText, @NonNull CustomEditText time,
      @NonNull TextView timeDelivery) {
    this.rootView = rootView;
    this.day = day;
    this.sectionTitleText = sectionTitleText;
    this.time = time;
    this.timeDelivery = timeDelivery;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root instead of parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_delivery_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.day;
      CustomEditText day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.section_title_text;
      AppCompatTextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      id = R.id.time;
      CustomEditText time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_delivery;
      TextView timeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (timeDelivery == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ItemDeliveryTimeBinding((LinearLayoutCompat) rootView, day, sectionTitleText, time,
          timeDelivery);
    }
    // id holds the last id assigned before the break: with day and section_title_text found but
    // time absent, the message names time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
