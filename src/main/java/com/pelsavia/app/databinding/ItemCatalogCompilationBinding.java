/*
 * Binds the catalog compilation layout: a LinearLayout root holding a title text and a
 * RecyclerView. inflate builds the tree from R.layout.item_catalog_compilation, and bind finds
 * both children by id, recycler first, failing on the first one absent.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemCatalogCompilationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView compilationRecycler;

  @NonNull
  public final AppCompatTextView compilationTitle;

  private ItemCatalogCompilationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView compilationRecycler, @NonNull AppCompatTextView compilationTitle) {
    this.rootView = rootView;
    this.compilationRecycler = compilationRecycler;
    this.compilationTitle = compilationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogCompilationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogCompilationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView call below, so inflate returns the binding for the
    // inflated root even when attaching; a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_catalog_compilation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both children are missing, only compilation_recycler is reported, because its lookup runs
   * first and breaks out before the title is searched.
   */
  @NonNull
  public static ItemCatalogCompilationBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.compilation_recycler;
      RecyclerView compilationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (compilationRecycler == null) {
        break missingId;
      }

      id = R.id.compilation_title;
      AppCompatTextView compilationTitle = ViewBindings.findChildViewById(rootView, id);
      if (compilationTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrong root class
      // surfaces as ClassCastException only when no id is missing.
      return new ItemCatalogCompilationBinding((LinearLayout) rootView, compilationRecycler,
          compilationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
