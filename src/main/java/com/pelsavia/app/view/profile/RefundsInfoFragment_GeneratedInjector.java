/*
 * Declares the entry point that injects a RefundsInfoFragment's members.
 */
package com.pelsavia.app.view.profile;

public interface RefundsInfoFragment_GeneratedInjector {
  void injectRefundsInfoFragment(RefundsInfoFragment refundsInfoFragment);
}
