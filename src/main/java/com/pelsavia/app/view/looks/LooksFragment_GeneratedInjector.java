/*
 * Declares a single hook that injects dependencies into a LooksFragment.
 */
package com.pelsavia.app.view.looks;

public interface LooksFragment_GeneratedInjector {
  void injectLooksFragment(LooksFragment looksFragment);
}
