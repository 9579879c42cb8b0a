/*
 * Holds the views of R.layout.item_reserve_head: a ConstraintLayout root and four required
 * children, appCompatTextView5, id, image and title, each exposed as a final field. Both inflate
 * overloads always go through bind. bind looks the children up in a fixed order and stops at the
 * first absent one, so a holder exists only when all four were found.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemReserveHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  /**
   * Because this field is named id, bind keeps the found view in the local idText, since the name
   * id is already taken there by the int tracking the current resource id.
   */
  @NonNull
  public final AppCompatTextView id;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView title;

  private ItemReserveHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView id,
      @NonNull ImageView image, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.appCompatTextView5 = appCompatTextView5;
    this.id = id;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reserve_head, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.id;
      // Kept as idText so that the int id above can still be reassigned for the next lookup and
      // reported on failure.
      AppCompatTextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast requires the inflated root
      // to be a ConstraintLayout, or it throws ClassCastException.
      return new ItemReserveHeadBinding((ConstraintLayout) rootView, appCompatTextView5, idText,
          image, title);
    }
    // Example: if appCompatTextView5 and id are found but image is not, id still holds R.id.image.
    // The message therefore ends with that resource's name, in the form package:id/image, and
    // title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
