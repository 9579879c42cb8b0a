/*
 * Inflates the item_recommendation_container layout and binds one RecyclerView child beneath a
 * LinearLayout root. inflate passes the new root to bind, which either wraps both views or throws
 * a NullPointerException naming rv_recommendation.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemRecommendationContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecommendation;

  private ItemRecommendationContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecommendation) {
    this.rootView = rootView;
    this.rvRecommendation = rvRecommendation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout_ attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. addView follows only
    // when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_recommendation_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rv_recommendation;
      // findChildViewById searches beneath rootView, so an rv_recommendation id placed on the root
      // itself would not be found here.
      RecyclerView rvRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendation == null) {
        break missingId;
      }

      // Nothing here sets an adapter or layout manager on rvRecommendation. The LinearLayout cast
      // runs only after the lookup has succeeded.
      return new ItemRecommendationContainerBinding((LinearLayout) rootView, rvRecommendation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
