/*
 * Holds typed references to the RecyclerView and section title of the item_delivery_service
 * layout. inflate inflates the layout without attaching, optionally adds the root to parent and
 * passes it to bind. bind finds rv_delivery and then section_title_text, throwing on the first one
 * missing.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemDeliveryServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvDelivery;

  @NonNull
  public final AppCompatTextView sectionTitleText;

  private ItemDeliveryServiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvDelivery, @NonNull AppCompatTextView sectionTitleText) {
    this.rootView = rootView;
    this.rvDelivery = rvDelivery;
    this.sectionTitleText = sectionTitleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_service, parent, false);
    // Attaching after inflation keeps root as the view bound below; parent must not be null on
    // this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookup order decides which id the error names when several are missing: if both are
      // absent, rv_delivery is reported.
      id = R.id.rv_delivery;
      RecyclerView rvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvDelivery == null) {
        break missingId;
      }

      id = R.id.section_title_text;
      AppCompatTextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      return new ItemDeliveryServiceBinding((LinearLayoutCompat) rootView, rvDelivery,
          sectionTitleText);
    }
    // id is the one whose lookup broke out of the block, turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
