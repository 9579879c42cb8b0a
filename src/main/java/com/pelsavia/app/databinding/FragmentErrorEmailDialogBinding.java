/*
 * Gives typed, final references to the views of the fragment_error_email_dialog layout, rooted in
 * a LinearLayoutCompat with three required TextView children. inflate builds the tree and hands
 * the root to bind. bind finds close, open_phone_number and other_mail in that order and throws
 * naming the first missing one.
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
public final class FragmentErrorEmailDialogBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView openPhoneNumber;

  @NonNull
  public final TextView otherMail;

  private FragmentErrorEmailDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView close, @NonNull TextView openPhoneNumber, @NonNull TextView otherMail) {
    this.rootView = rootView;
    this.close = close;
    this.openPhoneNumber = openPhoneNumber;
    this.otherMail = otherMail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, comes back. Attaching is done below
    // only on request.
    View root = inflater.inflate(R.layout.fragment_error_email_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorEmailDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      // Searches below rootView only. A null ends the block with id still set to R.id.close.
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.open_phone_number;
      TextView openPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (openPhoneNumber == null) {
        break missingId;
      }

      id = R.id.other_mail;
      TextView otherMail = ViewBindings.findChildViewById(rootView, id);
      if (otherMail == null) {
        break missingId;
      }

      // Reached only with all three views found. A root of another type makes the cast throw
      // ClassCastException.
      return new FragmentErrorEmailDialogBinding((LinearLayoutCompat) rootView, close,
          openPhoneNumber, otherMail);
    }
    // id is the failed lookup's id, turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
