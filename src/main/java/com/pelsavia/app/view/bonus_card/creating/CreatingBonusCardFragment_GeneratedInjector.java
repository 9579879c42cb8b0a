/*
 * Declares the single hook that injects dependencies into a CreatingBonusCardFragment.
 */
package com.pelsavia.app.view.bonus_card.creating;

public interface CreatingBonusCardFragment_GeneratedInjector {
  void injectCreatingBonusCardFragment(CreatingBonusCardFragment creatingBonusCardFragment);
}
