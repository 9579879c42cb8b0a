/*
 * Declares the entry point that injects a UserDataChangesFragment's members.
 */
package com.pelsavia.app.view.profile;

public interface UserDataChangesFragment_GeneratedInjector {
  void injectUserDataChangesFragment(UserDataChangesFragment userDataChangesFragment);
}
