/*
 * Declares a single hook that injects dependencies into a SearchStoreFragment.
 */
package com.pelsavia.app.view.map;

public interface SearchStoreFragment_GeneratedInjector {
  void injectSearchStoreFragment(SearchStoreFragment searchStoreFragment);
}
