/*
 * Gives typed access to the views of the fragment_looks layout: a FrameLayout root with btn_close,
 * btn_products, pv_stories, tv_title and view_pager. Both inflate overloads end in bind, which
 * searches for these five IDs in that order and passes them to the private constructor. The first
 * one not found ends binding with a NullPointerException naming it, and no partial binding is
 * returned.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelsavia.app.R;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public final class FragmentLooksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnProducts;

  /**
   * Holds the StoriesProgressView from the storiesprogressview library, found with the same
   * generic lookup as the platform widgets.
   */
  @NonNull
  public final StoriesProgressView pvStories;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentLooksBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnProducts, @NonNull StoriesProgressView pvStories,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnProducts = btnProducts;
    this.pvStories = pvStories;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the addView call below, never by the inflater; it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_looks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLooksBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break out of the labelled block leaves it at the ID that
    // failed.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_products;
      TextView btnProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnProducts == null) {
        break missingId;
      }

      id = R.id.pv_stories;
      StoriesProgressView pvStories = ViewBindings.findChildViewById(rootView, id);
      if (pvStories == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentLooksBinding((FrameLayout) rootView, btnClose, btnProducts, pvStories,
          tvTitle, viewPager);
    }
    // For example, a layout missing view_pager passes the first four lookups and fails on the
    // last, so the message names package:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
