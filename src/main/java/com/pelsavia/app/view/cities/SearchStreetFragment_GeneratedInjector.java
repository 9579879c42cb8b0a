/*
 * Declares a single method that takes a SearchStreetFragment to have its dependencies injected.
 */
package com.pelsavia.app.view.cities;

public interface SearchStreetFragment_GeneratedInjector {
  void injectSearchStreetFragment(SearchStreetFragment searchStreetFragment);
}
