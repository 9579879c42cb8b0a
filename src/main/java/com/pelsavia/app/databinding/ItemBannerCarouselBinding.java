/*
 * Wraps item_banner_carousel, whose root is itself a RecyclerView, so there are no children to
 * look up. The root is exposed under a second name, and both inflate overloads end in bind.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class ItemBannerCarouselBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This is the same object as the root: bind assigns the one cast view to both fields.
   */
  @NonNull
  public final RecyclerView rvBanner;

  private ItemBannerCarouselBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvBanner) {
    this.rootView = rootView;
    this.rvBanner = rvBanner;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_carousel, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerCarouselBinding bind(@NonNull View rootView) {
    // This null check stands in for the missing-view check of other bindings. With no children to
    // find, the only other failure is a root that is not a RecyclerView, which throws at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvBanner = (RecyclerView) rootView;

    return new ItemBannerCarouselBinding((RecyclerView) rootView, rvBanner);
  }
}
