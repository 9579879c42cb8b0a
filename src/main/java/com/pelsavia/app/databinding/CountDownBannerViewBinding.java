/*
 * View binding for count_down_banner_view, a layout whose content is inflated straight into a
 * caller-supplied parent instead of returned as a separate tree. inflate adds that content to the
 * parent and then binds against the parent, so the parent becomes the root. bind finds four
 * required children in order and throws, naming the first one missing.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class CountDownBannerViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the content was added to, not a fixed
   * layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout clickableView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View shadow;

  private CountDownBannerViewBinding(@NonNull View rootView, @NonNull FrameLayout clickableView,
      @NonNull ImageView close, @NonNull RecyclerView list, @NonNull View shadow) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.close = close;
    this.list = list;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDownBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the content to it. The returned
    // view is ignored because binding uses parent directly.
    inflater.inflate(R.layout.count_down_banner_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CountDownBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clickable_view;
      FrameLayout clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // Unlike the other bindings there is no cast, since any View is accepted as root.
      return new CountDownBannerViewBinding(rootView, clickableView, close, list, shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
