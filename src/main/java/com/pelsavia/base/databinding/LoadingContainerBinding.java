/*
 * Wraps the loading_container layout, whose root view is itself the FrameLayout exposed as
 * loadingContainer. Both inflate overloads inflate without attaching, add the view to the parent
 * only when asked, then pass it to bind, which does the cast.
 */
package com.pelsavia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.pelsavia.base.R;

public final class LoadingContainerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout loadingContainer;

  private LoadingContainerBinding(FrameLayout rootView,
      FrameLayout loadingContainer) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LoadingContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoadingContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root rather than the parent, so bind
    // receives the right view. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.loading_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoadingContainerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and loadingContainer are the same object. A root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout loadingContainer = (FrameLayout) rootView;

    return new LoadingContainerBinding((FrameLayout) rootView, loadingContainer);
  }
}
