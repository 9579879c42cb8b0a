/*
 * Declares the single hook a component uses to inject a FiltersSortBrandsNewFragment.
 */
package com.pelsavia.app.view.filters_sort.brands;

public interface FiltersSortBrandsNewFragment_GeneratedInjector {
  void injectFiltersSortBrandsNewFragment(FiltersSortBrandsNewFragment filtersSortBrandsNewFragment);
}
