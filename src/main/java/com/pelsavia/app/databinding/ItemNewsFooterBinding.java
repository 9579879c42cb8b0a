/*
 * Wraps the news-footer layout so callers reach its root LinearLayout, a subscription view and an
 * email field directly. Both inflate overloads end in bind, which looks up each required child by
 * id and builds the binding only when every one is found; otherwise it throws with the missing
 * id's name.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class ItemNewsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnSubscription;

  @NonNull
  public final EditText etEmail;

  private ItemNewsFooterBinding(@NonNull LinearLayout rootView, @NonNull View btnSubscription,
      @NonNull EditText etEmail) {
    this.rootView = rootView;
    this.btnSubscription = btnSubscription;
    this.etEmail = etEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break reports the first child that is missing, for
    // example et_email when only the button is present.
    missingId: {
      id = R.id.btn_subscription;
      View btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new ItemNewsFooterBinding((LinearLayout) rootView, btnSubscription, etEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
