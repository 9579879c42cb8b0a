/*
 * Declares the method through which a BonusProgramFragment receives its members.
 */
package com.pelsavia.app.view.profile;

public interface BonusProgramFragment_GeneratedInjector {
  void injectBonusProgramFragment(BonusProgramFragment bonusProgramFragment);
}
