/*
 * Gives typed access to the item_news layout: a CardView root holding a FrameLayout slot, a photo,
 * and four text views for the date, description, title and view count. The inflate overloads
 * create the tree, and bind resolves the six children by ID into final fields for callers to fill.
 * If any required ID is missing, bind throws and names the first one absent.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemNewsBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot gives callers the card methods directly, without a cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Its resource ID is R.id.adFrame, written in camelCase, while the other IDs here use
   * snake_case, so renaming it in the XML also means changing the lookup in bind.
   */
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  /**
   * Private; only bind constructs it, and only once all six lookups have returned views.
   */
  private ItemNewsBinding(@NonNull CardView rootView, @NonNull FrameLayout adFrame,
      @NonNull AppCompatImageView ivPhoto, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.ivPhoto = ivPhoto;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its ID can be reported.
    int id;
    // Checks adFrame first and tv_views last. One missing view stops the search, so the message
    // names only the earliest one absent in this order.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      // The cast requires the inflated root to be a CardView.
      return new ItemNewsBinding((CardView) rootView, adFrame, ivPhoto, tvDate, tvDescription,
          tvTitle, tvViews);
    }
    // Converts the failed ID into a full resource name, such as com.pelsavia.app:id/tv_date, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
