/*
 * Binds the item_store_card_gallery layout, a ConstraintLayout holding two text views, a
 * ViewPager2 slider and a TabLayout of dots, to typed fields. inflate creates the tree and passes
 * it to bind, which looks up the four children in declaration order. The binding is built only if
 * every child is found. When one is absent, bind throws a NullPointerException naming that id, so
 * a layout edit that drops or renames one of these views fails at bind time.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelsavia.app.R;

public final class ItemStoreCardGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView directionsTitle;

  @NonNull
  public final ViewPager2 slider;

  @NonNull
  public final TabLayout sliderDots;

  private ItemStoreCardGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView directionsTitle,
      @NonNull ViewPager2 slider, @NonNull TabLayout sliderDots) {
    this.rootView = rootView;
    this.description = description;
    this.directionsTitle = directionsTitle;
    this.slider = slider;
    this.sliderDots = sliderDots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCardGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCardGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_card_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCardGalleryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first null. If directions_title and slider were both missing, id would
    // still hold directions_title when the block is left, and only that name would be reported.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.directions_title;
      TextView directionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (directionsTitle == null) {
        break missingId;
      }

      id = R.id.slider;
      ViewPager2 slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider_dots;
      TabLayout sliderDots = ViewBindings.findChildViewById(rootView, id);
      if (sliderDots == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found.
      return new ItemStoreCardGalleryBinding((ConstraintLayout) rootView, description,
          directionsTitle, slider, sliderDots);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
