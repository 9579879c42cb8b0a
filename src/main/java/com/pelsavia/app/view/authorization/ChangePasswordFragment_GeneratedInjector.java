/*
 * Declares the method a Dagger component uses to inject the change-password fragment.
 */
package com.pelsavia.app.view.authorization;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
