/*
 * Binds the fragment_authorization_by_email_dialog layout, whose root is a FrameLayout, to typed
 * fields. The email field is an EditText, and two text views are named for switching to bonus card
 * and phone sign-in. Inflation always passes through bind. bind looks up nine children in a fixed
 * order and throws a NullPointerException naming the first absent id; the holder is built only
 * when all are found.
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

public final class FragmentAuthorizationByEmailDialogBinding implements ViewBinding {
  /**
   * Must be a FrameLayout; bind casts to it last, after all child lookups have passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingButton btnShow;

  /**
   * Typed as EditText here, whereas the bonus card dialog's email field is a plain TextView.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * Nested holder for the included loading layout, built from the view found under
   * loading_container by that layout's own bind.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final TextView openBonusCard;

  @NonNull
  public final TextView openPhoneNumber;

  @NonNull
  public final ScrollView scrollView2;

  private FragmentAuthorizationByEmailDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingButton btnShow, @NonNull EditText email, @NonNull TextView errorMessage,
      @NonNull AppCompatImageView exit, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull TextView openBonusCard,
      @NonNull TextView openPhoneNumber, @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.email = email;
    this.errorMessage = errorMessage;
    this.exit = exit;
    this.linearLayoutCompat = linearLayoutCompat;
    this.loadingContainer = loadingContainer;
    this.openBonusCard = openBonusCard;
    this.openPhoneNumber = openPhoneNumber;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no container-derived layout params and is not attached.
   */
  @NonNull
  public static FragmentAuthorizationByEmailDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizationByEmailDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards if requested; the parent still lets
    // the inflater create suitable layout params.
    View root = inflater.inflate(R.layout.fragment_authorization_by_email_dialog, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizationByEmailDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_show;
      LoadingButton btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.email;
      // The lookup is generic, so a view under this id that is not an EditText causes
      // ClassCastException here rather than a null result.
      EditText email = ViewBindings.findChildViewById(rootView, id);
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
      // The include's root is fetched as a plain View, because its concrete type is not needed,
      // and then wrapped by the included layout's bind.
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // Built before the remaining lookups; if a later child is missing, this nested holder is
      // discarded along with the exception.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.open_bonus_card;
      TextView openBonusCard = ViewBindings.findChildViewById(rootView, id);
      if (openBonusCard == null) {
        break missingId;
      }

      id = R.id.open_phone_number;
      TextView openPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (openPhoneNumber == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the FrameLayout cast is the final check made.
      return new FragmentAuthorizationByEmailDialogBinding((FrameLayout) rootView, btnShow, email,
          errorMessage, exit, linearLayoutCompat, binding_loadingContainer, openBonusCard,
          openPhoneNumber, scrollView2);
    }
    // Example: if only scrollView2 is missing, the eight earlier lookups pass and id ends as
    // R.id.scrollView2, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
