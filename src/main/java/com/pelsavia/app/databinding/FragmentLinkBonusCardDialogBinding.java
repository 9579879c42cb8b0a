/*
 * Gives typed access to the views of the fragment_link_bonus_card_dialog layout, rooted at a
 * ConstraintLayout. inflate produces the tree, and bind resolves btn_show, error_message, exit,
 * linearLayoutCompat, loading_container and number in that order, turning loading_container into a
 * nested LoadingContainerBinding. The first lookup that returns null aborts binding with a
 * NullPointerException naming its ID, so a returned instance has all six references non-null.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentLinkBonusCardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnShow;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * Nested binding built from the loading_container view, so that view's own children are reached
   * through it.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final EditText number;

  private FragmentLinkBonusCardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnShow, @NonNull TextView errorMessage,
      @NonNull AppCompatImageView exit, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull EditText number) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.errorMessage = errorMessage;
    this.exit = exit;
    this.linearLayoutCompat = linearLayoutCompat;
    this.loadingContainer = loadingContainer;
    this.number = number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static FragmentLinkBonusCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkBonusCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_link_bonus_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkBonusCardDialogBinding bind(@NonNull View rootView) {
    // Updated before each search, so the code after the labelled block can name whichever ID came
    // back null.
    int id;
    missingId: {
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
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even when
      // every child was found.
      return new FragmentLinkBonusCardDialogBinding((ConstraintLayout) rootView, btnShow,
          errorMessage, exit, linearLayoutCompat, binding_loadingContainer, number);
    }
    // For example, a layout without error_message breaks out on the second lookup, leaving id as
    // R.id.error_message, and the message ends with package:id/error_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
