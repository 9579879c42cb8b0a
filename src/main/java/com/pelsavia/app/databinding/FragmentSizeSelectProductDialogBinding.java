/*
 * Gives typed access to the views of the layout fragment_size_select_product_dialog. The inflate
 * overloads build the tree and pass its root to bind, the single place where fields are resolved.
 * bind looks up three children in a fixed order, and the two included layouts, loading_container
 * and terrain, are each wrapped in their own binding class as soon as they are found. The first
 * child that cannot be found stops binding with a NullPointerException that names its resource id.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentSizeSelectProductDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView rvSize;

  /**
   * Holds the binding built from the view with id terrain, not the raw view. Reach that view
   * through this binding's own fields.
   */
  @NonNull
  public final ItemSizeSelectTerrainBinding terrain;

  private FragmentSizeSelectProductDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView rvSize,
      @NonNull ItemSizeSelectTerrainBinding terrain) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.rvSize = rvSize;
    this.terrain = terrain;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSizeSelectProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are dropped, so the caller must set or
    // supply them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSizeSelectProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false, and attachment is done by hand
    // below. A null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_size_select_product_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSizeSelectProductDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is loading_container, rv_size, terrain; after a break, id is the first of
    // these that is missing, even if later ones are missing too.
    missingId: {
      View loadingContainer;
      id = R.id.loading_container;
      loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.rv_size;
      RecyclerView rvSize = ViewBindings.findChildViewById(rootView, id);
      if (rvSize == null) {
        break missingId;
      }

      id = R.id.terrain;
      View terrain = ViewBindings.findChildViewById(rootView, id);
      if (terrain == null) {
        break missingId;
      }
      // Built only after loading_container and rv_size were found, so a missing terrain view fails
      // before this line and no partial binding is made.
      ItemSizeSelectTerrainBinding binding_terrain = ItemSizeSelectTerrainBinding.bind(terrain);

      return new FragmentSizeSelectProductDialogBinding((NestedScrollView) rootView,
          binding_loadingContainer, rvSize, binding_terrain);
    }
    // For example, a missing terrain view gives "com.pelsavia.app:id/terrain" here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
