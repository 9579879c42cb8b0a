/*
 * Declares one method that takes a NewsDetailedFragment so its dependencies can be injected.
 */
package com.pelsavia.app.view.news_detailed;

public interface NewsDetailedFragment_GeneratedInjector {
  void injectNewsDetailedFragment(NewsDetailedFragment newsDetailedFragment);
}
