/*
 * Holds typed references to the description_error, error_body and title_error views of the
 * item_error layout under a FrameLayout root. inflate inflates the layout unattached, adds it to
 * parent on request and passes the root to bind. bind checks the three ids in order and throws on
 * the first missing one.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descriptionError;

  @NonNull
  public final CardView errorBody;

  @NonNull
  public final TextView titleError;

  private ItemErrorBinding(@NonNull FrameLayout rootView, @NonNull TextView descriptionError,
      @NonNull CardView errorBody, @NonNull TextView titleError) {
    this.rootView = rootView;
    this.descriptionError = descriptionError;
    this.errorBody = errorBody;
    this.titleError = titleError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own view; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.description_error;
      TextView descriptionError = ViewBindings.findChildViewById(rootView, id);
      if (descriptionError == null) {
        break missingId;
      }

      id = R.id.error_body;
      CardView errorBody = ViewBindings.findChildViewById(rootView, id);
      if (errorBody == null) {
        break missingId;
      }

      // This is checked last, so title_error is reported only when the other two were found.
      id = R.id.title_error;
      TextView titleError = ViewBindings.findChildViewById(rootView, id);
      if (titleError == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws after all lookups succeed.
      return new ItemErrorBinding((FrameLayout) rootView, descriptionError, errorBody, titleError);
    }
    // Turns the failed id into its full resource name so the message says which layout child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
