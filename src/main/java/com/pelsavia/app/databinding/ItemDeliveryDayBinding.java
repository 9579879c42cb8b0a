/*
 * Holds typed references to the five child views of the item_delivery_day layout. inflate creates
 * the layout and passes its root to bind, and bind can also be called on a view already inflated
 * from that layout. bind looks up each child in a fixed order and throws on the first absent one,
 * so every returned binding has all fields non-null.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemDeliveryDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText day;

  @NonNull
  public final AppCompatTextView sectionTitleText;

  @NonNull
  public final EditText time;

  @NonNull
  public final TextView timeDelivery;

  @NonNull
  public final TextView titleTop;

  private ItemDeliveryDayBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText day,
      @NonNull AppCompatTextView sectionTitleText, @NonNull EditText time,
      @NonNull TextView timeDelivery, @NonNull TextView titleTop) {
    this.rootView = rootView;
    this.day = day;
    this.sectionTitleText = sectionTitleText;
    this.time = time;
    this.timeDelivery = timeDelivery;
    this.titleTop = titleTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here, so parent only supplies layout params and the
    // call returns the new root rather than the parent; attaching is done below when asked.
    View root = inflater.inflate(R.layout.item_delivery_day, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryDayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.day;
      EditText day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.section_title_text;
      AppCompatTextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      id = R.id.time;
      EditText time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_delivery;
      TextView timeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (timeDelivery == null) {
        break missingId;
      }

      id = R.id.title_top;
      TextView titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayoutCompat, or this cast throws even when all five
      // ids were found.
      return new ItemDeliveryDayBinding((LinearLayoutCompat) rootView, day, sectionTitleText, time,
          timeDelivery, titleTop);
    }
    // This is reached only by a break, so id still holds the failed lookup: with day found but
    // section_title_text absent, the message names section_title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
