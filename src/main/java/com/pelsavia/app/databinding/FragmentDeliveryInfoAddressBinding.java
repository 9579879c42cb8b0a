/*
 * Turns the fragment_delivery_info_address layout into one object whose final fields reach its
 * root and thirteen required children. Among them are five CustomEditText views, a checkbox and a
 * LoadingContainerBinding wrapping loading_container. inflate builds the tree and passes its root
 * to bind, which looks up every id beneath that root in a fixed order. bind fails fast on the
 * first absent id with a NullPointerException naming it, and calls the private constructor only
 * after all lookups succeed.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.edittext.CustomEditText;
import com.pelsavia.app.custom.loading.LoadingButton;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentDeliveryInfoAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText apartment;

  @NonNull
  public final LoadingButton btnSave;

  @NonNull
  public final CustomEditText buildNumber;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final LinearLayout frameLayout4;

  /**
   * A Guideline only positions other views, yet it is still required: a layout without guideline2
   * fails binding.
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
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final AppCompatTextView selectedMap;

  @NonNull
  public final CustomEditText street;

  @NonNull
  public final TextView titleTextView;

  /**
   * Takes every reference in lookup order; only bind calls it, after each lookup has returned
   * non-null.
   */
  private FragmentDeliveryInfoAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText apartment, @NonNull LoadingButton btnSave,
      @NonNull CustomEditText buildNumber, @NonNull AppCompatImageView exit,
      @NonNull LinearLayout frameLayout4, @NonNull Guideline guideline2,
      @NonNull CustomEditText house, @NonNull CustomEditText index,
      @NonNull AppCompatCheckBox isStreet, @NonNull LoadingContainerBinding loadingContainer,
      @NonNull AppCompatTextView selectedMap, @NonNull CustomEditText street,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.apartment = apartment;
    this.btnSave = btnSave;
    this.buildNumber = buildNumber;
    this.exit = exit;
    this.frameLayout4 = frameLayout4;
    this.guideline2 = guideline2;
    this.house = house;
    this.index = index;
    this.isStreet = isStreet;
    this.loadingContainer = loadingContainer;
    this.selectedMap = selectedMap;
    this.street = street;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryInfoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without parent layout params and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryInfoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root that bind expects.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delivery_info_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryInfoAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      // With thirteen lookups the order matters for diagnosis: if apartment and street are both
      // absent, only apartment is reported, because the block is left at the first failure.
      id = R.id.apartment;
      CustomEditText apartment = ViewBindings.findChildViewById(rootView, id);
      if (apartment == null) {
        break missingId;
      }

      id = R.id.btnSave;
      LoadingButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.build_number;
      CustomEditText buildNumber = ViewBindings.findChildViewById(rootView, id);
      if (buildNumber == null) {
        break missingId;
      }

      id = R.id.exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.frameLayout4;
      LinearLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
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
      // Declared as AppCompatCheckBox, so a view of another class at is_street makes this
      // assignment throw ClassCastException rather than take the missing-id path.
      AppCompatCheckBox isStreet = ViewBindings.findChildViewById(rootView, id);
      if (isStreet == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The nested binding is created at this point, so a failure inside
      // LoadingContainerBinding.bind comes before selected_map, street and titleTextView are
      // checked.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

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

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown even though every child was found.
      return new FragmentDeliveryInfoAddressBinding((ConstraintLayout) rootView, apartment, btnSave,
          buildNumber, exit, frameLayout4, guideline2, house, index, isStreet, binding_loadingContainer,
          selectedMap, street, titleTextView);
    }
    // Example: if only index is absent, id was last set to R.id.index, so the message reads the
    // fixed prefix followed by that id's name in package:id/index form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
