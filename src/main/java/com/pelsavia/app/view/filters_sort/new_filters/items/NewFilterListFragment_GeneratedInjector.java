/*
 * Declares the single hook a component uses to inject a NewFilterListFragment.
 */
package com.pelsavia.app.view.filters_sort.new_filters.items;

public interface NewFilterListFragment_GeneratedInjector {
  void injectNewFilterListFragment(NewFilterListFragment newFilterListFragment);
}
