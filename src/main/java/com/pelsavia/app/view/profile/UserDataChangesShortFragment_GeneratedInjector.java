/*
 * Declares the entry point that injects a UserDataChangesShortFragment's members.
 */
package com.pelsavia.app.view.profile;

public interface UserDataChangesShortFragment_GeneratedInjector {
  void injectUserDataChangesShortFragment(UserDataChangesShortFragment userDataChangesShortFragment);
}
