/*
 * Declares the method a Dagger component uses to inject BaseSearchFragment.
 */
package com.pelsavia.app.view.base;

public interface BaseSearchFragment_GeneratedInjector {
  void injectBaseSearchFragment(BaseSearchFragment baseSearchFragment);
}
