package com.pelsavia.app.view.brands;

/**
 * Component hook for filling a SearchBrandsFragment's fields after construction.
 */
public interface SearchBrandsFragment_GeneratedInjector {
  void injectSearchBrandsFragment(SearchBrandsFragment searchBrandsFragment);
}
