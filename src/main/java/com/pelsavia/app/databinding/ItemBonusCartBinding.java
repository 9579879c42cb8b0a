/*
 * Binds the item_bonus_cart layout, rooted in a ConstraintLayout, to eight typed child references:
 * five TextViews, an EditText, a LinearLayoutCompat and a MaterialCardView. Both inflate overloads
 * route into bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all eight exist. The fields are final and are set once in the private constructor, so a
 * binding stays tied to the view tree it was made from.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelsavia.app.R;

/**
 * Instances come only from bind, because the constructor is private. getRoot returns the
 * ConstraintLayout that bind was given.
 */
public final class ItemBonusCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final LinearLayoutCompat authBlock;

  @NonNull
  public final TextView bonusCardErrorView;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final EditText title3;

  @NonNull
  public final TextView title4;

  private ItemBonusCartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addButton,
      @NonNull LinearLayoutCompat authBlock, @NonNull TextView bonusCardErrorView,
      @NonNull MaterialCardView materialCardView, @NonNull TextView title,
      @NonNull TextView title2, @NonNull EditText title3, @NonNull TextView title4) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.authBlock = authBlock;
    this.bonusCardErrorView = bonusCardErrorView;
    this.materialCardView = materialCardView;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to build layout params for the root. Attaching
    // happens separately below, which is why a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bonus_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusCartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the id that
    // failed. For example, if authBlock and title4 are both absent, the checks stop at authBlock
    // and only that name appears in the message.
    missingId: {
      id = R.id.addButton;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.authBlock;
      LinearLayoutCompat authBlock = ViewBindings.findChildViewById(rootView, id);
      if (authBlock == null) {
        break missingId;
      }

      id = R.id.bonusCardErrorView;
      TextView bonusCardErrorView = ViewBindings.findChildViewById(rootView, id);
      if (bonusCardErrorView == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      EditText title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all eight children were found.
      return new ItemBonusCartBinding((ConstraintLayout) rootView, addButton, authBlock,
          bonusCardErrorView, materialCardView, title, title2, title3, title4);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
