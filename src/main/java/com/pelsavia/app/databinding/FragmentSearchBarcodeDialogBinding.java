/*
 * Binds the fragment_search_barcode_dialog layout to three typed fields under a FrameLayout root.
 * inflate builds the tree and defers to bind. bind finds the barcode scanner view, the flash_light
 * image and the loading_container include in that order. It wraps the include in a
 * LoadingContainerBinding before constructing the instance.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pelsavia.app.R;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentSearchBarcodeDialogBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a layout with a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the DecoratedBarcodeView from the journeyapps barcode scanner library, looked up by
   * R.id.barcode_scanner like any other child.
   */
  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  @NonNull
  public final AppCompatImageView flashLight;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  private FragmentSearchBarcodeDialogBinding(@NonNull FrameLayout rootView,
      @NonNull DecoratedBarcodeView barcodeScanner, @NonNull AppCompatImageView flashLight,
      @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.barcodeScanner = barcodeScanner;
    this.flashLight = flashLight;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBarcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBarcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any layout params come from parent while the view stays detached. attachToParent true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_search_barcode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBarcodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup, so breaking out leaves it set to the first ID that was
    // not found. For example, a missing flash_light stops the search before loading_container is
    // checked.
    missingId: {
      id = R.id.barcode_scanner;
      DecoratedBarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.flash_light;
      AppCompatImageView flashLight = ViewBindings.findChildViewById(rootView, id);
      if (flashLight == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The include is bound only after its own null check, so this call is skipped whenever
      // loading_container is absent.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      return new FragmentSearchBarcodeDialogBinding((FrameLayout) rootView, barcodeScanner,
          flashLight, binding_loadingContainer);
    }
    // The failing ID is converted to its resource name only here, after a break, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
