/*
 * Declares a single method that takes a CategoriesFragment to have its dependencies injected.
 */
package com.pelsavia.app.view.catalog;

public interface CategoriesFragment_GeneratedInjector {
  void injectCategoriesFragment(CategoriesFragment categoriesFragment);
}
