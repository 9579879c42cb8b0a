/*
 * Binds item_city_with_region, a FrameLayout holding two text views and an image view named
 * selected. The inflate overloads inflate the layout and hand the root to bind, which looks up the
 * three children by id in a fixed order. It builds the holder only when all three are present. The
 * FrameLayout itself has no field of its own and is reached through getRoot.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemCityWithRegionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView cityName;

  @NonNull
  public final AppCompatTextView regionName;

  @NonNull
  public final AppCompatImageView selected;

  private ItemCityWithRegionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView cityName, @NonNull AppCompatTextView regionName,
      @NonNull AppCompatImageView selected) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.regionName = regionName;
    this.selected = selected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityWithRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityWithRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; attachment, when requested, happens below
    // through addView.
    View root = inflater.inflate(R.layout.item_city_with_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityWithRegionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a missing child can be named after the break. For
    // example, a layout with city_name but no region_name ends with id set to R.id.region_name,
    // and selected is never searched.
    missingId: {
      id = R.id.city_name;
      AppCompatTextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.region_name;
      AppCompatTextView regionName = ViewBindings.findChildViewById(rootView, id);
      if (regionName == null) {
        break missingId;
      }

      id = R.id.selected;
      AppCompatImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // The root is cast only after the three lookups, so a missing child is reported before a
      // root of the wrong type could raise ClassCastException.
      return new ItemCityWithRegionBinding((FrameLayout) rootView, cityName, regionName, selected);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
