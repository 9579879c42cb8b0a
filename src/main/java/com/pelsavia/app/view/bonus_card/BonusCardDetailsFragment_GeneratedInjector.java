/*
 * Declares the single hook that injects dependencies into a BonusCardDetailsFragment.
 */
package com.pelsavia.app.view.bonus_card;

public interface BonusCardDetailsFragment_GeneratedInjector {

    void injectBonusCardDetailsFragment(
            BonusCardDetailsFragment fragment);
}
