/*
 * Binds the item_locality_point layout: a LinearLayoutCompat root holding a TextView named edit, a
 * top title and an underline FrameLayout. inflate calls bind, which looks up edit, title_top and
 * underline under the root and fails with a NullPointerException naming the first one it cannot
 * find. selectPoint is not searched for: it is the root itself, so selectPoint and getRoot()
 * return the same object.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemLocalityPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayoutCompat selectPoint;

  @NonNull
  public final TextView titleTop;

  @NonNull
  public final FrameLayout underline;

  private ItemLocalityPointBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView edit,
      @NonNull LinearLayoutCompat selectPoint, @NonNull TextView titleTop,
      @NonNull FrameLayout underline) {
    this.rootView = rootView;
    this.edit = edit;
    this.selectPoint = selectPoint;
    this.titleTop = titleTop;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalityPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalityPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not parent; parent must be
    // non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.item_locality_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalityPointBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id lookup, so it can never be missing; the cast
      // runs only after edit is found, so a wrong root type throws ClassCastException only once
      // edit exists.
      LinearLayoutCompat selectPoint = (LinearLayoutCompat) rootView;

      id = R.id.title_top;
      TextView titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      // Example: if edit and title_top exist but underline does not, the break leaves id as
      // R.id.underline and the message names underline.
      id = R.id.underline;
      FrameLayout underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new ItemLocalityPointBinding((LinearLayoutCompat) rootView, edit, selectPoint,
          titleTop, underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
