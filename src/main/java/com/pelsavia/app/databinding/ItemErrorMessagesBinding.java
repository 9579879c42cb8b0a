/*
 * Holds typed references to the icon, title, subtitle and popup card of the item_error_messages
 * layout, whose root is a ConstraintLayout. inflate creates the layout unattached, adds it to
 * parent only on request and passes the root to bind. bind looks up the four ids in a fixed order
 * and throws with the name of the first one absent, so a returned binding has no null field.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemErrorMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView alertNotificationIcon;

  @NonNull
  public final AppCompatTextView alertSubtitle;

  @NonNull
  public final AppCompatTextView alertTitle;

  /**
   * popupCard is bound as a LinearLayoutCompat; a view under that id of another type fails with a
   * cast error in bind, not with the missing-view message.
   */
  @NonNull
  public final LinearLayoutCompat popupCard;

  private ItemErrorMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView alertNotificationIcon,
      @NonNull AppCompatTextView alertSubtitle, @NonNull AppCompatTextView alertTitle,
      @NonNull LinearLayoutCompat popupCard) {
    this.rootView = rootView;
    this.alertNotificationIcon = alertNotificationIcon;
    this.alertSubtitle = alertSubtitle;
    this.alertTitle = alertTitle;
    this.popupCard = popupCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, so the new root is what bind receives;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_error_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorMessagesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The order here decides which id is named when several are missing: with all four absent,
      // alert_notification_icon is reported, and with only alert_title and popup_card absent,
      // alert_title is.
      id = R.id.alert_notification_icon;
      AppCompatImageView alertNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertNotificationIcon == null) {
        break missingId;
      }

      id = R.id.alert_subtitle;
      AppCompatTextView alertSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (alertSubtitle == null) {
        break missingId;
      }

      id = R.id.alert_title;
      AppCompatTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.popup_card;
      LinearLayoutCompat popupCard = ViewBindings.findChildViewById(rootView, id);
      if (popupCard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemErrorMessagesBinding((ConstraintLayout) rootView, alertNotificationIcon,
          alertSubtitle, alertTitle, popupCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
