/*
 * Binds the layout for a rules screen: a ConstraintLayout holding an exit icon, a frame, a title,
 * a RecyclerView for fields and an included loading container. The included container is exposed
 * through LoadingContainerBinding, a type from the com.pelsavia.base package. inflate always ends
 * in bind. bind checks the five ids in order and returns a binding only when every one is found.
 * Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class LayoutRecommendationTechnologyRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final FrameLayout frameLayout4;

  /**
   * A binding for the included loading layout rather than its root view. Its own views are reached
   * through it.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final RecyclerView rvFields;

  @NonNull
  public final TextView titleTextView;

  private LayoutRecommendationTechnologyRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView exit, @NonNull FrameLayout frameLayout4,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView rvFields,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.exit = exit;
    this.frameLayout4 = frameLayout4;
    this.loadingContainer = loadingContainer;
    this.rvFields = rvFields;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendationTechnologyRulesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendationTechnologyRulesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so inflate returns
    // this layout's root for bind.
    View root = inflater.inflate(R.layout.layout_recommendation_technology_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendationTechnologyRulesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.frameLayout4;
      FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The included view is handed to the other package's bind as soon as it is found. Whatever
      // checks that bind makes run before the RecyclerView and title lookups.
      LoadingContainerBinding bindloadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.rv_fields;
      RecyclerView rvFields = ViewBindings.findChildViewById(rootView, id);
      if (rvFields == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type fails the cast with a
      // ClassCastException.
      return new LayoutRecommendationTechnologyRulesBinding((ConstraintLayout) rootView, exit,
          frameLayout4, bindloadingContainer, rvFields, titleTextView);
    }
    // id still holds the lookup that failed, so the message names exactly one view, the first
    // missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
