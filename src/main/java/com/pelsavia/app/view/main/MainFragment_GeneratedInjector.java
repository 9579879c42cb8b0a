/*
 * Declares a single hook that injects dependencies into a MainFragment.
 */
package com.pelsavia.app.view.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
