/*
 * Declares the method through which a ChangeAddressUserFragment receives its members.
 */
package com.pelsavia.app.view.profile;

public interface ChangeAddressUserFragment_GeneratedInjector {
  void injectChangeAddressUserFragment(ChangeAddressUserFragment changeAddressUserFragment);
}
