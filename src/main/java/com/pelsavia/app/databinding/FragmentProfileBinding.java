/*
 * Holds the views of the profile fragment layout, rooted in a LinearLayoutCompat: a reset-data
 * button, a nested header binding and a text view. Both inflate methods end in bind, which
 * resolves each child once and throws if any is absent, so a returned instance never holds a null
 * looked-up view.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelsavia.app.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnResetData;

  /**
   * Kept as the nested binding that ItemUnauthorizedUserHeadBinding.bind returns for the found
   * child view, not as the view itself.
   */
  @NonNull
  public final ItemUnauthorizedUserHeadBinding itemAuthorization;

  @NonNull
  public final TextView textView3;

  private FragmentProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnResetData, @NonNull ItemUnauthorizedUserHeadBinding itemAuthorization,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnResetData = btnResetData;
    this.itemAuthorization = itemAuthorization;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root, and attaching is left to the
    // addView below, so passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.btn_reset_data;
      MaterialButton btnResetData = ViewBindings.findChildViewById(rootView, id);
      if (btnResetData == null) {
        break missingId;
      }

      id = R.id.item_authorization;
      View itemAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorization == null) {
        break missingId;
      }
      ItemUnauthorizedUserHeadBinding binditemAuthorization = ItemUnauthorizedUserHeadBinding.bind(itemAuthorization);

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new FragmentProfileBinding((LinearLayoutCompat) rootView, btnResetData,
          binditemAuthorization, textView3);
    }
    // id still names the lookup that failed: if item_authorization is absent, getResourceName
    // gives a name of the form package:id/item_authorization for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
