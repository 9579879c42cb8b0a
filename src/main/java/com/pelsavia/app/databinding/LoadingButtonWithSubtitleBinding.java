/*
 * Binds the loading_button_with_subtitle layout: a FrameLayout root with a blade, a
 * LinearLayoutCompat row holding a button text, a subtitle and a progress indicator. inflate
 * creates the tree and passes it to bind. bind resolves five children by id in a fixed order and
 * builds the binding only when all are present; otherwise it throws with the first missing id.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelsavia.app.R;

public final class LoadingButtonWithSubtitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout blade;

  /**
   * A plain TextView here, while LoadingButtonBinding resolves a view with the same button id as a
   * MaterialButton. Code shared between the two can rely only on TextView behaviour.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final LinearLayoutCompat llButton;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final TextView subtitle;

  private LoadingButtonWithSubtitleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blade, @NonNull TextView button, @NonNull LinearLayoutCompat llButton,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.blade = blade;
    this.button = button;
    this.llButton = llButton;
    this.loadingIndicator = loadingIndicator;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingButtonWithSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingButtonWithSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.loading_button_with_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingButtonWithSubtitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order of checks is blade, button, ll_button, loading_indicator, subtitle. If subtitle and
    // ll_button are both missing, the error names ll_button.
    missingId: {
      id = R.id.blade;
      FrameLayout blade = ViewBindings.findChildViewById(rootView, id);
      if (blade == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayoutCompat llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new LoadingButtonWithSubtitleBinding((FrameLayout) rootView, blade, button, llButton,
          loadingIndicator, subtitle);
    }
    // getResourceName turns the numeric id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
