/*
 * Builds one object that holds the fragment_contacts root and its five required children, so
 * callers use fields instead of repeated id lookups. inflate creates the view tree and defers to
 * bind. bind searches below the root for each id, wraps loading_container in a
 * LoadingContainerBinding, and passes everything to the private constructor. Missing views are
 * never tolerated: the first absent id aborts binding with a NullPointerException that carries its
 * resource name.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView exit;

  /**
   * Declared as FrameLayout, so if the view with id frameLayout4 is another class, the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView rvFields;

  @NonNull
  public final TextView titleTextView;

  private FragmentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView exit, @NonNull FrameLayout frameLayout4,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView rvFields,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.exit = exit;
    this.frameLayout4 = frameLayout4;
    this.loadingContainer = loadingContainer;
    this.rvFields = rvFields;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attaching; the caller must add
    // the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // only the first one reached is named.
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

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The binding is built from the found child before rv_fields is looked up, so its failures
      // come first.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.rv_fields;
      RecyclerView rvFields = ViewBindings.findChildViewById(rootView, id);
      if (rvFields == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentContactsBinding((ConstraintLayout) rootView, exit, frameLayout4,
          binding_loadingContainer, rvFields, titleTextView);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
