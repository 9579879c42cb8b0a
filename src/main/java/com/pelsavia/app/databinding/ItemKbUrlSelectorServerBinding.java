/*
 * Wraps one row of the item_kb_url_selector_server layout: a radio button plus title, url and
 * comment text views inside a LinearLayout root. Either inflate overload creates the row and
 * passes it to bind. bind resolves the four children in the order rb_checked, tv_comment,
 * tv_title, tv_url and builds the binding only when all four exist. A missing child stops the
 * lookup at that point and raises a NullPointerException carrying that child's resource name.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemKbUrlSelectorServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference is held; nothing in this class groups this radio button with those of other
   * rows, so any checked state across rows is left to the caller.
   */
  @NonNull
  public final RadioButton rbChecked;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrl;

  private ItemKbUrlSelectorServerBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbChecked, @NonNull TextView tvComment, @NonNull TextView tvTitle,
      @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.rbChecked = rbChecked;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKbUrlSelectorServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKbUrlSelectorServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kb_url_selector_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKbUrlSelectorServerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Example: if tv_comment is absent, id stays R.id.tv_comment and the break skips tv_title and
    // tv_url entirely, so the message names tv_comment even if those later views are missing too.
    missingId: {
      id = R.id.rb_checked;
      RadioButton rbChecked = ViewBindings.findChildViewById(rootView, id);
      if (rbChecked == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // The root is cast last, after the children are found, so a root that is not a LinearLayout
      // surfaces as ClassCastException.
      return new ItemKbUrlSelectorServerBinding((LinearLayout) rootView, rbChecked, tvComment,
          tvTitle, tvUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
