/*
 * Declares the single hook that injects dependencies into a LinkByBonusCardFragment.
 */
package com.pelsavia.app.view.bonus_card;

public interface LinkByBonusCardFragment_GeneratedInjector {
  void injectLinkByBonusCardFragment(LinkByBonusCardFragment linkByBonusCardFragment);
}
