/*
 * Holds typed references to the views of the fragment_user_email_changes layout, among them a
 * CustomEditText, a check box and a loading button. Instances come only from bind, which is
 * reached directly or through the inflate methods. It checks that each of the eight children
 * exists before it builds the object. loadingContainer holds the binding of an included layout and
 * is bound in the same pass, so its children are resolved together with the rest.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.edittext.CustomEditText;
import com.pelsavia.app.custom.loading.LoadingButton;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentUserEmailChangesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnActivateEmail;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final CustomEditText email;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final FrameLayout linearLayoutCompat3;

  @NonNull
  public final LinearLayout ll;

  /**
   * Binding of an included layout; the loading container's own views are reached through this
   * nested object.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so the only way in is bind, which guarantees that no argument is null.
   */
  private FragmentUserEmailChangesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnActivateEmail, @NonNull AppCompatCheckBox checkBox,
      @NonNull CustomEditText email, @NonNull AppCompatImageView exit,
      @NonNull FrameLayout linearLayoutCompat3, @NonNull LinearLayout ll,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnActivateEmail = btnActivateEmail;
    this.checkBox = checkBox;
    this.email = email;
    this.exit = exit;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.ll = ll;
    this.loadingContainer = loadingContainer;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentUserEmailChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserEmailChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached by the inflater itself; the branch below adds the root, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_email_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order of the fields. For example, if check_box and email are both
   * absent, btn_activate_email passes, check_box fails first, and the exception names check_box
   * while email is never looked up.
   */
  @NonNull
  public static FragmentUserEmailChangesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_activate_email;
      LoadingButton btnActivateEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateEmail == null) {
        break missingId;
      }

      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.email;
      CustomEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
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

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // Binding the included container here lets a failure inside it surface before textView4 is
      // checked.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentUserEmailChangesBinding((ConstraintLayout) rootView, btnActivateEmail,
          checkBox, email, exit, linearLayoutCompat3, ll, binding_loadingContainer, textView4);
    }
    // Reached only through a break, when id holds the id of the first absent view; getResourceName
    // gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
