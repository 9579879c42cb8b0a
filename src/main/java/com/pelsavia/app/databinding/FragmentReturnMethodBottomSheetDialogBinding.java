/*
 * Binds the return-method bottom sheet layout, which has two required text views under a
 * LinearLayout root. inflate creates the tree and hands it to bind, which finds both views by id
 * or throws, naming the first one that is missing.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class FragmentReturnMethodBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvShop;

  private FragmentReturnMethodBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMail, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.tvMail = tvMail;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnMethodBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent, no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnMethodBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so a true attachToParent must come with a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_return_method_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnMethodBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // tv_mail is looked up before tv_shop, so if both are absent the exception names tv_mail.
    missingId: {
      id = R.id.tv_mail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new FragmentReturnMethodBottomSheetDialogBinding((LinearLayout) rootView, tvMail,
          tvShop);
    }
    // Turns the id left by the break into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
