/*
 * Gives typed, final references to the views of the fragment_empty_cites_dialog layout, rooted in
 * a ConstraintLayout. The inflate overloads inflate that layout and hand the root to bind. bind
 * finds seven required children in a fixed order and throws on the first absent one, so no field
 * of a returned binding is null. The binding keeps no other state; each bind call creates a new
 * instance over the given tree.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class FragmentEmptyCitesDialogBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with the ConstraintLayout type that bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final TextView openSearchCity;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tryAgain;

  /**
   * Private, so the only route to an instance is bind, after all lookups succeed.
   */
  private FragmentEmptyCitesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull LinearLayoutCompat linearLayout,
      @NonNull TextView openSearchCity, @NonNull TextView textView2, @NonNull TextView tryAgain) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.linearLayout = linearLayout;
    this.openSearchCity = openSearchCity;
    this.textView2 = textView2;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyCitesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyCitesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent. parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_empty_cites_dialog, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyCitesDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      // findChildViewById returns null when no descendant has this id. The block then breaks with
      // id equal to R.id.appCompatImageView.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // Assigned as LinearLayoutCompat. A view of another class under this id throws
      // ClassCastException rather than breaking out.
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.open_search_city;
      TextView openSearchCity = ViewBindings.findChildViewById(rootView, id);
      if (openSearchCity == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.try_again;
      // This is the last lookup. try_again is reported only when every earlier view is present,
      // since the block breaks at the first null in this order.
      TextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new FragmentEmptyCitesDialogBinding((ConstraintLayout) rootView, appCompatImageView,
          appCompatTextView, appCompatTextView2, linearLayout, openSearchCity, textView2, tryAgain);
    }
    // id holds the failed lookup's id, and getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
