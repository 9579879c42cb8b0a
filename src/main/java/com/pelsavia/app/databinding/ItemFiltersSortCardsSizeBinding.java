/*
 * Binds a view-mode selector inside a FrameLayout root: a RadioGroup and two
 * AppCompatRadioButtons. The inflate overloads create the tree and pass its root to bind, which
 * finds all three by id. If any is missing, bind throws and names the id. The buttons are looked
 * up from the root independently of the group, so the binding does not check that they sit inside
 * it.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemFiltersSortCardsSizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatRadioButton gridViewRadioButton;

  @NonNull
  public final AppCompatRadioButton isStreet;

  @NonNull
  public final RadioGroup viewChangeRadioGroup;

  private ItemFiltersSortCardsSizeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatRadioButton gridViewRadioButton, @NonNull AppCompatRadioButton isStreet,
      @NonNull RadioGroup viewChangeRadioGroup) {
    this.rootView = rootView;
    this.gridViewRadioButton = gridViewRadioButton;
    this.isStreet = isStreet;
    this.viewChangeRadioGroup = viewChangeRadioGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltersSortCardsSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltersSortCardsSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filters_sort_cards_size, parent, false);
    // attachToParent is applied here, after inflating unattached, so the binding is built the same
    // way whether or not the view is added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltersSortCardsSizeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.grid_view_radio_button;
      AppCompatRadioButton gridViewRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (gridViewRadioButton == null) {
        break missingId;
      }

      id = R.id.is_street;
      AppCompatRadioButton isStreet = ViewBindings.findChildViewById(rootView, id);
      if (isStreet == null) {
        break missingId;
      }

      id = R.id.view_change_radio_group;
      RadioGroup viewChangeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeRadioGroup == null) {
        break missingId;
      }

      // The FrameLayout cast is made only after all three views are found, so a missing id is
      // reported before a wrong root type.
      return new ItemFiltersSortCardsSizeBinding((FrameLayout) rootView, gridViewRadioButton,
          isStreet, viewChangeRadioGroup);
    }
    // For example, a layout lacking is_street ends here with id set to R.id.is_street, and
    // view_change_radio_group is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
