/*
 * Holds typed references to the views of the fragment_user_data_changes_short layout, so callers
 * can reach them without their own id lookups. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which resolves each required child and throws on the first one it cannot find. Two fields,
 * agreementPolicy and loadingContainer, hold bindings of included layouts rather than plain views,
 * so their bind methods run inside this one. After construction the object only hands out the
 * fixed references it was given.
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

public final class FragmentUserDataChangesShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included agreement-policy layout; the views inside it are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final ItemAgreementPolicyBinding agreementPolicy;

  @NonNull
  public final LoadingButton btnDone;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final FrameLayout linearLayoutCompat3;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView profileRv;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private FragmentUserDataChangesShortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemAgreementPolicyBinding agreementPolicy, @NonNull LoadingButton btnDone,
      @NonNull View divider1, @NonNull View divider2, @NonNull AppCompatImageView exit,
      @NonNull FrameLayout linearLayoutCompat3, @NonNull LoadingContainerBinding loadingContainer,
      @NonNull RecyclerView profileRv, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.agreementPolicy = agreementPolicy;
    this.btnDone = btnDone;
    this.divider1 = divider1;
    this.divider2 = divider2;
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
  public static FragmentUserDataChangesShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so a given parent only supplies layout
   * parameters; attaching is then done by hand with addView. Passing true with a null parent
   * reaches addView on null and throws NullPointerException.
   */
  @NonNull
  public static FragmentUserDataChangesShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_data_changes_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the ids up in field order and wraps each included layout as soon as its view is found.
   * If agreement_policy is absent, id still holds R.id.agreement_policy when the block is left, so
   * the exception names that resource and no later id is checked.
   */
  @NonNull
  public static FragmentUserDataChangesShortBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.agreement_policy;
      View agreementPolicy = ViewBindings.findChildViewById(rootView, id);
      if (agreementPolicy == null) {
        break missingId;
      }
      // Any failure inside ItemAgreementPolicyBinding.bind happens here, before btn_done and the
      // ids after it are looked up.
      ItemAgreementPolicyBinding binding_agreementPolicy = ItemAgreementPolicyBinding.bind(agreementPolicy);

      id = R.id.btn_done;
      LoadingButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, only after every child lookup has succeeded.
      return new FragmentUserDataChangesShortBinding((ConstraintLayout) rootView, binding_agreementPolicy,
          btnDone, divider1, divider2, exit, linearLayoutCompat3, binding_loadingContainer, profileRv,
          textView4);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the absent view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
