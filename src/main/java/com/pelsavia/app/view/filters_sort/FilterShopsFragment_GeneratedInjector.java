/*
 * Declares a single method that takes a FilterShopsFragment to have its dependencies injected.
 */
package com.pelsavia.app.view.filters_sort;

public interface FilterShopsFragment_GeneratedInjector {
  void injectFilterShopsFragment(FilterShopsFragment filterShopsFragment);
}
