/*
 * Binds the loading_button layout: a FrameLayout root holding a blade FrameLayout, a
 * MaterialButton and a CircularProgressIndicator. inflate builds the view tree and hands it to
 * bind. bind resolves the children in a fixed order and returns a binding with every field
 * non-null, or throws on the first id it cannot find.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelsavia.app.R;

public final class LoadingButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout blade;

  @NonNull
  public final MaterialButton button;

  /**
   * Same object as rootView; bind takes it from the root itself, not from an id lookup.
   */
  @NonNull
  public final FrameLayout flLoadingButton;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  private LoadingButtonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout blade,
      @NonNull MaterialButton button, @NonNull FrameLayout flLoadingButton,
      @NonNull CircularProgressIndicator loadingIndicator) {
    this.rootView = rootView;
    this.blade = blade;
    this.button = button;
    this.flLoadingButton = flLoadingButton;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.loading_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.blade;
      FrameLayout blade = ViewBindings.findChildViewById(rootView, id);
      if (blade == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // A cast, not a lookup, since findChildViewById searches only beneath the root. It cannot
      // break out of the block, but a root that is not a FrameLayout throws ClassCastException.
      FrameLayout flLoadingButton = (FrameLayout) rootView;

      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new LoadingButtonBinding((FrameLayout) rootView, blade, button, flLoadingButton,
          loadingIndicator);
    }
    // Reached only through a break. getResourceName gives the id in package:type/name form. For
    // example, if blade is present but button and loading_indicator are both absent, the message
    // names button, because checking stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
