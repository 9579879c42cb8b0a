/*
 * Declares the method through which an AddAddressUserFragment receives its members.
 */
package com.pelsavia.app.view.profile;

public interface AddAddressUserFragment_GeneratedInjector {
  void injectAddAddressUserFragment(AddAddressUserFragment addAddressUserFragment);
}
