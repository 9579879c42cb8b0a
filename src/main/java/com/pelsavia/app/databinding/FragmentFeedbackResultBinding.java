/*
 * Gives typed access to the feedback-result layout: a loading button, a close icon, a frame, and
 * hint and title texts. The inflate overloads build R.layout.fragment_feedback_result and delegate
 * to bind, while bind resolves the five views in a fixed order. Bind stops at the first absent id
 * and reports it by name, so a returned binding always has every field set.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentFeedbackResultBinding implements ViewBinding {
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
  public final TextView titleTextView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentFeedbackResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton accentButton, @NonNull AppCompatImageView exit,
      @NonNull FrameLayout frameLayout4, @NonNull TextView hintTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.accentButton = accentButton;
    this.exit = exit;
    this.frameLayout4 = frameLayout4;
    this.hintTextView = hintTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the result is detached and its layout
    // params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attaching would make it return the parent instead
    // of the inflated root. When attachToParent is true the root is added explicitly, which fails
    // at addView if parent is null.
    View root = inflater.inflate(R.layout.fragment_feedback_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The lookups run in a fixed order: accentButton, exit, frameLayout4, hintTextView, then
    // titleTextView. If both exit and titleTextView are missing, only exit is reported, because
    // the first break ends the block.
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

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout, matching the type
      // getRoot declares.
      return new FragmentFeedbackResultBinding((ConstraintLayout) rootView, accentButton, exit,
          frameLayout4, hintTextView, titleTextView);
    }
    // id is never left unassigned at a break, because each break follows its own assignment, so
    // the name lookup always reports the view that was actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
