/*
 * Declares a single hook that injects dependencies into a StoreFilterValuesFragment.
 */
package com.pelsavia.app.view.map;

public interface StoreFilterValuesFragment_GeneratedInjector {
  void injectStoreFilterValuesFragment(StoreFilterValuesFragment storeFilterValuesFragment);
}
