/*
 * Declares a single method that takes a CatalogFragment to have its dependencies injected.
 */
package com.pelsavia.app.view.catalog;

public interface CatalogFragment_GeneratedInjector {
  void injectCatalogFragment(CatalogFragment catalogFragment);
}
