/*
 * Declares one method that takes a NotificationsFragment so its dependencies can be injected.
 */
package com.pelsavia.app.view.notifications;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
