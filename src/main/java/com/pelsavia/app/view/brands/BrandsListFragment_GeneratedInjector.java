/*
 * Declares the single hook that injects dependencies into a BrandsListFragment.
 */
package com.pelsavia.app.view.brands;

public interface BrandsListFragment_GeneratedInjector {
  void injectBrandsListFragment(BrandsListFragment brandsListFragment);
}
