/*
 * Binds the promotion banner layout, rooted in a ConstraintLayout, to an exit image, a promo
 * image, a LoadingButton, a text container and title and description text views. Views come from
 * inflate or from an existing root given to bind. bind looks up six ids in the order the fields
 * are declared and builds the binding only when every one is found; otherwise it names the first
 * missing id in a NullPointerException.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;

public final class FragmentPromotionBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acivPromoExit;

  @NonNull
  public final ImageView ivPromoImage;

  /**
   * LoadingButton comes from the app's own custom view package.
   */
  @NonNull
  public final LoadingButton lbPromoButton;

  @NonNull
  public final LinearLayout llPromoText;

  @NonNull
  public final TextView tvPromoDescription;

  @NonNull
  public final TextView tvPromoTitle;

  private FragmentPromotionBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acivPromoExit, @NonNull ImageView ivPromoImage,
      @NonNull LoadingButton lbPromoButton, @NonNull LinearLayout llPromoText,
      @NonNull TextView tvPromoDescription, @NonNull TextView tvPromoTitle) {
    this.rootView = rootView;
    this.acivPromoExit = acivPromoExit;
    this.ivPromoImage = ivPromoImage;
    this.lbPromoButton = lbPromoButton;
    this.llPromoText = llPromoText;
    this.tvPromoDescription = tvPromoDescription;
    this.tvPromoTitle = tvPromoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflater.inflate with a parent but attachToRoot false returns the new root, with layout
    // params sized for that parent.
    View root = inflater.inflate(R.layout.fragment_promotion_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.aciv_promo_exit;
      AppCompatImageView acivPromoExit = ViewBindings.findChildViewById(rootView, id);
      if (acivPromoExit == null) {
        break missingId;
      }

      id = R.id.iv_promo_image;
      ImageView ivPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoImage == null) {
        break missingId;
      }

      id = R.id.lb_promo_button;
      // A view at lb_promo_button that is not a LoadingButton fails the cast here with
      // ClassCastException and never reaches the null check.
      LoadingButton lbPromoButton = ViewBindings.findChildViewById(rootView, id);
      if (lbPromoButton == null) {
        break missingId;
      }

      id = R.id.ll_promo_text;
      LinearLayout llPromoText = ViewBindings.findChildViewById(rootView, id);
      if (llPromoText == null) {
        break missingId;
      }

      id = R.id.tv_promo_description;
      TextView tvPromoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDescription == null) {
        break missingId;
      }

      // This is the last check, so reaching the constructor below means all six lookups returned a
      // view.
      id = R.id.tv_promo_title;
      TextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      return new FragmentPromotionBannerBinding((ConstraintLayout) rootView, acivPromoExit,
          ivPromoImage, lbPromoButton, llPromoText, tvPromoDescription, tvPromoTitle);
    }
    // A worked case: if only tv_promo_title is missing, the five earlier lookups succeed, id is
    // R.id.tv_promo_title, and the message ends with its qualified name,
    // package:id/tv_promo_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
