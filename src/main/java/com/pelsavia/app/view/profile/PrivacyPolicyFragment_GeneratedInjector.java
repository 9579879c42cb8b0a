/*
 * Declares the method through which a PrivacyPolicyFragment receives its members.
 */
package com.pelsavia.app.view.profile;

public interface PrivacyPolicyFragment_GeneratedInjector {
  void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment);
}
