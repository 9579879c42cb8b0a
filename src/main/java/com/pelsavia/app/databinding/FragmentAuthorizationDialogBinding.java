/*
 * Resolves the eleven required views of one dialog layout under a FrameLayout root and holds them,
 * with the root, in public final fields. inflate builds the tree and forwards to bind. bind looks
 * each id up in order, turns the included loading container into its own binding, and constructs
 * the object only when nothing is missing; otherwise it throws with the first absent id.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentAuthorizationDialogBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as FrameLayout, matching the cast made in bind.
   */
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
   * A binding of the included container, so its views are reached through it rather than directly
   * from this class.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * The edit text and the TextInputLayout are bound separately, each by its own id, so the layout
   * must give both an id.
   */
  @NonNull
  public final TextInputEditText number;

  @NonNull
  public final TextInputLayout numberLayout;

  @NonNull
  public final TextView openBonusCard;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private FragmentAuthorizationDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingButton btnShow, @NonNull TextView email, @NonNull AppCompatImageView exit,
      @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull TextInputEditText number,
      @NonNull TextInputLayout numberLayout, @NonNull TextView openBonusCard,
      @NonNull ScrollView scrollView2, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.email = email;
    this.exit = exit;
    this.linearLayoutCompat = linearLayoutCompat;
    this.loadingContainer = loadingContainer;
    this.number = number;
    this.numberLayout = numberLayout;
    this.openBonusCard = openBonusCard;
    this.scrollView2 = scrollView2;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorizationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds the returned root wherever it
    // is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns this layout's root and not the
    // parent; the parent only supplies layout params. With attachToParent true, parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_authorization_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizationDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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
      // Any exception from the nested bind leaves this method before number and the ids after it
      // are looked up.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.number;
      // If the number view is absent, id is R.id.number at the break, and the lookups for
      // number_layout and later are skipped.
      TextInputEditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_layout;
      TextInputLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast is made last, so a wrong root type shows up as ClassCastException
      // only after every id was found.
      return new FragmentAuthorizationDialogBinding((FrameLayout) rootView, btnShow, email, exit,
          linearLayoutCompat, binding_loadingContainer, number, numberLayout, openBonusCard,
          scrollView2, tvText, tvTitle);
    }
    // getResourceName maps the id to its package:type/entry form, giving a readable name in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
