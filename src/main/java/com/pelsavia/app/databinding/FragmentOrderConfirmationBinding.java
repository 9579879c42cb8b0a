/*
 * Binds the fragment_order_confirmation layout. Besides an exit image, two FrameLayouts and a
 * field list, it holds two nested bindings, one for the bt view and one for the progressBar view.
 * inflate creates the view tree and hands its root to bind. bind finds each id in turn, wraps the
 * two composite views in their own binding classes and builds the object only once all six are
 * present. A missing id ends in a NullPointerException carrying that id's resource name.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentOrderConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding: the views inside bt are reached through ItemButtonIcoBinding rather than as
   * fields of this class.
   */
  @NonNull
  public final ItemButtonIcoBinding bt;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final FrameLayout frameLayout4;

  /**
   * Typed as LoadingContainerBinding: the view found under the progressBar id is wrapped by that
   * class, as loading_container is in the other bindings here.
   */
  @NonNull
  public final LoadingContainerBinding progressBar;

  @NonNull
  public final RecyclerView rvFields;

  @NonNull
  public final FrameLayout wall;

  private FragmentOrderConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemButtonIcoBinding bt, @NonNull AppCompatImageView exit,
      @NonNull FrameLayout frameLayout4, @NonNull LoadingContainerBinding progressBar,
      @NonNull RecyclerView rvFields, @NonNull FrameLayout wall) {
    this.rootView = rootView;
    this.bt = bt;
    this.exit = exit;
    this.frameLayout4 = frameLayout4;
    this.progressBar = progressBar;
    this.rvFields = rvFields;
    this.wall = wall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // bt is looked up first, so when it and later ids are all missing the message names bt.
      id = R.id.bt;
      View bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup succeeds, so if a later lookup fails, this partial
      // binding is simply dropped along with the exception.
      ItemButtonIcoBinding binding_bt = ItemButtonIcoBinding.bind(bt);

      id = R.id.exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.frameLayout4;
      FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LoadingContainerBinding binding_progressBar = LoadingContainerBinding.bind(progressBar);

      id = R.id.rv_fields;
      RecyclerView rvFields = ViewBindings.findChildViewById(rootView, id);
      if (rvFields == null) {
        break missingId;
      }

      id = R.id.wall;
      FrameLayout wall = ViewBindings.findChildViewById(rootView, id);
      if (wall == null) {
        break missingId;
      }

      return new FragmentOrderConfirmationBinding((ConstraintLayout) rootView, binding_bt, exit,
          frameLayout4, binding_progressBar, rvFields, wall);
    }
    // getResourceName yields a name of the form package:id/rv_fields for the id that stopped the
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
