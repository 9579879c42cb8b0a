/*
 * Holds the views of the recovery-email-password layout as typed final fields, so callers read
 * them directly instead of looking them up again. Both inflate methods build the view tree from
 * the layout resource and hand its root to bind. bind finds each required child by id in a fixed
 * order, then either returns a filled binding or throws, naming the first id it could not find. A
 * caller that already has an inflated tree can call bind directly. The loading container child is
 * kept as a nested binding rather than a plain view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.base.databinding.LoadingContainerBinding;

/**
 * The constructor is private, so instances come only from bind, and every field is set once to a
 * view found under the same root.
 */
public final class FragmentRecoveryEmailPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView changeEmail;

  @NonNull
  public final TextView email;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * Nested binding built from the child with id loading_container; it gives access to that
   * included layout's own children.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final TextView openPhoneNumber;

  @NonNull
  public final TextView requestPassword;

  @NonNull
  public final TextView tvTitle;

  private FragmentRecoveryEmailPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull TextView changeEmail, @NonNull TextView email, @NonNull AppCompatImageView exit,
      @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull TextView openPhoneNumber,
      @NonNull TextView requestPassword, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.changeEmail = changeEmail;
    this.email = email;
    this.exit = exit;
    this.linearLayoutCompat = linearLayoutCompat;
    this.loadingContainer = loadingContainer;
    this.openPhoneNumber = openPhoneNumber;
    this.requestPassword = requestPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoveryEmailPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoveryEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attaching happens just below instead, so
    // bind sees the same root either way. A non-null parent is required whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_recovery_email_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoveryEmailPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so a break out of this labeled block leaves id
    // holding the first missing view's id.
    missingId: {
      id = R.id.change_email;
      TextView changeEmail = ViewBindings.findChildViewById(rootView, id);
      if (changeEmail == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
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

      // The found view is handed to LoadingContainerBinding.bind only after its null check, so
      // that nested binding is never built from null.
      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.open_phone_number;
      TextView openPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (openPhoneNumber == null) {
        break missingId;
      }

      id = R.id.requestPassword;
      TextView requestPassword = ViewBindings.findChildViewById(rootView, id);
      if (requestPassword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentRecoveryEmailPasswordBinding((FrameLayout) rootView, changeEmail, email,
          exit, linearLayoutCompat, binding_loadingContainer, openPhoneNumber, requestPassword,
          tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
