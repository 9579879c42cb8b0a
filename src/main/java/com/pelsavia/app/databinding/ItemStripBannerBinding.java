/*
 * Binds the item_strip_banner layout, a CardView root containing a ConstraintLayout and two text
 * views, to typed fields. inflate creates the tree and passes it to bind. bind finds
 * clickable_layout, gift_cards and title in that order and returns the binding only when all three
 * exist; otherwise it throws with the first missing id's name.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemStripBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by id among the root's descendants, so it is a view inside the card rather than the card
   * itself.
   */
  @NonNull
  public final ConstraintLayout clickableLayout;

  @NonNull
  public final TextView giftCards;

  @NonNull
  public final TextView title;

  private ItemStripBannerBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clickableLayout, @NonNull TextView giftCards,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.clickableLayout = clickableLayout;
    this.giftCards = giftCards;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStripBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStripBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_strip_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStripBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup leaves the block with id still set to the id just tried. For example, a
    // layout lacking only title passes the first two checks and reports title.
    missingId: {
      id = R.id.clickable_layout;
      ConstraintLayout clickableLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickableLayout == null) {
        break missingId;
      }

      id = R.id.gift_cards;
      TextView giftCards = ViewBindings.findChildViewById(rootView, id);
      if (giftCards == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The CardView cast comes after every lookup, so a wrong root type shows up as
      // ClassCastException only when all children exist.
      return new ItemStripBannerBinding((CardView) rootView, clickableLayout, giftCards, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
