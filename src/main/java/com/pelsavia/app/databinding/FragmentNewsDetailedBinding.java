/*
 * Gives typed access to the eleven child views of the detailed news layout under a FrameLayout
 * root. Both inflate methods lead into bind, which resolves every child by id in a fixed order and
 * throws on the first one missing, so a binding is never built with a null view. The view passed
 * to bind has to be a FrameLayout, since it is cast to one when the binding is built.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

/**
 * The views of R.layout.fragment_news_detailed: the article (photo, date, views, title, subtitle,
 * HTML text, advertising mark), the subscription button, the related news and the ComposeView that
 * hosts the advertising sheet.
 */
public final class FragmentNewsDetailedBinding implements ViewBinding {
  /**
   * The root as cast in bind; getRoot returns it. adFrame is a different FrameLayout, found inside
   * this root by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSubscription;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final RecyclerView rvRelatedNews;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final WebView webView;

  /**
   * The constructor is private, so a binding only comes from bind, which has already checked every
   * argument for null.
   */
  private FragmentNewsDetailedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adFrame,
      @NonNull ImageView btnBack,
      @NonNull TextView btnSubscription,
      @NonNull ComposeView composeView,
      @NonNull AppCompatImageView ivPhoto,
      @NonNull RecyclerView rvRelatedNews,
      @NonNull TextView tvDate,
      @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle,
      @NonNull TextView tvViews,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.btnBack = btnBack;
    this.btnSubscription = btnSubscription;
    this.composeView = composeView;
    this.ivPhoto = ivPhoto;
    this.rvRelatedNews = rvRelatedNews;
    this.tvDate = tvDate;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the inflater has no container to derive the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added to the parent here after
    // inflating, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailedBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id always holds the one in progress. If both ad_frame
    // and web_view were absent, only ad_frame would be reported, because the first failed lookup
    // ends the block.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_subscription;
      TextView btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // The lookup is generic, so the view under iv_photo must really be an AppCompatImageView. A
      // view of another class fails with a class cast at this assignment, while btnBack accepts
      // any ImageView.
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rv_related_news;
      RecyclerView rvRelatedNews = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedNews == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new FragmentNewsDetailedBinding((FrameLayout) rootView, adFrame, btnBack,
          btnSubscription, composeView, ivPhoto, rvRelatedNews, tvDate, tvSubtitle, tvTitle, tvViews,
          webView);
    }
    // getResourceName turns the numeric id into its package:id/name form, for example one ending
    // in id/tv_title, and that form goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
