/*
 * Binds a brand row whose RelativeLayout root holds a chevron icon and two text views. The inflate
 * overloads create the row, add it to parent only when asked, and hand the root to bind. bind
 * resolves the three children in a fixed order and builds the binding only once all are present.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemFiltersSortBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icChevron;

  @NonNull
  public final TextView tvBrandLabel;

  @NonNull
  public final TextView tvBrands;

  private ItemFiltersSortBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icChevron, @NonNull TextView tvBrandLabel, @NonNull TextView tvBrands) {
    this.rootView = rootView;
    this.icChevron = icChevron;
    this.tvBrandLabel = tvBrandLabel;
    this.tvBrands = tvBrands;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltersSortBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltersSortBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent shape the root's layout parameters without adding the view. The
    // addView below is therefore the single point where the view joins parent.
    View root = inflater.inflate(R.layout.item_filters_sort_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltersSortBrandBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ic_chevron;
      ImageView icChevron = ViewBindings.findChildViewById(rootView, id);
      if (icChevron == null) {
        break missingId;
      }

      id = R.id.tv_brand_label;
      TextView tvBrandLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandLabel == null) {
        break missingId;
      }

      id = R.id.tv_brands;
      TextView tvBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvBrands == null) {
        break missingId;
      }

      return new ItemFiltersSortBrandBinding((RelativeLayout) rootView, icChevron, tvBrandLabel,
          tvBrands);
    }
    // Reached only through a break. The lookups run icChevron, tvBrandLabel, tvBrands, so if both
    // text views are missing the error names tv_brand_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
