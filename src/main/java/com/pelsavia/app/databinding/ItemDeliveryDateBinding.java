/*
 * Binds item_delivery_date, a LinearLayoutCompat root holding the bonus and delivery text views.
 * Callers inflate through either overload or bind an existing root. bind looks up bonus and then
 * delivery and throws if either is missing, so a returned holder always has both fields set.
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

public final class ItemDeliveryDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bonus;

  @NonNull
  public final AppCompatTextView delivery;

  private ItemDeliveryDateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bonus, @NonNull AppCompatTextView delivery) {
    this.rootView = rootView;
    this.bonus = bonus;
    this.delivery = delivery;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With bonus found and delivery missing, id is R.id.delivery at the break, and the exception
    // names delivery.
    missingId: {
      id = R.id.bonus;
      AppCompatTextView bonus = ViewBindings.findChildViewById(rootView, id);
      if (bonus == null) {
        break missingId;
      }

      id = R.id.delivery;
      AppCompatTextView delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat makes this cast throw ClassCastException.
      return new ItemDeliveryDateBinding((LinearLayoutCompat) rootView, bonus, delivery);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // so that exception would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
