/*
 * Declares the single hook a component uses to inject a SaveFiltersFragment.
 */
package com.pelsavia.app.view.filters_sort.save_filter;

public interface SaveFiltersFragment_GeneratedInjector {
  void injectSaveFiltersFragment(SaveFiltersFragment saveFiltersFragment);
}
