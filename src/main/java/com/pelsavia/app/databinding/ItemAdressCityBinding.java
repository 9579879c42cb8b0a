/*
 * Binds the item_adress_city layout, whose FrameLayout root holds two TextViews and a FrameLayout,
 * to final fields. bind checks address, city and underline in that order and stops at the first
 * missing one. For example, a layout lacking both city and underline reports only city. inflate
 * always routes through bind.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemAdressCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView city;

  /**
   * Typed as FrameLayout, so the view with this id must be a FrameLayout, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout underline;

  private ItemAdressCityBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull TextView city, @NonNull FrameLayout underline) {
    this.rootView = rootView;
    this.address = address;
    this.city = city;
    this.underline = underline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdressCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdressCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_adress_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdressCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.underline;
      FrameLayout underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout for this cast to succeed; otherwise
      // ClassCastException is thrown after every child was found.
      return new ItemAdressCityBinding((FrameLayout) rootView, address, city, underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
