/*
 * Binds the item_button_ico layout: a FrameLayout root with FrameLayouts blade, bt_area and wall,
 * plus a TextView, an AppCompatImageView and a ProgressBar. bind finds the six children by id in
 * field order, takes buttonPanel as the root itself, and throws naming the first absent id. The
 * inflate overloads create the view tree from the layout and pass it to bind, so every binding,
 * however it was made, has passed the same checks.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

/**
 * Seven public view fields sit alongside the private root. buttonPanel and the root field end up
 * holding the same FrameLayout.
 */
public final class ItemButtonIcoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout blade;

  @NonNull
  public final FrameLayout btArea;

  @NonNull
  public final TextView btnShow;

  @NonNull
  public final FrameLayout buttonPanel;

  @NonNull
  public final AppCompatImageView ico;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final FrameLayout wall;

  private ItemButtonIcoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout blade,
      @NonNull FrameLayout btArea, @NonNull TextView btnShow, @NonNull FrameLayout buttonPanel,
      @NonNull AppCompatImageView ico, @NonNull ProgressBar pbLoader, @NonNull FrameLayout wall) {
    this.rootView = rootView;
    this.blade = blade;
    this.btArea = btArea;
    this.btnShow = btnShow;
    this.buttonPanel = buttonPanel;
    this.ico = ico;
    this.pbLoader = pbLoader;
    this.wall = wall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonIcoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonIcoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout params keeps the returned view as the item root. A non-null
    // parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_button_ico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonIcoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if bt_area is removed from the layout, blade is found, id becomes R.id.bt_area, the
    // lookup returns null, and the thrown message names bt_area. Later views are never searched.
    missingId: {
      id = R.id.blade;
      FrameLayout blade = ViewBindings.findChildViewById(rootView, id);
      if (blade == null) {
        break missingId;
      }

      id = R.id.bt_area;
      FrameLayout btArea = ViewBindings.findChildViewById(rootView, id);
      if (btArea == null) {
        break missingId;
      }

      id = R.id.btnShow;
      TextView btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      // Assigning buttonPanel needs no lookup and leaves id at btnShow's value, but the next step
      // overwrites id before any further break.
      FrameLayout buttonPanel = (FrameLayout) rootView;

      id = R.id.ico;
      AppCompatImageView ico = ViewBindings.findChildViewById(rootView, id);
      if (ico == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.wall;
      FrameLayout wall = ViewBindings.findChildViewById(rootView, id);
      if (wall == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter order. Several
      // parameters share the FrameLayout type, so a swap would still compile.
      return new ItemButtonIcoBinding((FrameLayout) rootView, blade, btArea, btnShow, buttonPanel,
          ico, pbLoader, wall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
