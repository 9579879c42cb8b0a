/*
 * Binds the check box item layout: a FrameLayout root, exposed both as the root and as body,
 * holding one AppCompatCheckBox found by id. inflate builds the tree from R.layout.item_check_box,
 * and bind looks up the check box, throwing if it is absent.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemCheckBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout body;

  @NonNull
  public final AppCompatCheckBox title;

  private ItemCheckBoxBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout body,
      @NonNull AppCompatCheckBox title) {
    this.rootView = rootView;
    this.body = body;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckBoxBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      // body is the root itself, taken by cast before any lookup, so it can never be reported
      // missing; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout body = (FrameLayout) rootView;

      id = R.id.title;
      // Searched only beneath the root; if no descendant has R.id.title, the break leaves id at
      // that value and the exception names it.
      AppCompatCheckBox title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCheckBoxBinding((FrameLayout) rootView, body, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
