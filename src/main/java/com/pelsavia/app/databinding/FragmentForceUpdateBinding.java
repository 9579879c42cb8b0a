/*
 * Gives typed access to the update prompt screen: a looping slide pager with its shape indicator,
 * a title, a description, install and install-later buttons, and a close icon. Inflating builds
 * R.layout.fragment_force_update and passes the tree to bind. Bind fills seven fields by id in a
 * fixed order and throws at the first one it cannot find, naming that id, so a returned binding
 * never has a null field.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;

public final class FragmentForceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomShapePagerIndicator cspiIndicator;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final LoadingButton lbInstallButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInstallLaterButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LoopingViewPager vpSlides;

  /**
   * Private: bind is the only caller, and it passes only views it has already checked against
   * null.
   */
  private FragmentForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomShapePagerIndicator cspiIndicator, @NonNull ImageView ivCloseButton,
      @NonNull LoadingButton lbInstallButton, @NonNull TextView tvDescription,
      @NonNull TextView tvInstallLaterButton, @NonNull TextView tvTitle,
      @NonNull LoopingViewPager vpSlides) {
    this.rootView = rootView;
    this.cspiIndicator = cspiIndicator;
    this.ivCloseButton = ivCloseButton;
    this.lbInstallButton = lbInstallButton;
    this.tvDescription = tvDescription;
    this.tvInstallLaterButton = tvInstallLaterButton;
    this.tvTitle = tvTitle;
    this.vpSlides = vpSlides;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached, and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root, which bind needs, and
    // never the parent. Attaching is done explicitly when asked, so attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForceUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Pager and indicator lookups are typed by their library classes, so a layout that declares a
    // different class under these ids throws ClassCastException rather than the missing-view
    // error.
    missingId: {
      id = R.id.cspi_indicator;
      CustomShapePagerIndicator cspiIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cspiIndicator == null) {
        break missingId;
      }

      id = R.id.iv_close_button;
      ImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.lb_install_button;
      LoadingButton lbInstallButton = ViewBindings.findChildViewById(rootView, id);
      if (lbInstallButton == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_install_later_button;
      TextView tvInstallLaterButton = ViewBindings.findChildViewById(rootView, id);
      // tvInstallLaterButton is a TextView and not a LoadingButton, so it is bound as plain text
      // and gets no loading behaviour.
      if (tvInstallLaterButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_slides;
      LoopingViewPager vpSlides = ViewBindings.findChildViewById(rootView, id);
      if (vpSlides == null) {
        break missingId;
      }

      // Reached only when all seven views exist; rootView must be a ConstraintLayout, the type
      // getRoot returns, or this cast throws.
      return new FragmentForceUpdateBinding((ConstraintLayout) rootView, cspiIndicator, ivCloseButton,
          lbInstallButton, tvDescription, tvInstallLaterButton, tvTitle, vpSlides);
    }
    // The message carries the resource name from getResourceName, such as package:id/vp_slides,
    // rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
