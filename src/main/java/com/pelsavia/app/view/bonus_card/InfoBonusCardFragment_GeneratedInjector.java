/*
 * Declares the single hook that injects dependencies into an InfoBonusCardFragment.
 */
package com.pelsavia.app.view.bonus_card;

public interface InfoBonusCardFragment_GeneratedInjector {
  void injectInfoBonusCardFragment(InfoBonusCardFragment infoBonusCardFragment);
}
