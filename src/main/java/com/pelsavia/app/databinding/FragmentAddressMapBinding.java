/*
 * Binds the fragment_address_map layout's children to typed fields. These include a MapKit map
 * view, zoom and location image controls, an address text field and an included loading container.
 * Both inflate overloads lead into bind. bind looks up the eleven children in a fixed order and
 * builds the holder only when every one is present. The first absent id ends the lookups and is
 * reported in a NullPointerException. The included loading layout is exposed only through its
 * nested LoadingContainerBinding.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.edittext.CustomEditText;
import com.pelsavia.app.custom.loading.LoadingButton;
import com.pelsavia.base.databinding.LoadingContainerBinding;
import com.yandex.mapkit.mapview.MapView;

public final class FragmentAddressMapBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout; bind casts to it only after all children are found, so a wrong
   * root type surfaces after any missing-child error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final LinearLayoutCompat flSelectedStore;

  @NonNull
  public final LinearLayoutCompat groupButton;

  /**
   * Nested holder for the included loading layout, built by that layout's own bind from the view
   * found under loading_container.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final AppCompatImageView location;

  /**
   * Only a reference is kept here; nothing in this class starts, stops or configures the map.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LoadingButton proceed;

  @NonNull
  public final CustomEditText street;

  @NonNull
  public final View view4;

  @NonNull
  public final AppCompatImageView zoomIn;

  @NonNull
  public final AppCompatImageView zoomOut;

  private FragmentAddressMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView exit, @NonNull LinearLayoutCompat flSelectedStore,
      @NonNull LinearLayoutCompat groupButton, @NonNull LoadingContainerBinding loadingContainer,
      @NonNull AppCompatImageView location, @NonNull MapView mapView,
      @NonNull LoadingButton proceed, @NonNull CustomEditText street, @NonNull View view4,
      @NonNull AppCompatImageView zoomIn, @NonNull AppCompatImageView zoomOut) {
    this.rootView = rootView;
    this.exit = exit;
    this.flSelectedStore = flSelectedStore;
    this.groupButton = groupButton;
    this.loadingContainer = loadingContainer;
    this.location = location;
    this.mapView = mapView;
    this.proceed = proceed;
    this.street = street;
    this.view4 = view4;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root receives no container-derived layout params and stays detached.
   */
  @NonNull
  public static FragmentAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards if asked; passing parent still lets the
    // inflater create layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_address_map, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressMapBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.exit;
      // The lookup is generic, so a view with this id but another class causes ClassCastException
      // at the assignment rather than a null result.
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.fl_selected_store;
      LinearLayoutCompat flSelectedStore = ViewBindings.findChildViewById(rootView, id);
      if (flSelectedStore == null) {
        break missingId;
      }

      id = R.id.group_button;
      LinearLayoutCompat groupButton = ViewBindings.findChildViewById(rootView, id);
      if (groupButton == null) {
        break missingId;
      }

      id = R.id.loading_container;
      // The include's root is found as a plain View, because its concrete type is not needed here,
      // and then wrapped by the included layout's own bind.
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups; if a later child is missing,
      // this holder is simply discarded with the exception.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.location;
      AppCompatImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.proceed;
      LoadingButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.street;
      CustomEditText street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.zoom_in;
      AppCompatImageView zoomIn = ViewBindings.findChildViewById(rootView, id);
      if (zoomIn == null) {
        break missingId;
      }

      id = R.id.zoom_out;
      AppCompatImageView zoomOut = ViewBindings.findChildViewById(rootView, id);
      if (zoomOut == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast to ConstraintLayout is the last
      // check made.
      return new FragmentAddressMapBinding((ConstraintLayout) rootView, exit, flSelectedStore,
          groupButton, binding_loadingContainer, location, mapView, proceed, street, view4, zoomIn,
          zoomOut);
    }
    // Example: with every child present except zoom_out, the ten earlier lookups pass and id ends
    // as R.id.zoom_out, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
