/*
 * Binds the item_products_listing_sort_and_filters layout, whose ConstraintLayout root is exposed
 * twice, through getRoot() and as filterAndSortPanel. bind takes the root as the panel without a
 * lookup. It then finds six required children by id in a fixed order and throws a
 * NullPointerException naming the first one missing. Both inflate overloads go through bind, so
 * any instance holds every view.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemProductsListingSortAndFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, not a child: bind assigns the root here, so this field
   * and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout filterAndSortPanel;

  @NonNull
  public final AppCompatTextView filtersAndSortText;

  @NonNull
  public final AppCompatRadioButton gridViewRadioButton;

  @NonNull
  public final AppCompatRadioButton isStreet;

  @NonNull
  public final RecyclerView rvAppliedFilters;

  @NonNull
  public final AppCompatTextView tvSorting;

  @NonNull
  public final RadioGroup viewChangeRadioGroup;

  private ItemProductsListingSortAndFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterAndSortPanel,
      @NonNull AppCompatTextView filtersAndSortText,
      @NonNull AppCompatRadioButton gridViewRadioButton,
      @NonNull AppCompatRadioButton isStreet, @NonNull RecyclerView rvAppliedFilters,
      @NonNull AppCompatTextView tvSorting, @NonNull RadioGroup viewChangeRadioGroup) {
    this.rootView = rootView;
    this.filterAndSortPanel = filterAndSortPanel;
    this.filtersAndSortText = filtersAndSortText;
    this.gridViewRadioButton = gridViewRadioButton;
    this.isStreet = isStreet;
    this.rvAppliedFilters = rvAppliedFilters;
    this.tvSorting = tvSorting;
    this.viewChangeRadioGroup = viewChangeRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsListingSortAndFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsListingSortAndFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the inflated root. The parent, if given, only supplies
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.item_products_listing_sort_and_filters, parent, false);
    // A true value with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsListingSortAndFiltersBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The panel is taken directly from rootView rather than looked up, so it can never be the
      // missing view. This cast runs before any child lookup, so a root of another type fails with
      // ClassCastException first.
      ConstraintLayout filterAndSortPanel = (ConstraintLayout) rootView;

      // Lookups run in this order. If both filters_and_sort_text and tv_sorting are absent, the
      // error names only filters_and_sort_text.
      id = R.id.filters_and_sort_text;
      AppCompatTextView filtersAndSortText = ViewBindings.findChildViewById(rootView, id);
      if (filtersAndSortText == null) {
        break missingId;
      }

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

      id = R.id.rv_applied_filters;
      RecyclerView rvAppliedFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvAppliedFilters == null) {
        break missingId;
      }

      id = R.id.tv_sorting;
      AppCompatTextView tvSorting = ViewBindings.findChildViewById(rootView, id);
      if (tvSorting == null) {
        break missingId;
      }

      id = R.id.view_change_radio_group;
      // This search starts from rootView, like the others, so bind succeeds whether or not the two
      // radio buttons above sit inside this group.
      RadioGroup viewChangeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeRadioGroup == null) {
        break missingId;
      }

      return new ItemProductsListingSortAndFiltersBinding((ConstraintLayout) rootView,
          filterAndSortPanel, filtersAndSortText, gridViewRadioButton, isStreet, rvAppliedFilters,
          tvSorting, viewChangeRadioGroup);
    }
    // This is reached only through a break, with id still holding the last id tried, which is the
    // one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
