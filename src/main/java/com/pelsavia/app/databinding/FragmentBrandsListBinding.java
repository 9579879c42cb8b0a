/*
 * Turns the fragment_brands_list layout into an object with typed references to its brands
 * recycler, nested loading container binding, toolbar and no-brands text view. Both inflate
 * overloads build the view tree and hand its root to bind. bind finds each required child by id
 * and either returns a fully filled instance or throws, naming the first id it could not find.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.toolbar.LGToolbar;
import com.pelsavia.base.databinding.LoadingContainerBinding;

/**
 * Only bind reaches the private constructor, so any instance holds non-null references to all four
 * children.
 */
public final class FragmentBrandsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView brandsRecycler;

  /**
   * Held as the included layout's own binding, which bind creates from the view that carries
   * loading_container.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final LGToolbar toolbar;

  @NonNull
  public final TextView tvNoBrandsAvailable;

  private FragmentBrandsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView brandsRecycler, @NonNull LoadingContainerBinding loadingContainer,
      @NonNull LGToolbar toolbar, @NonNull TextView tvNoBrandsAvailable) {
    this.rootView = rootView;
    this.brandsRecycler = brandsRecycler;
    this.loadingContainer = loadingContainer;
    this.toolbar = toolbar;
    this.tvNoBrandsAvailable = tvNoBrandsAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off here and done by hand below, so a given parent still supplies layout
    // params while bind always receives this layout root and not the parent. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_brands_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when toolbar and tv_no_brands_available are both
      // absent only toolbar is reported.
      id = R.id.brands_recycler;
      RecyclerView brandsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (brandsRecycler == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LoadingContainerBinding loadingContainerBinding = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.toolbar;
      LGToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_brands_available;
      TextView tvNoBrandsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBrandsAvailable == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentBrandsListBinding((ConstraintLayout) rootView, brandsRecycler,
          loadingContainerBinding, toolbar, tvNoBrandsAvailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
