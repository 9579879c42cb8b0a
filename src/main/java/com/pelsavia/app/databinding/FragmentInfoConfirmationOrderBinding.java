/*
 * Gives typed access to the views of the fragment_info_confirmation_order layout: inflate builds
 * the tree and passes it to bind, which finds each required child by ID and hands them to the
 * private constructor. Lookups run in a fixed order, and the first one that fails stops with a
 * NullPointerException naming that ID, so a binding object only exists when all four children are
 * present.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentInfoConfirmationOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final FrameLayout frameLayout5;

  /**
   * A nested binding rather than a view: bind wraps the loading_container view with
   * LoadingContainerBinding.bind, so its inner views are reached through this field.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView rvConfirmation;

  private FragmentInfoConfirmationOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView exit, @NonNull FrameLayout frameLayout5,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView rvConfirmation) {
    this.rootView = rootView;
    this.exit = exit;
    this.frameLayout5 = frameLayout5;
    this.loadingContainer = loadingContainer;
    this.rvConfirmation = rvConfirmation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoConfirmationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoConfirmationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so parent only supplies layout parameters; attaching happens on
    // the next line, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_info_confirmation_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoConfirmationOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so when a break leaves this labelled block it still holds the
    // ID that was not found.
    missingId: {
      id = R.id.exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.frameLayout5;
      FrameLayout frameLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.rv_confirmation;
      RecyclerView rvConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (rvConfirmation == null) {
        break missingId;
      }

      return new FragmentInfoConfirmationOrderBinding((ConstraintLayout) rootView, exit, frameLayout5,
          binding_loadingContainer, rvConfirmation);
    }
    // For example, if rv_confirmation is absent, the message ends with its full resource name, of
    // the form package:id/rv_confirmation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
