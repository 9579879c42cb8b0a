/*
 * Declares a single method that takes a SearchCitiesFragment to have its dependencies injected.
 */
package com.pelsavia.app.view.cities;

public interface SearchCitiesFragment_GeneratedInjector {
  void injectSearchCitiesFragment(SearchCitiesFragment searchCitiesFragment);
}
