/*
 * Gives typed access to the item_search_store_result layout: a FrameLayout root holding two
 * TextView children (tvTitle, tvType) and a nested FrameLayout (underline). inflate builds the
 * layout and passes its root to bind. bind looks up the three children in a fixed order and either
 * returns the holder or throws with the resource name of the first missing one.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemSearchStoreResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * underline is a nested FrameLayout found below the root, so it is never the same view as
   * rootView.
   */
  @NonNull
  public final FrameLayout underline;

  private ItemSearchStoreResultBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull FrameLayout underline) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.underline = underline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchStoreResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchStoreResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than parent; the manual addView then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_store_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchStoreResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_title;
      // The search is limited to views below this root, so a tv_title id used in other layouts
      // does not interfere here.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      // Lookups run in order. If tv_type and underline are both absent, the search stops here and
      // reports only tv_type.
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.underline;
      FrameLayout underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The root is cast after all three children are found; a root that is not a FrameLayout
      // fails with ClassCastException.
      return new ItemSearchStoreResultBinding((FrameLayout) rootView, tvTitle, tvType, underline);
    }
    // The name has the form package:id/entry, for example ending in id/underline when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
