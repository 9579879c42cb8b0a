/*
 * Gives typed access to the views of the item_search_product layout: a FrameLayout root holding an
 * AppCompatImageView (barcode) and a MaterialCardView (cardView). Either inflate overload builds
 * the layout and hands its root to bind. bind looks up both children by id and then either returns
 * the holder or throws with the resource name of the first child it could not find.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelsavia.app.R;

public final class ItemSearchProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView barcode;

  @NonNull
  public final MaterialCardView cardView;

  private ItemSearchProductBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView barcode, @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater builds no layout params for the root
    // from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent,
    // which bind needs for its cast; parent only shapes the root's layout params. Attaching is
    // done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchProductBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.barcode;
      // Only views below rootView are searched, not rootView itself. Lookups run in this order, so
      // if both barcode and cardView are absent, only barcode is reported.
      AppCompatImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a FrameLayout
      // fails with ClassCastException.
      return new ItemSearchProductBinding((FrameLayout) rootView, barcode, cardView);
    }
    // The name has the form package:id/entry, for example ending in id/cardView when only the card
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
