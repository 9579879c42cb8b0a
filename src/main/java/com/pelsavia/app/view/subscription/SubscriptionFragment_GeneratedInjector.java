/*
 * Declares one hook that fills a SubscriptionFragment's injected members.
 */
package com.pelsavia.app.view.subscription;

public interface SubscriptionFragment_GeneratedInjector {
  void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);
}
