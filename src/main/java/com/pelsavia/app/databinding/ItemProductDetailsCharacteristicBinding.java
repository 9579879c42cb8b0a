/*
 * Binds the item_product_details_characteristic layout, holding two text views, charContent and
 * charName, under a LinearLayout top view. inflate creates the view, attaches it only when asked,
 * and passes it to bind, which resolves both IDs or throws naming the missing one.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemProductDetailsCharacteristicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView charContent;

  @NonNull
  public final TextView charName;

  private ItemProductDetailsCharacteristicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView charContent, @NonNull TextView charName) {
    this.rootView = rootView;
    this.charContent = charContent;
    this.charName = charName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsCharacteristicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsCharacteristicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated view rather than parent, so it can be passed
    // straight to bind; parent, when given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.item_product_details_characteristic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsCharacteristicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // char_content is looked up before char_name, so if both are missing the error names
      // char_content.
      id = R.id.char_content;
      TextView charContent = ViewBindings.findChildViewById(rootView, id);
      if (charContent == null) {
        break missingId;
      }

      id = R.id.char_name;
      TextView charName = ViewBindings.findChildViewById(rootView, id);
      if (charName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the top view to be a
      // LinearLayout.
      return new ItemProductDetailsCharacteristicBinding((LinearLayout) rootView, charContent,
          charName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
