/*
 * Declares the method through which an AddressUserFragment receives its members.
 */
package com.pelsavia.app.view.profile;

public interface AddressUserFragment_GeneratedInjector {
  void injectAddressUserFragment(AddressUserFragment addressUserFragment);
}
