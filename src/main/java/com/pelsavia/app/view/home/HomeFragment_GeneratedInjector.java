/*
 * Declares a single hook that injects dependencies into a HomeFragment.
 */
package com.pelsavia.app.view.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
