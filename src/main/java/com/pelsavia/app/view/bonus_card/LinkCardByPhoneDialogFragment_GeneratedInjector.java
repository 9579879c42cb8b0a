/*
 * Declares the single hook that injects dependencies into a LinkCardByPhoneDialogFragment.
 */
package com.pelsavia.app.view.bonus_card;

public interface LinkCardByPhoneDialogFragment_GeneratedInjector {
  void injectLinkCardByPhoneDialogFragment(LinkCardByPhoneDialogFragment linkCardByPhoneDialogFragment);
}
