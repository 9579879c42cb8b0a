/*
 * Binds the two sort buttons of the news sort dialog layout under a LinearLayout root. Inflating
 * always goes through bind, which finds btn_new and then btn_popular and throws naming the first
 * one missing.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

/**
 * The views of R.layout.fragment_news_sort_dialog: one button per news sort.
 */
public final class FragmentNewsSortDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNew;

  @NonNull
  public final TextView btnPopular;

  private FragmentNewsSortDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNew,
      @NonNull TextView btnPopular) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.btnPopular = btnPopular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater drops any layout params it would have built for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached here only when asked; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_news_sort_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsSortDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls through to the throw, with id still set to the lookup
    // that failed: if only btn_popular is missing, the message names btn_popular.
    missingId: {
      id = R.id.btn_new;
      TextView btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.btn_popular;
      TextView btnPopular = ViewBindings.findChildViewById(rootView, id);
      if (btnPopular == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root makes bind fail
      // with a ClassCastException.
      return new FragmentNewsSortDialogBinding((LinearLayout) rootView, btnNew, btnPopular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
