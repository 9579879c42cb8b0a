/*
 * Gives typed access to the item_need_login layout: a FrameLayout root holding a MaterialCardView,
 * close and icon images, a title, and two MaterialButtons. The inflate overloads build the tree
 * and hand it to bind. bind looks up all six children by ID and stores them in final fields, so
 * click listeners and text are set on the object this class returns. Nothing here reacts to the
 * views; the class only locates them. If the layout lacks any required ID, bind throws and names
 * the first missing one.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pelsavia.app.R;

public final class ItemNeedLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by ID below the root, so it is a separate view from the FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView needLoginCard;

  @NonNull
  public final AppCompatImageView needLoginClose;

  @NonNull
  public final AppCompatImageView needLoginIcon;

  /**
   * need_login_input and need_login_later are both MaterialButtons, so callers tell them apart
   * only by which field they read.
   */
  @NonNull
  public final MaterialButton needLoginInput;

  @NonNull
  public final MaterialButton needLoginLater;

  @NonNull
  public final AppCompatTextView needLoginTitle;

  /**
   * Private; bind creates instances only after every lookup has succeeded, so every reference is
   * non-null.
   */
  private ItemNeedLoginBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView needLoginCard, @NonNull AppCompatImageView needLoginClose,
      @NonNull AppCompatImageView needLoginIcon, @NonNull MaterialButton needLoginInput,
      @NonNull MaterialButton needLoginLater, @NonNull AppCompatTextView needLoginTitle) {
    this.rootView = rootView;
    this.needLoginCard = needLoginCard;
    this.needLoginClose = needLoginClose;
    this.needLoginIcon = needLoginIcon;
    this.needLoginInput = needLoginInput;
    this.needLoginLater = needLoginLater;
    this.needLoginTitle = needLoginTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeedLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeedLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a parent passed here only supplies layout
    // params. addView then attaches when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_need_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeedLoginBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its ID can be reported.
    int id;
    // Lookups run in field order from the card down to the title. If the close icon is missing,
    // for example, the search stops there and the later views are never searched for.
    missingId: {
      id = R.id.need_login_card;
      MaterialCardView needLoginCard = ViewBindings.findChildViewById(rootView, id);
      if (needLoginCard == null) {
        break missingId;
      }

      id = R.id.need_login_close;
      AppCompatImageView needLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (needLoginClose == null) {
        break missingId;
      }

      id = R.id.need_login_icon;
      AppCompatImageView needLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (needLoginIcon == null) {
        break missingId;
      }

      id = R.id.need_login_input;
      MaterialButton needLoginInput = ViewBindings.findChildViewById(rootView, id);
      if (needLoginInput == null) {
        break missingId;
      }

      id = R.id.need_login_later;
      MaterialButton needLoginLater = ViewBindings.findChildViewById(rootView, id);
      if (needLoginLater == null) {
        break missingId;
      }

      id = R.id.need_login_title;
      AppCompatTextView needLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (needLoginTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is anything other than a
      // FrameLayout.
      return new ItemNeedLoginBinding((FrameLayout) rootView, needLoginCard, needLoginClose,
          needLoginIcon, needLoginInput, needLoginLater, needLoginTitle);
    }
    // id still names the failed lookup; its resource name, such as
    // com.pelsavia.app:id/need_login_later, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
