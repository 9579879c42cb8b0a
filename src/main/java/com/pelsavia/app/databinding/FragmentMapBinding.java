/*
 * Binds fragment_map: inflate passes the new view to bind, which finds the map, the store button,
 * its container and the included attributes layout by id, then wraps them together with the root.
 * A layout that has lost one of these views fails in bind, with a message naming the first id not
 * found.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelsavia.app.R;
import com.yandex.mapkit.mapview.MapView;

/**
 * Binding of fragment_map.xml, the store map of a product size (MapFragment): the map, its attributes (search
 * panel, zoom and location buttons, store list and store card sheets) and the reserve button. Written in the
 * form of its neighbour FragmentPickpointMapBinding, with the views MapFragment binds.
 */
public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemMapAttributesViewBinding attributes;

  @NonNull
  public final LinearLayoutCompat flSelectedStore;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaterialButton selectedStore;

  private FragmentMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemMapAttributesViewBinding attributes, @NonNull LinearLayoutCompat flSelectedStore,
      @NonNull MapView mapView, @NonNull MaterialButton selectedStore) {
    this.rootView = rootView;
    this.attributes = attributes;
    this.flSelectedStore = flSelectedStore;
    this.mapView = mapView;
    this.selectedStore = selectedStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflating, so the binding always wraps the layout's own
    // root; passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every missing view jump to the single throw below; id always holds
    // the last id looked up, which is the missing one.
    missingId: {
      id = R.id.attributes;
      View attributes = ViewBindings.findChildViewById(rootView, id);
      if (attributes == null) {
        break missingId;
      }
      // The attributes view is an included layout, so it is wrapped in its own binding at once,
      // before the later lookups run.
      ItemMapAttributesViewBinding binding_attributes = ItemMapAttributesViewBinding.bind(attributes);

      id = R.id.fl_selected_store;
      LinearLayoutCompat flSelectedStore = ViewBindings.findChildViewById(rootView, id);
      if (flSelectedStore == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.selected_store;
      MaterialButton selectedStore = ViewBindings.findChildViewById(rootView, id);
      if (selectedStore == null) {
        break missingId;
      }

      // All four lookups succeeded by this point; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new FragmentMapBinding((ConstraintLayout) rootView, binding_attributes, flSelectedStore,
          mapView, selectedStore);
    }
    // Reached only through a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
