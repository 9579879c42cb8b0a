/*
 * Wraps the item_html layout, whose single view is a WebView, and exposes it as both the root and
 * innerWebView.
 */
package com.pelsavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsavia.app.R;

public final class ItemHtmlBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView innerWebView;

  private ItemHtmlBinding(@NonNull WebView rootView, @NonNull WebView innerWebView) {
    this.rootView = rootView;
    this.innerWebView = innerWebView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that root is the WebView, not parent; attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHtmlBinding bind(@NonNull View rootView) {
    // No lookup follows that could report a null root, so this explicit check throws a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // innerWebView is the root itself, and a different root type fails this cast with
    // ClassCastException.
    WebView innerWebView = (WebView) rootView;

    return new ItemHtmlBinding((WebView) rootView, innerWebView);
  }
}
