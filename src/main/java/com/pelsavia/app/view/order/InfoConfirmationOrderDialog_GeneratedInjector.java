/*
 * Declares one method that takes an InfoConfirmationOrderDialog so its dependencies can be
 * injected.
 */
package com.pelsavia.app.view.order;

public interface InfoConfirmationOrderDialog_GeneratedInjector {
  void injectInfoConfirmationOrderDialog(InfoConfirmationOrderDialog infoConfirmationOrderDialog);
}
