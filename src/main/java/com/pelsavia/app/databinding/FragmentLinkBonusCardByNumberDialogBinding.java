/*
 * Gives typed access to the views of the fragment_link_bonus_card_by_number_dialog layout, rooted
 * at a FrameLayout. Either inflate overload ends in bind, which looks up eight required children
 * in a fixed order, wraps the loading_container view in its own LoadingContainerBinding, and
 * passes everything to the private constructor. If any lookup returns null, the search stops at
 * that point and a NullPointerException names the missing ID; children after it are not searched.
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

public final class FragmentLinkBonusCardByNumberDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingButton btnShow;

  @NonNull
  public final TextView email;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * Wraps the included loading container; its views come from LoadingContainerBinding, not from
   * this class.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final EditText number;

  @NonNull
  public final TextView openBonusCard;

  @NonNull
  public final ScrollView scrollView2;

  private FragmentLinkBonusCardByNumberDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingButton btnShow, @NonNull TextView email,
      @NonNull AppCompatImageView exit, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull EditText number,
      @NonNull TextView openBonusCard, @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.email = email;
    this.exit = exit;
    this.linearLayoutCompat = linearLayoutCompat;
    this.loadingContainer = loadingContainer;
    this.number = number;
    this.openBonusCard = openBonusCard;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkBonusCardByNumberDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for building a detached tree: it calls the three-argument overload with no parent
    // and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkBonusCardByNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, the root is added by
    // addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_link_bonus_card_by_number_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkBonusCardByNumberDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump straight to the shared error code after it,
    // while id keeps the failing ID.
    missingId: {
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
      // Runs only after the null check above, so the nested bind never receives null.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.open_bonus_card;
      TextView openBonusCard = ViewBindings.findChildViewById(rootView, id);
      if (openBonusCard == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new FragmentLinkBonusCardByNumberDialogBinding((FrameLayout) rootView, btnShow, email,
          exit, linearLayoutCompat, binding_loadingContainer, number, openBonusCard, scrollView2);
    }
    // For example, if number is absent while btn_show through loading_container were found, id is
    // R.id.number and the message ends with package:id/number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
