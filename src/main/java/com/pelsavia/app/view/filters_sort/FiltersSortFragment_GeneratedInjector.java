/*
 * Declares a single method that takes a FiltersSortFragment to have its dependencies injected.
 */
package com.pelsavia.app.view.filters_sort;

public interface FiltersSortFragment_GeneratedInjector {
  void injectFiltersSortFragment(FiltersSortFragment filtersSortFragment);
}
