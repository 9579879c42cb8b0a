/*
 * Declares the single hook a component uses to inject a RangeFilterFragment.
 */
package com.pelsavia.app.view.filters_sort.new_filters.items;

public interface RangeFilterFragment_GeneratedInjector {
  void injectRangeFilterFragment(RangeFilterFragment rangeFilterFragment);
}
