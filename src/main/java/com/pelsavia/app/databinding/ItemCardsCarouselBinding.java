/*
 * Binds the item_cards_carousel layout, a LinearLayout root holding a TabLayout named slider_dots
 * and a ViewPager2. bind requires both children and returns a binding exposing them, while the
 * inflate overloads create the layout and defer to bind. The binding only holds references; it
 * sets up nothing between the TabLayout and the ViewPager2.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelsavia.app.R;

public final class ItemCardsCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout sliderDots;

  @NonNull
  public final ViewPager2 viewPager;

  private ItemCardsCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout sliderDots, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.sliderDots = sliderDots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the root is added to the parent manually, the value handed to bind is the carousel
    // root rather than the parent, whatever attachToParent is.
    View root = inflater.inflate(R.layout.item_cards_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardsCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.slider_dots;
      TabLayout sliderDots = ViewBindings.findChildViewById(rootView, id);
      if (sliderDots == null) {
        break missingId;
      }

      // This lookup is reached only when slider_dots exists, so a layout missing both children
      // reports slider_dots.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for a root of any other type.
      return new ItemCardsCarouselBinding((LinearLayout) rootView, sliderDots, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
