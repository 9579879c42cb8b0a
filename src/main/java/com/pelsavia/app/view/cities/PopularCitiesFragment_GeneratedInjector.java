/*
 * Declares a single method that takes a PopularCitiesFragment to have its dependencies injected.
 */
package com.pelsavia.app.view.cities;

public interface PopularCitiesFragment_GeneratedInjector {
  void injectPopularCitiesFragment(PopularCitiesFragment popularCitiesFragment);
}
