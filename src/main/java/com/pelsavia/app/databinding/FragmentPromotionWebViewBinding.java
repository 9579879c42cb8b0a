/*
 * Wraps the promotion web view layout, rooted in a ConstraintLayout, exposing an exit image and a
 * WebView. The static inflate and bind methods are the only ways to build it, and both end in
 * bind's two lookups.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class FragmentPromotionWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPromoExit;

  /**
   * The WebView is stored as found in the layout; this class changes none of its settings.
   */
  @NonNull
  public final WebView wvPromo;

  private FragmentPromotionWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPromoExit, @NonNull WebView wvPromo) {
    this.rootView = rootView;
    this.ivPromoExit = ivPromoExit;
    this.wvPromo = wvPromo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent: the inflated root is not attached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotion_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionWebViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.iv_promo_exit;
      ImageView ivPromoExit = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoExit == null) {
        break missingId;
      }

      id = R.id.wv_promo;
      // Checked after iv_promo_exit, so when both are missing the reported id is iv_promo_exit.
      WebView wvPromo = ViewBindings.findChildViewById(rootView, id);
      if (wvPromo == null) {
        break missingId;
      }

      // bind requires a ConstraintLayout root; any other root class throws ClassCastException
      // after both lookups succeed.
      return new FragmentPromotionWebViewBinding((ConstraintLayout) rootView, ivPromoExit, wvPromo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
