/*
 * Keeps typed references to the three child views of the news layout, so a fragment needs no
 * lookups of its own. Both inflate methods end in bind, which finds each required child by id and
 * throws at the first one that is absent, so a binding never holds a null view. The root handed to
 * bind must be a ConstraintLayout, because bind casts it to one.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.toolbar.LGToolbar;

/**
 * The views of R.layout.fragment_news: the toolbar, the news list and the ComposeView that hosts
 * the advertising sheet.
 */
public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final LGToolbar toolbar;

  private FragmentNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView,
      @NonNull RecyclerView rvNews, @NonNull LGToolbar toolbar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.rvNews = rvNews;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and only then added to the parent by hand, so bind
    // receives the layout's own root and not the parent. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so a break leaves id naming the view that was not found;
    // if rv_news is absent, the exception names rv_news.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LGToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentNewsBinding((ConstraintLayout) rootView, composeView, rvNews, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
