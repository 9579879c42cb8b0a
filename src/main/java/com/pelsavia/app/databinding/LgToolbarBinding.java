/*
 * Binds a toolbar layout that is inflated straight into a caller-supplied parent, so the parent
 * itself becomes the binding's root. The layout holds two icons, a content frame and four
 * ViewStubs for alternative toolbar contents. Only the two-argument inflate exists, because the
 * layout has no standalone root and always needs a container. bind checks the seven ids in order.
 * It throws a NullPointerException naming the first one that is absent.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsavia.app.R;

public final class LgToolbarBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent the layout was inflated into, not a root
   * defined by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final AppCompatImageView navigationIcon;

  @NonNull
  public final FrameLayout toolbarContentContainer;

  /**
   * Holds the ViewStub object found at bind time. Once ViewStub.inflate runs, the stub leaves its
   * parent, so this field no longer points at a view in the hierarchy. The other three stub fields
   * behave the same way.
   */
  @NonNull
  public final ViewStub toolbarImageAndTitleStub;

  @NonNull
  public final ViewStub toolbarOnlyTitleStub;

  @NonNull
  public final ViewStub toolbarSearchStub;

  @NonNull
  public final ViewStub toolbarTitleAndSubtitleStub;

  private LgToolbarBinding(@NonNull View rootView, @NonNull AppCompatImageView menuIcon,
      @NonNull AppCompatImageView navigationIcon,
      @NonNull FrameLayout toolbarContentContainer,
      @NonNull ViewStub toolbarImageAndTitleStub,
      @NonNull ViewStub toolbarOnlyTitleStub, @NonNull ViewStub toolbarSearchStub,
      @NonNull ViewStub toolbarTitleAndSubtitleStub) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.navigationIcon = navigationIcon;
    this.toolbarContentContainer = toolbarContentContainer;
    this.toolbarImageAndTitleStub = toolbarImageAndTitleStub;
    this.toolbarOnlyTitleStub = toolbarOnlyTitleStub;
    this.toolbarSearchStub = toolbarSearchStub;
    this.toolbarTitleAndSubtitleStub = toolbarTitleAndSubtitleStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LgToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other layouts, a null parent cannot be used, because the inflated views have
    // nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent at once. There is no detached step and
    // no attachToParent choice.
    inflater.inflate(R.layout.lg_toolbar, parent);
    // Binds the parent, since the inflated views are now among its children. Any other child of
    // parent that uses one of these ids could be found instead.
    return bind(parent);
  }

  @NonNull
  public static LgToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a failed lookup leaves id on the missing view, and
    // the lookups after it are skipped.
    missingId: {
      id = R.id.menu_icon;
      AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.navigation_icon;
      AppCompatImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_content_container;
      FrameLayout toolbarContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_image_and_title_stub;
      ViewStub toolbarImageAndTitleStub = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageAndTitleStub == null) {
        break missingId;
      }

      id = R.id.toolbar_only_title_stub;
      ViewStub toolbarOnlyTitleStub = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOnlyTitleStub == null) {
        break missingId;
      }

      id = R.id.toolbar_search_stub;
      ViewStub toolbarSearchStub = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchStub == null) {
        break missingId;
      }

      id = R.id.toolbar_title_and_subtitle_stub;
      ViewStub toolbarTitleAndSubtitleStub = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleAndSubtitleStub == null) {
        break missingId;
      }

      // No cast is made, since the root may be any view that contains these children.
      return new LgToolbarBinding(rootView, menuIcon, navigationIcon, toolbarContentContainer,
          toolbarImageAndTitleStub, toolbarOnlyTitleStub, toolbarSearchStub,
          toolbarTitleAndSubtitleStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
