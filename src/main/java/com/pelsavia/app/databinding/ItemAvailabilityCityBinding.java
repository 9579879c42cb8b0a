/*
 * Wraps the item_availability_city layout so callers reach its views through typed fields instead
 * of repeated id lookups. Both inflate overloads end in bind, and a view that is already inflated
 * can be passed to bind directly. bind resolves each child once, and the resulting object only
 * holds those references.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemAvailabilityCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView availability;

  @NonNull
  public final LinearLayoutCompat body;

  @NonNull
  public final AppCompatTextView name;

  private ItemAvailabilityCityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView availability, @NonNull LinearLayoutCompat body,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.availability = availability;
    this.body = body;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailabilityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailabilityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build layout params for that parent
    // while still returning the inflated item rather than the parent; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.item_availability_city, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailabilityCityBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.availability;
      AppCompatTextView availability = ViewBindings.findChildViewById(rootView, id);
      if (availability == null) {
        break missingId;
      }

      // The root is cast here instead of being searched, so a root that is not a
      // LinearLayoutCompat fails with a ClassCastException once availability has been found.
      LinearLayoutCompat body = (LinearLayoutCompat) rootView;

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemAvailabilityCityBinding((LinearLayoutCompat) rootView, availability, body,
          name);
    }
    // id still holds the last id tried, which is the missing one. For example, if availability is
    // absent, the message carries the full package:type/entry name of R.id.availability.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
