/*
 * Declares the one method through which a Dagger component injects the bonus-card dialog
 * fragment's fields.
 */
package com.pelsavia.app.view.authorization;

public interface AuthorizationByBonusCardDialogFragment_GeneratedInjector {
  void injectAuthorizationByBonusCardDialogFragment(
      AuthorizationByBonusCardDialogFragment authorizationByBonusCardDialogFragment);
}
