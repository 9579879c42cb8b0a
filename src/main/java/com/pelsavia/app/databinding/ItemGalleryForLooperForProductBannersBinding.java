/*
 * Binds the item_gallery_for_looper_for_product_banners layout and exposes its LoopingViewPager
 * and CustomShapePagerIndicator as final fields beside the ConstraintLayout root. The one-argument
 * inflate delegates with null and false. The three-argument inflate builds the view tree and
 * passes it to bind, which resolves indicator first and slider second before calling the private
 * constructor. Each binding object stays tied to the one view tree it was built from.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.pelsavia.app.R;

public final class ItemGalleryForLooperForProductBannersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomShapePagerIndicator indicator;

  @NonNull
  public final LoopingViewPager slider;

  private ItemGalleryForLooperForProductBannersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomShapePagerIndicator indicator, @NonNull LoopingViewPager slider) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.slider = slider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryForLooperForProductBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryForLooperForProductBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here whatever attachToParent says, so that root is the layout's own top
    // view. Attaching happens afterwards through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_gallery_for_looper_for_product_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryForLooperForProductBannersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.indicator;
      CustomShapePagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.slider;
      LoopingViewPager slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the cast throws ClassCastException if the layout's
      // top element is not a ConstraintLayout.
      return new ItemGalleryForLooperForProductBannersBinding((ConstraintLayout) rootView,
          indicator, slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
