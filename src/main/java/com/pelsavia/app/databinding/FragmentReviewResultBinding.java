/*
 * Keeps direct references to the views of the fragment_review_result layout, so callers avoid
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves
 * each required child by ID and hands them to the private constructor. getRoot then returns the
 * top-level ConstraintLayout. Instances come only from inflate or bind, and every field is final,
 * so each is set once.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;

public final class FragmentReviewResultBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. bind casts it to ConstraintLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton accentButton;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleTextView;

  private FragmentReviewResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton accentButton, @NonNull AppCompatImageView exit,
      @NonNull FrameLayout frameLayout4, @NonNull TextView hintTextView,
      @NonNull Button secondaryButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.accentButton = accentButton;
    this.exit = exit;
    this.frameLayout4 = frameLayout4;
    this.hintTextView = hintTextView;
    this.secondaryButton = secondaryButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view; addView below attaches it when asked. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_review_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the first
    // missing view. For example, if accentButton and exit are found but frameLayout4 is not, id
    // equals R.id.frameLayout4 and the remaining views are never checked.
    missingId: {
      id = R.id.accentButton;
      LoadingButton accentButton = ViewBindings.findChildViewById(rootView, id);
      if (accentButton == null) {
        break missingId;
      }

      id = R.id.exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.frameLayout4;
      FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentReviewResultBinding((ConstraintLayout) rootView, accentButton, exit,
          frameLayout4, hintTextView, secondaryButton, titleTextView);
    }
    // This line is reached only after a break. getResourceName turns the integer ID into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
