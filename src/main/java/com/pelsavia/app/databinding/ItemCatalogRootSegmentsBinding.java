/*
 * Gives typed access to the catalog segment picker layout: a LinearLayout root holding two
 * RadioGroups and five AppCompatRadioButtons. inflate builds the tree from
 * R.layout.item_catalog_root_segments and hands it to bind. bind finds all seven views by id in a
 * fixed order and stops at the first absent one. Each view is searched for from the root, so the
 * binding does not depend on which group a button sits in.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemCatalogRootSegmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the AppCompatRadioButton found under R.id.boys_radio_group; a view of another class
   * under that id would fail the cast in bind.
   */
  @NonNull
  public final AppCompatRadioButton boysRadioGroup;

  @NonNull
  public final AppCompatRadioButton girlsRadioButton;

  @NonNull
  public final AppCompatRadioButton kidsRadioButton;

  @NonNull
  public final RadioGroup kidsSegmentRadioGroup;

  @NonNull
  public final AppCompatRadioButton menRadioButton;

  @NonNull
  public final RadioGroup segmentsRadioGroup;

  @NonNull
  public final AppCompatRadioButton womanRadioButton;

  /**
   * Receives all seven views only after bind has found every one, so none of the public fields is
   * null.
   */
  private ItemCatalogRootSegmentsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton boysRadioGroup, @NonNull AppCompatRadioButton girlsRadioButton,
      @NonNull AppCompatRadioButton kidsRadioButton, @NonNull RadioGroup kidsSegmentRadioGroup,
      @NonNull AppCompatRadioButton menRadioButton, @NonNull RadioGroup segmentsRadioGroup,
      @NonNull AppCompatRadioButton womanRadioButton) {
    this.rootView = rootView;
    this.boysRadioGroup = boysRadioGroup;
    this.girlsRadioButton = girlsRadioButton;
    this.kidsRadioButton = kidsRadioButton;
    this.kidsSegmentRadioGroup = kidsSegmentRadioGroup;
    this.menRadioButton = menRadioButton;
    this.segmentsRadioGroup = segmentsRadioGroup;
    this.womanRadioButton = womanRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogRootSegmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogRootSegmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so bind always sees the inflated LinearLayout root; a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_catalog_root_segments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is boys, girls, kids, kids segment group, men, segments group, woman. For
   * example, if both the men and woman buttons are missing, the break happens at
   * R.id.men_radio_button and only that name appears in the message.
   */
  @NonNull
  public static ItemCatalogRootSegmentsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.boys_radio_group;
      // findChildViewById returns null when nothing under the root carries this id. A view of
      // another class here fails with ClassCastException rather than taking the missing path.
      AppCompatRadioButton boysRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (boysRadioGroup == null) {
        break missingId;
      }

      id = R.id.girls_radio_button;
      AppCompatRadioButton girlsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (girlsRadioButton == null) {
        break missingId;
      }

      id = R.id.kids_radio_button;
      AppCompatRadioButton kidsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (kidsRadioButton == null) {
        break missingId;
      }

      id = R.id.kids_segment_radio_group;
      RadioGroup kidsSegmentRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (kidsSegmentRadioGroup == null) {
        break missingId;
      }

      id = R.id.men_radio_button;
      AppCompatRadioButton menRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (menRadioButton == null) {
        break missingId;
      }

      id = R.id.segments_radio_group;
      RadioGroup segmentsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentsRadioGroup == null) {
        break missingId;
      }

      id = R.id.woman_radio_button;
      AppCompatRadioButton womanRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (womanRadioButton == null) {
        break missingId;
      }

      return new ItemCatalogRootSegmentsBinding((LinearLayout) rootView, boysRadioGroup,
          girlsRadioButton, kidsRadioButton, kidsSegmentRadioGroup, menRadioButton,
          segmentsRadioGroup, womanRadioButton);
    }
    // id holds whichever lookup broke out, and it is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
