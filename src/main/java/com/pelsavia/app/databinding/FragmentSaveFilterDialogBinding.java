/*
 * Maps the fragment_save_filter_dialog layout onto typed fields in a single pass. The inflate
 * overloads create the tree and delegate to bind. bind looks up eleven child views in a fixed
 * order and stops at the first one absent. It wraps the loading_container view in its own
 * LoadingContainerBinding before passing everything to the private constructor. The finished
 * object exposes those children as final fields, with the ConstraintLayout root available through
 * getRoot.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentSaveFilterDialogBinding implements ViewBinding {
  /**
   * This field is not found by ID. bind casts the view it was given, so the layout's top-level
   * element must be a ConstraintLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LoadingButton btnShow;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AppCompatImageView closeCard;

  /**
   * This is a second ConstraintLayout nested inside the root and found by ID. findChildViewById
   * searches rootView's children, not rootView itself, so this can never be the root.
   */
  @NonNull
  public final ConstraintLayout containerFilter;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  /**
   * This field holds a nested binding rather than a View. bind finds the loading_container view
   * and passes it to LoadingContainerBinding.bind, so the included layout's inner views are
   * reached through this object.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView rvBubbles;

  @NonNull
  public final TextView textView;

  private FragmentSaveFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull TextView btnReset,
      @NonNull LoadingButton btnShow, @NonNull LinearLayout buttonsContainer,
      @NonNull AppCompatImageView closeCard, @NonNull ConstraintLayout containerFilter,
      @NonNull LinearLayoutCompat linearLayout, @NonNull LoadingContainerBinding loadingContainer,
      @NonNull RecyclerView rvBubbles, @NonNull TextView textView) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.btnReset = btnReset;
    this.btnShow = btnShow;
    this.buttonsContainer = buttonsContainer;
    this.closeCard = closeCard;
    this.containerFilter = containerFilter;
    this.linearLayout = linearLayout;
    this.loadingContainer = loadingContainer;
    this.rvBubbles = rvBubbles;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params during inflation. The view is added afterwards
    // by addView, and only when attachToParent is true; a null parent with true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_save_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error path. id is
    // assigned before every lookup, so after a break it holds the failing ID. For example, if
    // everything up to close_card is found and containerFilter is not, id is R.id.containerFilter
    // and the later views are never looked up.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_show;
      LoadingButton btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.close_card;
      AppCompatImageView closeCard = ViewBindings.findChildViewById(rootView, id);
      if (closeCard == null) {
        break missingId;
      }

      id = R.id.containerFilter;
      ConstraintLayout containerFilter = ViewBindings.findChildViewById(rootView, id);
      if (containerFilter == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // This line runs only after the null check above has passed, so LoadingContainerBinding.bind
      // never receives null from this method.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.rv_bubbles;
      RecyclerView rvBubbles = ViewBindings.findChildViewById(rootView, id);
      if (rvBubbles == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All eleven lookups succeeded at this point. The cast is the last thing that can fail, if
      // rootView is not a ConstraintLayout.
      return new FragmentSaveFilterDialogBinding((ConstraintLayout) rootView, appCompatImageView,
          appCompatTextView, btnReset, btnShow, buttonsContainer, closeCard, containerFilter,
          linearLayout, binding_loadingContainer, rvBubbles, textView);
    }
    // The name has the form "package:type/entry", e.g. "com.pelsavia.app:id/btn_show".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch a different type will not
    // intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
