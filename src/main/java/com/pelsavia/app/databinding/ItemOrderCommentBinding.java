/*
 * Wraps the order-comment layout, exposing its LinearLayoutCompat root, a CustomEditText and a
 * title. The root also serves as the body field. bind casts the root first, then looks up the two
 * children by id, and throws naming the first id that is missing.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.edittext.CustomEditText;

public final class ItemOrderCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView; no separate body view is looked up.
   */
  @NonNull
  public final LinearLayoutCompat body;

  @NonNull
  public final CustomEditText commentEdit;

  @NonNull
  public final AppCompatTextView title;

  private ItemOrderCommentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat body, @NonNull CustomEditText commentEdit,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.commentEdit = commentEdit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root its layout params. A true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayoutCompat body = (LinearLayoutCompat) rootView;

    // body is cast before this block, so a root of the wrong class throws ClassCastException
    // before any id is checked.
    int id;
    // comment_edit is checked before title, so when both are absent the message names
    // comment_edit.
    missingId: {
      id = R.id.comment_edit;
      // The result is cast to CustomEditText; a different view class under this id throws
      // ClassCastException, not the missing-view error.
      CustomEditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemOrderCommentBinding((LinearLayoutCompat) rootView, body, commentEdit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
