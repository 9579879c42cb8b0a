/*
 * Declares the single hook that injects dependencies into LGFirebaseMessagingService.
 */
package com.pelsavia.app.services;

public interface LGFirebaseMessagingService_GeneratedInjector {
  void injectLGFirebaseMessagingService(LGFirebaseMessagingService lgFirebaseMessagingService);
}
