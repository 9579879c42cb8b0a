/*
 * Declares one hook that fills a WebViewFragment's injected members.
 */
package com.pelsavia.app.view.web_view;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
