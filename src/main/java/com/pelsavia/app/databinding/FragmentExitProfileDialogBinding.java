/*
 * Gives typed, final references to the views of the fragment_exit_profile_dialog layout: a
 * LinearLayoutCompat root and three required TextViews. The inflate overloads inflate that layout
 * and pass the root to bind. bind finds cancel, exit and title in that order and throws naming the
 * first one missing.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

/**
 * @noinspection NullableProblems
 */
public final class FragmentExitProfileDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Assigned as a TextView in bind, so a view of another class under R.id.exit throws
   * ClassCastException there.
   */
  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView title;

  private FragmentExitProfileDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView cancel, @NonNull TextView exit, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.exit = exit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root. parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_exit_profile_dialog, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitProfileDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      // cancel is checked first, so with cancel and title both absent the message names cancel.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new FragmentExitProfileDialogBinding((LinearLayoutCompat) rootView, cancel, exit,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
