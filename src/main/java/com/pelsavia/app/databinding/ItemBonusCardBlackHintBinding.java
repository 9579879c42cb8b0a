/*
 * Wraps item_bonus_card_black_hint, a ConstraintLayout with a single required TextView,
 * activate_button. Both inflate overloads end in bind, which finds that one child or throws with
 * its resource name.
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

public final class ItemBonusCardBlackHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as TextView, so any TextView subclass with this id in the layout satisfies
   * the lookup.
   */
  @NonNull
  public final TextView activateButton;

  private ItemBonusCardBlackHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activateButton) {
    this.rootView = rootView;
    this.activateButton = activateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusCardBlackHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusCardBlackHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.item_bonus_card_black_hint, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusCardBlackHintBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // With a single child, a break can only mean activate_button is absent, so the message always
    // names that id.
    missingId: {
      id = R.id.activate_button;
      TextView activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the child check, so a wrong root type surfaces only
      // once the button is found.
      return new ItemBonusCardBlackHintBinding((ConstraintLayout) rootView, activateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
