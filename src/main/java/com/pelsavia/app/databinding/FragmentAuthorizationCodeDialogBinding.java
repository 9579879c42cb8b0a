/*
 * Gives typed access to the views of the sign-in code dialog layout, whose root is a
 * ConstraintLayout. Inflating and binding share one path: inflate builds the tree and calls bind.
 * bind checks twelve ids in a fixed order, stops at the first one not found, wraps the included
 * loading container, and casts the root last. Callers then read the public final fields, none of
 * which is null.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gongw.VerifyCodeView;
import com.pelsavia.app.R;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentAuthorizationCodeDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, the type the cast in bind demands of the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * The view with id code must be a VerifyCodeView; otherwise the assignment in bind throws
   * ClassCastException instead of breaking out.
   */
  @NonNull
  public final VerifyCodeView code;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAd;

  /**
   * Holds the included loading container's binding, not a view, so its inner widgets are one field
   * further away.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView requestCode;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTerms;

  private FragmentAuthorizationCodeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull VerifyCodeView code,
      @NonNull TextView errorMessage, @NonNull AppCompatImageView exit,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayout ll,
      @NonNull LinearLayout llAd, @NonNull LoadingContainerBinding loadingContainer,
      @NonNull TextView number, @NonNull TextView requestCode, @NonNull TextView title,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.code = code;
    this.errorMessage = errorMessage;
    this.exit = exit;
    this.linearLayoutCompat = linearLayoutCompat;
    this.ll = ll;
    this.llAd = llAd;
    this.loadingContainer = loadingContainer;
    this.number = number;
    this.requestCode = requestCode;
    this.title = title;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorizationCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizationCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view this layout's root, so bind gets
    // the tree it expects. Attaching afterwards with addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_authorization_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizationCodeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.code;
      VerifyCodeView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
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

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // Like every step here, the id is set first. If ll_ad is the first one absent, the throw
      // below reports R.id.ll_ad, and the lookups from loading_container onward never run.
      id = R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // Wrapping right after the lookup means a failure inside the nested bind surfaces before
      // number, request_code, title and tv_terms are checked.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.request_code;
      TextView requestCode = ViewBindings.findChildViewById(rootView, id);
      if (requestCode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The cast comes after all twelve lookups, so a root of another type fails with
      // ClassCastException only once every id has been found.
      return new FragmentAuthorizationCodeDialogBinding((ConstraintLayout) rootView, checkBox, code,
          errorMessage, exit, linearLayoutCompat, ll, llAd, binding_loadingContainer, number,
          requestCode, title, tvTerms);
    }
    // Resolves the remembered id to its package:type/entry name for the message; the thrown
    // NullPointerException means no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
