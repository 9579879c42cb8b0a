/*
 * Binds the views of the password sign-in dialog layout to typed fields, so callers reach each
 * widget without repeated id lookups. Both inflate methods end in bind. bind resolves every
 * required id under the given root, wraps the included loading container in its own binding, and
 * only then builds the object. A missing id stops the whole bind and names that id.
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

public final class FragmentAuthorizationByPasswordDialogBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, whose return type is narrowed to FrameLayout so callers need
   * no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingButton btnShow;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * A nested binding rather than a view, so the loading container's own widgets are reached as
   * loadingContainer followed by one of its fields.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final TextView openPhoneNumber;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView restorePassword;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView sendLoginLink;

  /**
   * Private, so instances come only from bind, after each argument has been found non-null.
   */
  private FragmentAuthorizationByPasswordDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingButton btnShow, @NonNull TextView errorMessage,
      @NonNull AppCompatImageView exit, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull TextView openPhoneNumber,
      @NonNull EditText password, @NonNull TextView restorePassword,
      @NonNull ScrollView scrollView2, @NonNull TextView sendLoginLink) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.errorMessage = errorMessage;
    this.exit = exit;
    this.linearLayoutCompat = linearLayoutCompat;
    this.loadingContainer = loadingContainer;
    this.openPhoneNumber = openPhoneNumber;
    this.password = password;
    this.restorePassword = restorePassword;
    this.scrollView2 = scrollView2;
    this.sendLoginLink = sendLoginLink;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorizationByPasswordDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to no parent and no attaching, so the root gets no layout params from a container
    // and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizationByPasswordDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because inflating with attachToRoot true
    // would return the parent instead of this layout's root. addView below does the attaching, and
    // passing parent still lets the inflater build matching layout params. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_authorization_by_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizationByPasswordDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves the variable on the failing view:
      // if restore_password is absent, id still holds R.id.restore_password when control reaches
      // the throw.
      id = R.id.btn_show;
      LoadingButton btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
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
      // Found as a plain View, since it is only handed to LoadingContainerBinding.bind.
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The nested bind runs here, so any exception from it is thrown before the ids after this
      // one are checked.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.open_phone_number;
      TextView openPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (openPhoneNumber == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.restore_password;
      TextView restorePassword = ViewBindings.findChildViewById(rootView, id);
      if (restorePassword == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.send_login_link;
      TextView sendLoginLink = ViewBindings.findChildViewById(rootView, id);
      if (sendLoginLink == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new FragmentAuthorizationByPasswordDialogBinding((FrameLayout) rootView, btnShow,
          errorMessage, exit, linearLayoutCompat, binding_loadingContainer, openPhoneNumber,
          password, restorePassword, scrollView2, sendLoginLink);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which layout id is missing rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
