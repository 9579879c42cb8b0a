/*
 * Binds the item_product_details_factoid layout, holding a title, a description and an image under
 * a LinearLayout top view. Both inflate overloads end in bind, which looks up description, image
 * and title in that order. It throws NullPointerException with the resource name of the first ID
 * not found, so a returned binding has all three views.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemProductDetailsFactoidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView factoidDescription;

  /**
   * If the view with this ID is not an ImageView, the assignment in bind throws ClassCastException
   * rather than reporting a missing view.
   */
  @NonNull
  public final ImageView factoidImage;

  @NonNull
  public final TextView factoidTitle;

  private ItemProductDetailsFactoidBinding(@NonNull LinearLayout rootView,
      @NonNull TextView factoidDescription, @NonNull ImageView factoidImage,
      @NonNull TextView factoidTitle) {
    this.rootView = rootView;
    this.factoidDescription = factoidDescription;
    this.factoidImage = factoidImage;
    this.factoidTitle = factoidTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsFactoidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsFactoidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attachToRoot false so that it returns the inflated view rather than
    // parent; attaching happens below only if the caller asked for it.
    View root = inflater.inflate(R.layout.item_product_details_factoid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsFactoidBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookup order follows the field order, not the on-screen order, so description is reported
      // first when several views are missing.
      id = R.id.factoid_description;
      TextView factoidDescription = ViewBindings.findChildViewById(rootView, id);
      if (factoidDescription == null) {
        break missingId;
      }

      id = R.id.factoid_image;
      ImageView factoidImage = ViewBindings.findChildViewById(rootView, id);
      if (factoidImage == null) {
        break missingId;
      }

      id = R.id.factoid_title;
      TextView factoidTitle = ViewBindings.findChildViewById(rootView, id);
      if (factoidTitle == null) {
        break missingId;
      }

      // Needs a LinearLayout top view; otherwise the cast throws ClassCastException.
      return new ItemProductDetailsFactoidBinding((LinearLayout) rootView, factoidDescription,
          factoidImage, factoidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
