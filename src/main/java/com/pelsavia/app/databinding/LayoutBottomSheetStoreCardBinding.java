/*
 * Binds the layout_bottom_sheet_store_card layout, a ConstraintLayout root with a close image, a
 * RecyclerView and a view2 child. bind takes the root itself as bottomSheetStoreCard, then
 * searches for close_card, rv_card_store and view2 in that order, stopping at the first absent
 * one. For example, if only view2 is missing, the first two lookups succeed and the message names
 * view2. Both inflate overloads produce their view and hand it to bind.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class LayoutBottomSheetStoreCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetStoreCard;

  @NonNull
  public final AppCompatImageView closeCard;

  @NonNull
  public final RecyclerView rvCardStore;

  @NonNull
  public final View view2;

  private LayoutBottomSheetStoreCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetStoreCard, @NonNull AppCompatImageView closeCard,
      @NonNull RecyclerView rvCardStore, @NonNull View view2) {
    this.rootView = rootView;
    this.bottomSheetStoreCard = bottomSheetStoreCard;
    this.closeCard = closeCard;
    this.rvCardStore = rvCardStore;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetStoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetStoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns this layout's root for bind; an attached parent is added afterwards
    // only on request.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_store_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetStoreCardBinding bind(@NonNull View rootView) {
    // On a missing child, break out of the block to report its resource name.
    int id;
    missingId: {
      // bottomSheetStoreCard is the root itself, not a child, so it cannot trigger the missing-id
      // path; id is assigned before every break, so it always holds a real id at the throw.
      ConstraintLayout bottomSheetStoreCard = (ConstraintLayout) rootView;

      id = R.id.close_card;
      AppCompatImageView closeCard = ViewBindings.findChildViewById(rootView, id);
      if (closeCard == null) {
        break missingId;
      }

      // Reached only once close_card was found, so any failure from here names a later id.
      id = R.id.rv_card_store;
      RecyclerView rvCardStore = ViewBindings.findChildViewById(rootView, id);
      if (rvCardStore == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // getRoot and bottomSheetStoreCard return the same ConstraintLayout.
      return new LayoutBottomSheetStoreCardBinding((ConstraintLayout) rootView,
          bottomSheetStoreCard, closeCard, rvCardStore, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
