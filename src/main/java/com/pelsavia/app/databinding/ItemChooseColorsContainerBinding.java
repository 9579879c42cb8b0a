/*
 * Binds the item_choose_colors_container layout, whose root is a CardView holding one ImageView
 * with id choose_color, into a typed holder. Callers either inflate the layout through the inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. The
 * returned instance keeps the root and the child, so the caller never repeats the id lookup.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemChooseColorsContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView chooseColor;

  private ItemChooseColorsContainerBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView chooseColor) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chooseColor = chooseColor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseColorsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseColorsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root from the parent's layout
    // params without attaching it; attaching happens only in the next step, and attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_choose_colors_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseColorsContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView cardView = (CardView) rootView;

    ImageView chooseColor = ViewBindings.findChildViewById(rootView, R.id.choose_color);
    // A layout without choose_color fails here, with the id's resource name in the message, rather
    // than leaving a null field.
    if (chooseColor == null) {
      String missingId = rootView.getResources().getResourceName(R.id.choose_color);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemChooseColorsContainerBinding((CardView) rootView, cardView, chooseColor);
  }
}
