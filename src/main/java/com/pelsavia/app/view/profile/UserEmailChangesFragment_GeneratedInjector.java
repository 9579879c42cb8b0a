/*
 * Declares the entry point that injects a UserEmailChangesFragment's members.
 */
package com.pelsavia.app.view.profile;

public interface UserEmailChangesFragment_GeneratedInjector {
  void injectUserEmailChangesFragment(UserEmailChangesFragment userEmailChangesFragment);
}
