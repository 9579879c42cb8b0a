/*
 * Binds the item_product_details_actions layout: a LoadingButtonWithSubtitle, an ImageView, a
 * Button and a ConstraintLayout found under a LinearLayout top view. inflate always ends in bind,
 * which looks the four children up in a fixed order and throws on the first one that is absent.
 * getRoot and the root field are different views: getRoot returns the outer LinearLayout, while
 * root is a child that carries the ID R.id.root.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButtonWithSubtitle;

public final class ItemProductDetailsActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButtonWithSubtitle addToCart;

  @NonNull
  public final ImageView addToFavorites;

  @NonNull
  public final Button makeAReservation;

  /**
   * A child ConstraintLayout found by R.id.root, not the view returned by getRoot; the local named
   * root in inflate is unrelated to this field.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemProductDetailsActionsBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButtonWithSubtitle addToCart, @NonNull ImageView addToFavorites,
      @NonNull Button makeAReservation, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.addToFavorites = addToFavorites;
    this.makeAReservation = makeAReservation;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated view itself, not parent, so bind gets the
    // layout's top view; parent is used only for layout parameters until addView attaches it.
    View root = inflater.inflate(R.layout.item_product_details_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsActionsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order add_to_cart, add_to_favorites, make_a_reservation, root, and the
      // first missing ID is the one reported, even when several are missing.
      id = R.id.add_to_cart;
      LoadingButtonWithSubtitle addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.add_to_favorites;
      ImageView addToFavorites = ViewBindings.findChildViewById(rootView, id);
      if (addToFavorites == null) {
        break missingId;
      }

      id = R.id.make_a_reservation;
      Button makeAReservation = ViewBindings.findChildViewById(rootView, id);
      if (makeAReservation == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      return new ItemProductDetailsActionsBinding((LinearLayout) rootView, addToCart,
          addToFavorites, makeAReservation, root);
    }
    // The label and this String share the name missingId; Java keeps labels and variables in
    // separate namespaces, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
