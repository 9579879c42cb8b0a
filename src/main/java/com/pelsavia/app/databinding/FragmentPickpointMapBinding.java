/*
 * Binds the pick-point map layout. It gives typed access to the MapView, two included layouts, two
 * buttons and their LinearLayoutCompat containers, a reset label and two plain views. inflate
 * builds the tree and calls bind, which looks up ten views in a fixed order and returns only when
 * all are present. The first absent id ends the lookup with a NullPointerException naming that id.
 * The attributes and loading container views are wrapped in their own bindings as soon as they are
 * found, so those fields hold binding objects rather than views.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelsavia.app.R;
import com.pelsavia.base.databinding.LoadingContainerBinding;
import com.yandex.mapkit.mapview.MapView;

public final class FragmentPickpointMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view with id attributes; its children are reached through it.
   */
  @NonNull
  public final ItemMapAttributesViewBinding attributes;

  @NonNull
  public final MaterialButton chooseShops;

  @NonNull
  public final LinearLayoutCompat flChooseStores;

  @NonNull
  public final LinearLayoutCompat flSelectedStore;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaterialButton selectedStore;

  @NonNull
  public final TextView tvResetShops;

  /**
   * view4 and view5 are bound only as plain View, so no subtype methods are available through
   * them.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Takes the root plus ten resolved parts in the order bind finds them. It is private, so no
   * instance exists with a missing part.
   */
  private FragmentPickpointMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemMapAttributesViewBinding attributes, @NonNull MaterialButton chooseShops,
      @NonNull LinearLayoutCompat flChooseStores, @NonNull LinearLayoutCompat flSelectedStore,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull MapView mapView,
      @NonNull MaterialButton selectedStore, @NonNull TextView tvResetShops, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.attributes = attributes;
    this.chooseShops = chooseShops;
    this.flChooseStores = flChooseStores;
    this.flSelectedStore = flSelectedStore;
    this.loadingContainer = loadingContainer;
    this.mapView = mapView;
    this.selectedStore = selectedStore;
    this.tvResetShops = tvResetShops;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickpointMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickpointMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens separately so the returned
    // View is the layout root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_pickpoint_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickpointMapBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set. The code after the
    // block then knows which view was missing without tracking it per field.
    missingId: {
      id = R.id.attributes;
      // Lookup order decides which id is reported when several are missing. For example, if both
      // attributes and map_view are absent, only attributes is named.
      View attributes = ViewBindings.findChildViewById(rootView, id);
      if (attributes == null) {
        break missingId;
      }
      ItemMapAttributesViewBinding binding_attributes = ItemMapAttributesViewBinding.bind(attributes);

      id = R.id.chooseShops;
      MaterialButton chooseShops = ViewBindings.findChildViewById(rootView, id);
      if (chooseShops == null) {
        break missingId;
      }

      id = R.id.fl_choose_stores;
      LinearLayoutCompat flChooseStores = ViewBindings.findChildViewById(rootView, id);
      if (flChooseStores == null) {
        break missingId;
      }

      id = R.id.fl_selected_store;
      LinearLayoutCompat flSelectedStore = ViewBindings.findChildViewById(rootView, id);
      if (flSelectedStore == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.map_view;
      // The map view is required like the rest, so a layout without map_view fails here rather
      // than when the map is first used.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.selected_store;
      MaterialButton selectedStore = ViewBindings.findChildViewById(rootView, id);
      if (selectedStore == null) {
        break missingId;
      }

      id = R.id.tvResetShops;
      TextView tvResetShops = ViewBindings.findChildViewById(rootView, id);
      if (tvResetShops == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // All ten parts are non-null at this point; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentPickpointMapBinding((ConstraintLayout) rootView, binding_attributes,
          chooseShops, flChooseStores, flSelectedStore, binding_loadingContainer, mapView,
          selectedStore, tvResetShops, view4, view5);
    }
    // Converts the int id to its full resource name, such as one ending in id/view5, so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
