/*
 * Declares one method that takes a NewsFragment so its dependencies can be injected.
 */
package com.pelsavia.app.view.news;

public interface NewsFragment_GeneratedInjector {
  void injectNewsFragment(NewsFragment newsFragment);
}
