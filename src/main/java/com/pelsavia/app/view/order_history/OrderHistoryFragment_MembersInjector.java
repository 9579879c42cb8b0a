/*
 * Assigns a BridgeFragment and a UserInteractor to an OrderHistoryFragment. Both providers are
 * kept from construction. Each injectMembers call draws one value from each provider, bridge first
 * and then the user interactor, and hands it to the static setters, which do nothing but assign
 * the fragment's fields.
 */
package com.pelsavia.app.view.order_history;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.utils.bridge.BridgeFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryFragment_MembersInjector implements MembersInjector<OrderHistoryFragment> {
  private final Provider<BridgeFragment> bridgeFragmentProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  public OrderHistoryFragment_MembersInjector(Provider<BridgeFragment> bridgeFragmentProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.bridgeFragmentProvider = bridgeFragmentProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  /**
   * Equivalent to calling the constructor with the same two providers.
   */
  public static MembersInjector<OrderHistoryFragment> create(
      Provider<BridgeFragment> bridgeFragmentProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new OrderHistoryFragment_MembersInjector(bridgeFragmentProvider, userInteractorProvider);
  }

  /**
   * If the bridge provider throws, userInteractor is not set on this call, because the assignments
   * run in sequence.
   */
  @Override
  public void injectMembers(OrderHistoryFragment instance) {
    injectBridgeFragment(instance, bridgeFragmentProvider.get());
    injectUserInteractor(instance, userInteractorProvider.get());
  }

  public static void injectBridgeFragment(OrderHistoryFragment instance,
      BridgeFragment bridgeFragment) {
    instance.bridgeFragment = bridgeFragment;
  }

  public static void injectUserInteractor(OrderHistoryFragment instance,
      UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }
}
