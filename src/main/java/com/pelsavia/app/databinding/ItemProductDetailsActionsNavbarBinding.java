/*
 * Binds the item_product_details_actions_navbar layout, exposing a cart button, a favorites image
 * and a ConstraintLayout named navbarRoot, all held by a LinearLayout top view. Callers either
 * inflate it, optionally attaching it to a parent, or pass an already inflated view to bind. bind
 * checks the three IDs in turn and throws NullPointerException naming the first one it cannot
 * find.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButtonWithSubtitle;

public final class ItemProductDetailsActionsNavbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButtonWithSubtitle navbarAddToCart;

  @NonNull
  public final ImageView navbarAddToFavorites;

  /**
   * A ConstraintLayout found by R.id.navbar_root inside the layout; getRoot returns the enclosing
   * LinearLayout instead.
   */
  @NonNull
  public final ConstraintLayout navbarRoot;

  private ItemProductDetailsActionsNavbarBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButtonWithSubtitle navbarAddToCart,
      @NonNull ImageView navbarAddToFavorites, @NonNull ConstraintLayout navbarRoot) {
    this.rootView = rootView;
    this.navbarAddToCart = navbarAddToCart;
    this.navbarAddToFavorites = navbarAddToFavorites;
    this.navbarRoot = navbarRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsActionsNavbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsActionsNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the return value is the layout root; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_product_details_actions_navbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsActionsNavbarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // If a view with this ID exists but is not a LoadingButtonWithSubtitle, the generic return
      // is cast at this assignment and throws ClassCastException instead of breaking out.
      id = R.id.navbar_add_to_cart;
      LoadingButtonWithSubtitle navbarAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (navbarAddToCart == null) {
        break missingId;
      }

      id = R.id.navbar_add_to_favorites;
      ImageView navbarAddToFavorites = ViewBindings.findChildViewById(rootView, id);
      if (navbarAddToFavorites == null) {
        break missingId;
      }

      id = R.id.navbar_root;
      ConstraintLayout navbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (navbarRoot == null) {
        break missingId;
      }

      return new ItemProductDetailsActionsNavbarBinding((LinearLayout) rootView, navbarAddToCart,
          navbarAddToFavorites, navbarRoot);
    }
    // Only reached through a break, when one of the lookups above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
