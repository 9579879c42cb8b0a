/*
 * Declares the method through which an AdvertisingTermsFragment receives its members.
 */
package com.pelsavia.app.view.profile;

public interface AdvertisingTermsFragment_GeneratedInjector {
  void injectAdvertisingTermsFragment(AdvertisingTermsFragment advertisingTermsFragment);
}
