/*
 * Binds the fragment_change_user_address layout: a show button, an exit image, a FrameLayout under
 * linearLayoutCompat3, the profile_rv recycler, textView4 and the loading container binding.
 * inflate produces the views and calls bind. bind looks up the six ids in order and wraps the
 * included loading layout in its own binding. It returns a complete instance or throws, naming the
 * first id that is absent.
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
import com.pelsavia.app.custom.loading.LoadingButton;
import com.pelsavia.base.databinding.LoadingContainerBinding;

/**
 * Constructed only by bind, so all six public fields are non-null in every instance.
 */
public final class FragmentChangeUserAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnShow;

  @NonNull
  public final AppCompatImageView exit;

  /**
   * Declared as FrameLayout; the view carrying linearLayoutCompat3 must be a FrameLayout for the
   * typed assignment in bind to succeed.
   */
  @NonNull
  public final FrameLayout linearLayoutCompat3;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView profileRv;

  @NonNull
  public final TextView textView4;

  private FragmentChangeUserAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnShow, @NonNull AppCompatImageView exit,
      @NonNull FrameLayout linearLayoutCompat3, @NonNull LoadingContainerBinding loadingContainer,
      @NonNull RecyclerView profileRv, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.exit = exit;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.loadingContainer = loadingContainer;
    this.profileRv = profileRv;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root, and a given parent only lends layout params.
    // The addView below, which needs a non-null parent, does the attaching.
    View root = inflater.inflate(R.layout.fragment_change_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeUserAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is btn_show, exit, linearLayoutCompat3, loading_container, profile_rv,
      // textView4, so if exit and textView4 are both missing, exit is the one named.
      id = R.id.btn_show;
      LoadingButton btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat3;
      FrameLayout linearLayoutCompat3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat3 == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found; the two ids after it are still
      // checked afterwards.
      LoadingContainerBinding loadingContainerBinding = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.profile_rv;
      RecyclerView profileRv = ViewBindings.findChildViewById(rootView, id);
      if (profileRv == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // All six lookups have succeeded here; the root must be a ConstraintLayout for the cast.
      return new FragmentChangeUserAddressBinding((ConstraintLayout) rootView, btnShow, exit,
          linearLayoutCompat3, loadingContainerBinding, profileRv, textView4);
    }
    // A missing view is reported by full resource name, e.g. com.pelsavia.app:id/textView4.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that catch other exception types
    // will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
