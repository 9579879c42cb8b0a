/*
 * Binds the item_button_download layout, a LinearLayout root with a single titleTextView child.
 * Either inflate overload inflates the layout and passes the root to bind. bind finds the TextView
 * under that root and returns the binding, or throws an exception naming titleTextView if it is
 * absent.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemButtonDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  private ItemButtonDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form is the same as inflating with no parent and no attachment, so the
    // returned root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_button_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.titleTextView;
      // The lookup searches beneath rootView, so the TextView may sit at any depth in the layout,
      // but it cannot be the root itself.
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemButtonDownloadBinding((LinearLayout) rootView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
