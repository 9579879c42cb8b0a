/*
 * Binds the item_product_details_factoid_container layout, which has one RecyclerView under a
 * LinearLayout top view. inflate passes the created view to bind, which either finds rv_factoid or
 * throws NullPointerException naming it.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemProductDetailsFactoidContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvFactoid;

  private ItemProductDetailsFactoidContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFactoid) {
    this.rootView = rootView;
    this.rvFactoid = rvFactoid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsFactoidContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsFactoidContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the layout's own root, because attachment is left to the addView call below; a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_product_details_factoid_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsFactoidContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_factoid;
      RecyclerView rvFactoid = ViewBindings.findChildViewById(rootView, id);
      if (rvFactoid == null) {
        break missingId;
      }

      return new ItemProductDetailsFactoidContainerBinding((LinearLayout) rootView, rvFactoid);
    }
    // With one lookup, id can only hold R.id.rv_factoid when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
