/*
 * View binding for badge_points, whose root is itself a TextView, so no child lookups are needed.
 * inflate creates the view, adds it to parent only when asked, and hands it to bind, which casts
 * and wraps it.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class BadgePointsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BadgePointsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.badge_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgePointsBinding bind(@NonNull View rootView) {
    // The explicit guard enforces the @NonNull parameter at runtime. The cast below then throws
    // ClassCastException if the view is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BadgePointsBinding((TextView) rootView);
  }
}
