/*
 * Binds the item_add_file layout, a LinearLayout root holding one RecyclerView. inflate builds the
 * view tree and defers to bind, which finds the RecyclerView by id and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemAddFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView imagesRecyclerView;

  private ItemAddFileBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imagesRecyclerView) {
    this.rootView = rootView;
    this.imagesRecyclerView = imagesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens afterwards, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, this is the only identifier id can hold when the error path is
      // reached.
      id = R.id.imagesRecyclerView;
      RecyclerView imagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemAddFileBinding((LinearLayout) rootView, imagesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
