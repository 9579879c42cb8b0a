/*
 * Binds the item_order_return_return_method layout, a FrameLayout root with eight required
 * descendants, including a ChipGroup, a ConstraintLayout and several text views. The inflate
 * overloads build the view tree and hand the root to bind. bind resolves each descendant by id and
 * returns a binding only when every lookup finds a view. The lookup searches every level below the
 * root, so the binding does not depend on how deeply each view sits in the layout. All fields are
 * final and set once by the private constructor, which only bind calls.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.pelsavia.app.R;

public final class ItemOrderReturnReturnMethodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnChange;

  /**
   * Only the ChipGroup itself is bound; chips inside it are not fields of this binding.
   */
  @NonNull
  public final ChipGroup cgMetroChips;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final AppCompatImageView icoStore;

  @NonNull
  public final ConstraintLayout layoutStore;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvReturnMail;

  /**
   * Argument order must match the call in bind. distance, name and title share the type
   * AppCompatTextView, and btnChange and tvReturnMail share TextView, so a swap would still
   * compile.
   */
  private ItemOrderReturnReturnMethodBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnChange, @NonNull ChipGroup cgMetroChips,
      @NonNull AppCompatTextView distance, @NonNull AppCompatImageView icoStore,
      @NonNull ConstraintLayout layoutStore, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView title, @NonNull TextView tvReturnMail) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.cgMetroChips = cgMetroChips;
    this.distance = distance;
    this.icoStore = icoStore;
    this.layoutStore = layoutStore;
    this.name = name;
    this.title = title;
    this.tvReturnMail = tvReturnMail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderReturnReturnMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderReturnReturnMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root instead of parent. Attaching
    // happens in addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_return_return_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderReturnReturnMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so after a break id always identifies the view
      // that was not found.
      id = R.id.btn_change;
      TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.cg_metro_chips;
      ChipGroup cgMetroChips = ViewBindings.findChildViewById(rootView, id);
      if (cgMetroChips == null) {
        break missingId;
      }

      id = R.id.distance;
      AppCompatTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.ico_store;
      AppCompatImageView icoStore = ViewBindings.findChildViewById(rootView, id);
      if (icoStore == null) {
        break missingId;
      }

      id = R.id.layout_store;
      ConstraintLayout layoutStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutStore == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_return_mail;
      TextView tvReturnMail = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnMail == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root; any other root type fails here with
      // ClassCastException, after all lookups have passed.
      return new ItemOrderReturnReturnMethodBinding((FrameLayout) rootView, btnChange, cgMetroChips,
          distance, icoStore, layoutStore, name, title, tvReturnMail);
    }
    // For example, if the ico_store lookup fails, id still holds R.id.ico_store and the message
    // carries that entry's resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
