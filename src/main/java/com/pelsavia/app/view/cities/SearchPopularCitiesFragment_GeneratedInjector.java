/*
 * Declares a single method that takes a SearchPopularCitiesFragment to have its dependencies
 * injected.
 */
package com.pelsavia.app.view.cities;

public interface SearchPopularCitiesFragment_GeneratedInjector {
  void injectSearchPopularCitiesFragment(SearchPopularCitiesFragment searchPopularCitiesFragment);
}
