/*
 * Binds one entry of a colour list: a LinearLayout root, also exposed as colorContainer, holding a
 * colour swatch inside a MaterialCardView and a text label. The inflate overloads create the entry
 * and pass its root to bind. bind casts the root first and then requires three descendants by id.
 * The binding keeps only these references and adds no behaviour.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelsavia.app.R;

public final class ItemFiltersSortColorListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout colorContainer;

  /**
   * colorView is typed as a plain View, so the binding makes no assumption about what kind of view
   * draws the swatch.
   */
  @NonNull
  public final View colorView;

  @NonNull
  public final MaterialCardView colorViewContainer;

  @NonNull
  public final TextView tvColor;

  private ItemFiltersSortColorListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colorContainer, @NonNull View colorView,
      @NonNull MaterialCardView colorViewContainer, @NonNull TextView tvColor) {
    this.rootView = rootView;
    this.colorContainer = colorContainer;
    this.colorView = colorView;
    this.colorViewContainer = colorViewContainer;
    this.tvColor = tvColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltersSortColorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltersSortColorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filters_sort_color_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltersSortColorListItemBinding bind(@NonNull View rootView) {
    // The root view itself is the colorContainer layout.
    LinearLayout colorContainer = (LinearLayout) rootView;

    // id records the lookup in progress. Because the cast above runs first, a root of the wrong
    // type throws ClassCastException even when ids are also missing.
    int id;
    missingId: {
      id = R.id.color_view;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.color_view_container;
      MaterialCardView colorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      return new ItemFiltersSortColorListItemBinding((LinearLayout) rootView, colorContainer,
          colorView, colorViewContainer, tvColor);
    }
    // For example, if color_view_container were absent, id would hold that id here and tv_color
    // would stay unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
