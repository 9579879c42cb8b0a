/*
 * Binds the fragment_authorization_by_bonus_card_dialog layout, whose root is a FrameLayout, to
 * typed fields for its controls. These include a card number entry field, an error text view and
 * an included loading container. Inflation always ends in bind. bind looks up nine children in a
 * fixed order, builds the holder only when all exist and otherwise throws a NullPointerException
 * naming the first absent id.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentAuthorizationByBonusCardDialogBinding implements ViewBinding {
  /**
   * Must be a FrameLayout; bind casts to it only after every child lookup succeeds.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView authPhone;

  @NonNull
  public final LoadingButton btnShow;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * Nested holder for the included loading layout, created from the view found under
   * loading_container.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final EditText number;

  @NonNull
  public final ScrollView scrollView2;

  private FragmentAuthorizationByBonusCardDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView authPhone, @NonNull LoadingButton btnShow, @NonNull TextView email,
      @NonNull TextView errorMessage, @NonNull AppCompatImageView exit,
      @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull EditText number,
      @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.authPhone = authPhone;
    this.btnShow = btnShow;
    this.email = email;
    this.errorMessage = errorMessage;
    this.exit = exit;
    this.linearLayoutCompat = linearLayoutCompat;
    this.loadingContainer = loadingContainer;
    this.number = number;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so no layout params are derived from a container and the root remains
   * detached.
   */
  @NonNull
  public static FragmentAuthorizationByBonusCardDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizationByBonusCardDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached in every case and attaches manually when asked; the parent argument
    // still lets the inflater derive fitting layout params.
    View root = inflater.inflate(R.layout.fragment_authorization_by_bonus_card_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizationByBonusCardDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.auth_phone;
      // The lookup is generic, so a view under this id with a different class throws
      // ClassCastException at the assignment instead of breaking out.
      TextView authPhone = ViewBindings.findChildViewById(rootView, id);
      if (authPhone == null) {
        break missingId;
      }

      id = R.id.btn_show;
      LoadingButton btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.loading_container;
      // The include is found as a plain View, since only its root is known here, and then passed
      // to the included layout's own bind.
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The nested binding is built before the later lookups; a child missing after this point
      // discards it along with the rest.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, so a root of another type throws
      // ClassCastException after all lookups have passed.
      return new FragmentAuthorizationByBonusCardDialogBinding((FrameLayout) rootView, authPhone,
          btnShow, email, errorMessage, exit, linearLayoutCompat, binding_loadingContainer, number,
          scrollView2);
    }
    // Example: if auth_phone is absent, the very first lookup breaks out, so the message names
    // auth_phone and none of the other eight children are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
