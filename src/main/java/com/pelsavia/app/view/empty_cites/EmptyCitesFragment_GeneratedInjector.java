/*
 * Declares a single method that takes an EmptyCitesFragment to have its dependencies injected.
 */
package com.pelsavia.app.view.empty_cites;

public interface EmptyCitesFragment_GeneratedInjector {
  void injectEmptyCitesFragment(EmptyCitesFragment emptyCitesFragment);
}
