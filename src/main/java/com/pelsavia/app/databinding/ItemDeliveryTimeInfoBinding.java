/*
 * Holds a typed reference to the section title of the item_delivery_time_info layout, whose root
 * is a LinearLayoutCompat. inflate creates the layout and routes its root through bind, which
 * checks the single required child and throws with its resource name if it is absent.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemDeliveryTimeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView sectionTitleText;

  private ItemDeliveryTimeInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView sectionTitleText) {
    this.rootView = rootView;
    this.sectionTitleText = sectionTitleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTimeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root, not parent, is returned and bound; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_delivery_time_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTimeInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // There is only one lookup, so any failure reports section_title_text.
      id = R.id.section_title_text;
      AppCompatTextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat fails this cast.
      return new ItemDeliveryTimeInfoBinding((LinearLayoutCompat) rootView, sectionTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
