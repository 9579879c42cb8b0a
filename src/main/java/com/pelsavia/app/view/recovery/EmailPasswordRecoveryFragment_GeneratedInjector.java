/*
 * Declares one method that accepts an EmailPasswordRecoveryFragment for member injection.
 */
package com.pelsavia.app.view.recovery;

public interface EmailPasswordRecoveryFragment_GeneratedInjector {
  void injectEmailPasswordRecoveryFragment(
      EmailPasswordRecoveryFragment emailPasswordRecoveryFragment);
}
