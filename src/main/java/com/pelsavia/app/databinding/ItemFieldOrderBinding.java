/*
 * Holds typed references to the edit field, the state_field and title_top texts and the underline
 * frame of the item_field_order layout under a LinearLayoutCompat root. inflate creates the layout
 * unattached, optionally adds it to parent and passes the root to bind. bind looks up the four ids
 * in order and throws on the first absent one, so no field is ever null.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemFieldOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView stateField;

  @NonNull
  public final TextView titleTop;

  @NonNull
  public final FrameLayout underline;

  private ItemFieldOrderBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText edit,
      @NonNull TextView stateField, @NonNull TextView titleTop, @NonNull FrameLayout underline) {
    this.rootView = rootView;
    this.edit = edit;
    this.stateField = stateField;
    this.titleTop = titleTop;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the new root rather than parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_field_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.state_field;
      TextView stateField = ViewBindings.findChildViewById(rootView, id);
      if (stateField == null) {
        break missingId;
      }

      id = R.id.title_top;
      TextView titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      // This is checked last: if edit, state_field and title_top exist but underline does not, the
      // error names underline.
      id = R.id.underline;
      FrameLayout underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast even after all four lookups
      // succeed.
      return new ItemFieldOrderBinding((LinearLayoutCompat) rootView, edit, stateField, titleTop,
          underline);
    }
    // id still holds the failed lookup, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
