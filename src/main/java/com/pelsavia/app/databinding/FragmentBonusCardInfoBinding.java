/*
 * Holds typed references to the five required views of a ConstraintLayout-rooted layout, one of
 * them the included loading container kept as its own binding. inflate creates the tree and passes
 * it to bind. bind checks the ids one by one and returns an instance only if all are present;
 * otherwise it throws with the first id absent.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentBonusCardInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bonusRv;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final TextView textView4;

  private FragmentBonusCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bonusRv, @NonNull AppCompatImageView exit,
      @NonNull LinearLayoutCompat linearLayoutCompat3,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.bonusRv = bonusRv;
    this.exit = exit;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.loadingContainer = loadingContainer;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this layout's root is what bind receives. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_bonus_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusCardInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bonus_rv;
      RecyclerView bonusRv = ViewBindings.findChildViewById(rootView, id);
      if (bonusRv == null) {
        break missingId;
      }

      id = R.id.exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat3;
      // As with each lookup, id is set before searching. An absent linearLayoutCompat3 leaves id
      // at R.id.linearLayoutCompat3 and skips loading_container and textView4.
      LinearLayoutCompat linearLayoutCompat3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat3 == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The nested bind runs before textView4 is looked up, so a failure there surfaces first.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeds; a root of another type then throws
      // ClassCastException.
      return new FragmentBonusCardInfoBinding((ConstraintLayout) rootView, bonusRv, exit,
          linearLayoutCompat3, binding_loadingContainer, textView4);
    }
    // The id becomes a readable package:type/entry name for the message of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
