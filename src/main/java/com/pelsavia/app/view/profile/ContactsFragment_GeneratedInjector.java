/*
 * Declares the method through which a ContactsFragment receives its members.
 */
package com.pelsavia.app.view.profile;

public interface ContactsFragment_GeneratedInjector {
  void injectContactsFragment(ContactsFragment contactsFragment);
}
