/*
 * Binds item_delivery_choice, a ConstraintLayout holding two AppCompatButton views, courier and
 * pickup, and a section title text. Each inflate overload ends in bind, which finds the three
 * children by id in order. It returns a holder only when all are present, and otherwise throws
 * with the missing id's name. The root has no named field and is reached through getRoot.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemDeliveryChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton courier;

  @NonNull
  public final AppCompatButton pickup;

  @NonNull
  public final AppCompatTextView sectionTitleText;

  private ItemDeliveryChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton courier, @NonNull AppCompatButton pickup,
      @NonNull AppCompatTextView sectionTitleText) {
    this.rootView = rootView;
    this.courier = courier;
    this.pickup = pickup;
    this.sectionTitleText = sectionTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable lets one throw site serve all three lookups; whichever lookup breaks
    // out leaves its own id there, for example R.id.pickup when courier exists but pickup does
    // not.
    missingId: {
      id = R.id.courier;
      AppCompatButton courier = ViewBindings.findChildViewById(rootView, id);
      if (courier == null) {
        break missingId;
      }

      id = R.id.pickup;
      AppCompatButton pickup = ViewBindings.findChildViewById(rootView, id);
      if (pickup == null) {
        break missingId;
      }

      id = R.id.section_title_text;
      AppCompatTextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so it is reached only with every child present.
      return new ItemDeliveryChoiceBinding((ConstraintLayout) rootView, courier, pickup,
          sectionTitleText);
    }
    // getResourceName gives the full resource name of the id, which makes the message point at the
    // layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
