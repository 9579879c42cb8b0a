/*
 * Declares the entry point that injects a UserInformationFragment's members.
 */
package com.pelsavia.app.view.profile;

public interface UserInformationFragment_GeneratedInjector {
  void injectUserInformationFragment(UserInformationFragment userInformationFragment);
}
