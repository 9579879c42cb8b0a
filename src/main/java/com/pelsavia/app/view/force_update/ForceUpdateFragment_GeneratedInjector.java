/*
 * Declares the single hook a component uses to inject a ForceUpdateFragment.
 */
package com.pelsavia.app.view.force_update;

public interface ForceUpdateFragment_GeneratedInjector {
  void injectForceUpdateFragment(ForceUpdateFragment forceUpdateFragment);
}
