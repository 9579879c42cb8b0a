/*
 * Binds the fragment_order_place_dialog layout, whose root is a LinearLayoutCompat holding one
 * MaterialButton, btn_authorization. inflate creates the tree and passes its root to bind. bind
 * returns a binding only if that button is found and otherwise throws a NullPointerException
 * naming the id.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelsavia.app.R;

public final class FragmentOrderPlaceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnAuthorization;

  private FragmentOrderPlaceDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnAuthorization) {
    this.rootView = rootView;
    this.btnAuthorization = btnAuthorization;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPlaceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPlaceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.fragment_order_place_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPlaceDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_authorization;
      MaterialButton btnAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorization == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, unlike the ConstraintLayout roots of the other
      // bindings here, so the layout's top element must be that class.
      return new FragmentOrderPlaceDialogBinding((LinearLayoutCompat) rootView, btnAuthorization);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
