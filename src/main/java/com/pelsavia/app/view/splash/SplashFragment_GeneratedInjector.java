/*
 * Declares one void method that accepts a SplashFragment, leaving its behavior to implementations.
 */
package com.pelsavia.app.view.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
