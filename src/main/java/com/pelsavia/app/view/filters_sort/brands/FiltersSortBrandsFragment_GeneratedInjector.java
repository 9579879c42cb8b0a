/*
 * Declares the single hook a component uses to inject a FiltersSortBrandsFragment.
 */
package com.pelsavia.app.view.filters_sort.brands;

public interface FiltersSortBrandsFragment_GeneratedInjector {
  void injectFiltersSortBrandsFragment(FiltersSortBrandsFragment filtersSortBrandsFragment);
}
