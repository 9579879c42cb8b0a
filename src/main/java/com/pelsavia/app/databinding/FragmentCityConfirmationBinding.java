/*
 * Wraps the fragment_city_confirmation layout in one object whose fields reach its root and
 * children without further lookups. The inflate overloads inflate the layout and hand the root to
 * bind. bind finds every required id in a fixed order and wraps two of the found views in their
 * own binding objects before it calls the private constructor. Because the lookups stop at the
 * first missing id, an instance exists only when all five views were found.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelsavia.app.R;
import com.pelsavia.base.databinding.AlertPopupBinding;

public final class FragmentCityConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnChooseAnotherCity;

  @NonNull
  public final MaterialButton btnConfirmSelectCity;

  /**
   * Holds the binding object built from the city_container child rather than the view itself.
   */
  @NonNull
  public final ItemCityBinding cityContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final AlertPopupBinding popupContainer;

  private FragmentCityConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnChooseAnotherCity, @NonNull MaterialButton btnConfirmSelectCity,
      @NonNull ItemCityBinding cityContainer, @NonNull View divider,
      @NonNull AlertPopupBinding popupContainer) {
    this.rootView = rootView;
    this.btnChooseAnotherCity = btnChooseAnotherCity;
    this.btnConfirmSelectCity = btnConfirmSelectCity;
    this.cityContainer = cityContainer;
    this.divider = divider;
    this.popupContainer = popupContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below keeps inflation separate from attaching. When a parent is
    // given, the inflater still shapes the root's layout params to that parent's type.
    View root = inflater.inflate(R.layout.fragment_city_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityConfirmationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.btn_choose_another_city;
      MaterialButton btnChooseAnotherCity = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseAnotherCity == null) {
        break missingId;
      }

      id = R.id.btn_confirm_select_city;
      MaterialButton btnConfirmSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSelectCity == null) {
        break missingId;
      }

      id = R.id.city_container;
      // Looked up as a plain View, since the field keeps the binding built from it, not the view.
      View cityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityContainer == null) {
        break missingId;
      }
      // Runs before divider and popup_container are checked, so any exception thrown while binding
      // this child propagates ahead of a missing-id error for those later views.
      ItemCityBinding binding_cityContainer = ItemCityBinding.bind(cityContainer);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.popup_container;
      View popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }
      AlertPopupBinding binding_popupContainer = AlertPopupBinding.bind(popupContainer);

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentCityConfirmationBinding((LinearLayout) rootView, btnChooseAnotherCity,
          btnConfirmSelectCity, binding_cityContainer, divider, binding_popupContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
