/*
 * Binds the item_adress_selection layout: a LinearLayoutCompat holding five CustomEditText inputs,
 * a check box, two AppCompatTextViews, a Guideline and a FrameLayout title block. Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves the ten children in a
 * fixed order and returns only when all were found; otherwise the first absent id is reported by
 * resource name in a NullPointerException. Fields are final and public, so callers read views from
 * them directly, and getRoot supplies the view to attach.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.edittext.CustomEditText;

public final class ItemAdressSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomEditText apartment;

  @NonNull
  public final CustomEditText buildNumber;

  /**
   * A Guideline is a layout helper that shows no content, but it is still required, so a layout
   * without this id fails to bind.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final CustomEditText house;

  @NonNull
  public final CustomEditText index;

  @NonNull
  public final AppCompatCheckBox isStreet;

  @NonNull
  public final AppCompatTextView sectionTitleText;

  @NonNull
  public final AppCompatTextView selectedMap;

  @NonNull
  public final CustomEditText street;

  @NonNull
  public final FrameLayout titleBlock;

  /**
   * Private so only bind, after its null checks, can create an instance; each argument is stored
   * unchanged.
   */
  private ItemAdressSelectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomEditText apartment, @NonNull CustomEditText buildNumber,
      @NonNull Guideline guideline2, @NonNull CustomEditText house, @NonNull CustomEditText index,
      @NonNull AppCompatCheckBox isStreet, @NonNull AppCompatTextView sectionTitleText,
      @NonNull AppCompatTextView selectedMap, @NonNull CustomEditText street,
      @NonNull FrameLayout titleBlock) {
    this.rootView = rootView;
    this.apartment = apartment;
    this.buildNumber = buildNumber;
    this.guideline2 = guideline2;
    this.house = house;
    this.index = index;
    this.isStreet = isStreet;
    this.sectionTitleText = sectionTitleText;
    this.selectedMap = selectedMap;
    this.street = street;
    this.titleBlock = titleBlock;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive layout params from it
    // without attaching. Attachment, when requested, happens on the next line and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_adress_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdressSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves the failed id in place. For
    // example, if apartment and build_number resolve but guideline2 does not, the checks stop
    // there, the message names guideline2, and the later ids are never looked up.
    missingId: {
      id = R.id.apartment;
      CustomEditText apartment = ViewBindings.findChildViewById(rootView, id);
      if (apartment == null) {
        break missingId;
      }

      id = R.id.build_number;
      CustomEditText buildNumber = ViewBindings.findChildViewById(rootView, id);
      if (buildNumber == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.house;
      CustomEditText house = ViewBindings.findChildViewById(rootView, id);
      if (house == null) {
        break missingId;
      }

      id = R.id.index;
      CustomEditText index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.is_street;
      // Assigned without a checked cast, so a view of another class under this id throws
      // ClassCastException here rather than being reported as missing.
      AppCompatCheckBox isStreet = ViewBindings.findChildViewById(rootView, id);
      if (isStreet == null) {
        break missingId;
      }

      id = R.id.section_title_text;
      AppCompatTextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      id = R.id.selected_map;
      AppCompatTextView selectedMap = ViewBindings.findChildViewById(rootView, id);
      if (selectedMap == null) {
        break missingId;
      }

      id = R.id.street;
      CustomEditText street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.title_block;
      FrameLayout titleBlock = ViewBindings.findChildViewById(rootView, id);
      if (titleBlock == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemAdressSelectionBinding((LinearLayoutCompat) rootView, apartment, buildNumber,
          guideline2, house, index, isStreet, sectionTitleText, selectedMap, street, titleBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
