/*
 * Binds the item_user_data layout: a ConstraintLayout root with two TextViews, my_data and title,
 * found by id. bind looks them up in that order, rewriting id before each search, so the thrown
 * message names the first child not found. For example, if both are absent the error reports
 * my_data, and title is never searched. Both inflate overloads feed their new view into bind.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemUserDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView myData;

  @NonNull
  public final TextView title;

  private ItemUserDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView myData,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.myData = myData;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent keeps bind's ConstraintLayout cast valid.
    View root = inflater.inflate(R.layout.item_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDataBinding bind(@NonNull View rootView) {
    // On a missing child, break out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.my_data;
      TextView myData = ViewBindings.findChildViewById(rootView, id);
      if (myData == null) {
        break missingId;
      }

      // Reached only when my_data was found, so a failure from here on reports title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemUserDataBinding((ConstraintLayout) rootView, myData, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
