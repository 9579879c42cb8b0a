/*
 * Turns a ConstraintLayout-rooted layout into an object holding its four required views as public
 * final fields. Inflating goes through inflate, which calls bind. bind finds each id in order,
 * wraps the included loading container in its own binding, and either builds the object or throws
 * naming the first id not found.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.toolbar.LGToolbar;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentBonusCardDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, so the loading container's inner views are reached through this field.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView rvBonusCard;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LGToolbar toolbar;

  private FragmentBonusCardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView rvBonusCard,
      @NonNull TextView textView4, @NonNull LGToolbar toolbar) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.rvBonusCard = rvBonusCard;
    this.textView4 = textView4;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view this layout's root. addView below then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bonus_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusCardDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Because this lookup comes first, a missing loading_container is reported even if later ids
      // are also absent.
      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.rv_bonus_card;
      RecyclerView rvBonusCard = ViewBindings.findChildViewById(rootView, id);
      if (rvBonusCard == null) {
        break missingId;
      }

      // If textView4 is the first missing id, id holds R.id.textView4 at the break and the toolbar
      // is never looked up.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LGToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed; a root of another type
      // throws ClassCastException here.
      return new FragmentBonusCardDetailsBinding((ConstraintLayout) rootView,
          binding_loadingContainer, rvBonusCard, textView4, toolbar);
    }
    // Converts the id to its package:type/entry name, so the NullPointerException message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
