/*
 * Binds the popular-cities layout, whose root is a FrameLayout. It exposes a loading button, the
 * cities list, a loading container binding and two text views. Control runs from inflate through
 * bind, which resolves the five children in order and throws a NullPointerException naming the
 * first one it cannot find. The loading container is wrapped in its own binding during lookup.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;
import com.pelsavia.app.custom.loading.LoadingButton;
import com.pelsavia.base.databinding.LoadingContainerBinding;

public final class FragmentPopularCitiesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingButton btnByGeolocation;

  @NonNull
  public final RecyclerView citiesRecycler;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private FragmentPopularCitiesBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingButton btnByGeolocation, @NonNull RecyclerView citiesRecycler,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnByGeolocation = btnByGeolocation;
    this.citiesRecycler = citiesRecycler;
    this.loadingContainer = loadingContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopularCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off in the inflater call so the result is this layout's root, which bind
    // expects. Attachment is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_popular_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopularCitiesBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so whichever break fires leaves the right id for the message
    // after the block.
    missingId: {
      id = R.id.btn_by_geolocation;
      LoadingButton btnByGeolocation = ViewBindings.findChildViewById(rootView, id);
      if (btnByGeolocation == null) {
        break missingId;
      }

      id = R.id.cities_recycler;
      RecyclerView citiesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (citiesRecycler == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // Wraps the container only after confirming it exists, so the nested bind is never handed
      // null.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast to FrameLayout: a root of another type throws ClassCastException here, after all
      // child lookups have succeeded.
      return new FragmentPopularCitiesBinding((FrameLayout) rootView, btnByGeolocation,
          citiesRecycler, binding_loadingContainer, subtitle, title);
    }
    // For example, if cities_recycler is absent but btn_by_geolocation is present, id was set to
    // cities_recycler when the break fired, and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
