/*
 * Inflates the item_recommendation layout and binds its FrameLayout root plus one TextView child.
 * bind treats the root itself as the container field and looks up recommendation_name beneath it.
 * It throws a NullPointerException carrying that id's resource name when the TextView is absent.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemRecommendationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView recommendationName;

  private ItemRecommendationBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView recommendationName) {
    this.rootView = rootView;
    this.container = container;
    this.recommendationName = recommendationName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens on the next line and
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // container is the root cast, not a lookup, so it is the same object as getRoot() and cannot
      // trigger the missing-id path. The cast throws ClassCastException first if the root is not a
      // FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.recommendation_name;
      TextView recommendationName = ViewBindings.findChildViewById(rootView, id);
      if (recommendationName == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as container.
      return new ItemRecommendationBinding((FrameLayout) rootView, container, recommendationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
