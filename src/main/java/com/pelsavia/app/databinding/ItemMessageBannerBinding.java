/*
 * Gives typed access to the item_message_banner layout: a FrameLayout root with one icon and two
 * text views, a title and a subtitle. The inflate overloads create the views and pass them to
 * bind. bind resolves the three children by ID into final fields, so callers set banner content
 * through this object rather than with repeated lookups. If the layout lacks any of the three IDs,
 * bind fails at once and names the missing one.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemMessageBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView bannerIcon;

  @NonNull
  public final AppCompatTextView tvBannerMessageSubtitle;

  @NonNull
  public final AppCompatTextView tvBannerMessageTitle;

  /**
   * Private; bind is the only way to create an instance, so every field arrives already checked as
   * non-null.
   */
  private ItemMessageBannerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView bannerIcon, @NonNull AppCompatTextView tvBannerMessageSubtitle,
      @NonNull AppCompatTextView tvBannerMessageTitle) {
    this.rootView = rootView;
    this.bannerIcon = bannerIcon;
    this.tvBannerMessageSubtitle = tvBannerMessageSubtitle;
    this.tvBannerMessageTitle = tvBannerMessageTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only shapes the layout params; the root is
    // attached separately by addView when asked. That means a null parent combined with
    // attachToParent true cannot be used.
    View root = inflater.inflate(R.layout.item_message_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBannerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so that its ID can be reported.
    int id;
    // Checks banner_icon, then the subtitle, then the title. The first one missing ends the
    // search, so a layout lacking both text views reports only the subtitle.
    missingId: {
      id = R.id.banner_icon;
      AppCompatImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.tv_banner_message_subtitle;
      AppCompatTextView tvBannerMessageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerMessageSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_banner_message_title;
      AppCompatTextView tvBannerMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerMessageTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new ItemMessageBannerBinding((FrameLayout) rootView, bannerIcon,
          tvBannerMessageSubtitle, tvBannerMessageTitle);
    }
    // Turns the failed ID into its full resource name, for example
    // com.pelsavia.app:id/tv_banner_message_title, so the message points at the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
