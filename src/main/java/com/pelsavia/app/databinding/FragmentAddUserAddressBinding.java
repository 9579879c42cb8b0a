/*
 * Binds the fragment_add_user_address layout's child views to typed fields. Inflation always
 * routes through bind. bind looks up each child by id in declaration order, stops at the first one
 * absent and throws with its resource name. The included loading container is wrapped in its own
 * LoadingContainerBinding rather than kept as a bare view, so its inner views are reached through
 * that nested holder.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentAddUserAddressBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout; bind casts to it only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnShow;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  /**
   * Nested binding for the included layout found under loading_container; this class exposes only
   * that holder, not the include's root view.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView profileRv;

  @NonNull
  public final TextView textView4;

  private FragmentAddUserAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnShow, @NonNull AppCompatImageView exit,
      @NonNull LinearLayoutCompat linearLayoutCompat3,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView profileRv,
      @NonNull TextView textView4) {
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
  public static FragmentAddUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached in every case and adds the view manually when requested; the parent
    // still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_add_user_address, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddUserAddressBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_show;
      // Lookups are generic, so a view found under this id with a different class throws
      // ClassCastException here instead of breaking out.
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
      LinearLayoutCompat linearLayoutCompat3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat3 == null) {
        break missingId;
      }

      id = R.id.loading_container;
      // The include is first found as a plain View, because only its root is known here, and then
      // handed to the included layout's own bind.
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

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

      // The root cast comes last, so a missing child is reported before a root of the wrong type
      // could be.
      return new FragmentAddUserAddressBinding((ConstraintLayout) rootView, btnShow, exit,
          linearLayoutCompat3, binding_loadingContainer, profileRv, textView4);
    }
    // Example: if btn_show exists but exit does not, id was last set to R.id.exit, so the
    // exception names that resource and nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
