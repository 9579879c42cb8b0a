/*
 * Wraps the views of the layout fragment_size_select_in_product_detail_dialog in one object with
 * final, typed fields. Both inflate overloads end in bind, which finds each required child by id,
 * wraps the loading_container view in a LoadingContainerBinding, and only then calls the private
 * constructor. Because of that order, an instance never exists with a field left unset. Callers
 * either inflate a new view tree or call bind on a tree they already have.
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

public final class FragmentSizeSelectInProductDetailDialogBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, the ViewBinding method that hands back the
   * NestedScrollView at the top of the tree.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView rvSize;

  private FragmentSizeSelectInProductDetailDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView rvSize) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.rvSize = rvSize;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSizeSelectInProductDetailDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent, so the layout_* attributes on the XML root are not turned into layout
    // params until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSizeSelectInProductDetailDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater would otherwise return the parent
    // instead of the layout's own root, which bind needs. The parent still supplies the root's
    // layout params. With attachToParent true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_size_select_in_product_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSizeSelectInProductDetailDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the first view that was not
    // found, checked in the order loading_container, then rv_size.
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

      // The cast throws ClassCastException if bind gets a root that is not a NestedScrollView; it
      // is reached only after both children were found.
      return new FragmentSizeSelectInProductDetailDialogBinding((NestedScrollView) rootView, binding_loadingContainer, rvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example "Missing required view with ID:
    // com.pelsavia.app:id/rv_size".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
