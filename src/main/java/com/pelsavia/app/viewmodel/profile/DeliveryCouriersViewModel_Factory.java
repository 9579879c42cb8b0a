/*
 * Builds DeliveryCouriersViewModel objects from navigation arguments given at call time. The
 * arguments go straight into the constructor. Only the ResourceProvider comes from the Provider
 * held here, fetched again on each get call and set afterwards through the base view model's
 * member injector.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.view.profile.DeliveryCouriersFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class DeliveryCouriersViewModel_Factory {
  private final Provider<ResourceProvider> resourceProvider;

  public DeliveryCouriersViewModel_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public DeliveryCouriersViewModel get(DeliveryCouriersFragmentArgs deliveryCouriersFragmentArgs) {
    DeliveryCouriersViewModel instance = newInstance(deliveryCouriersFragmentArgs);
    // Injection runs after construction, so the constructor cannot rely on this factory having set
    // the ResourceProvider yet.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static DeliveryCouriersViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new DeliveryCouriersViewModel_Factory(resourceProvider);
  }

  /**
   * Skips member injection, so callers using this directly get no ResourceProvider from this path.
   */
  public static DeliveryCouriersViewModel newInstance(
      DeliveryCouriersFragmentArgs deliveryCouriersFragmentArgs) {
    return new DeliveryCouriersViewModel(deliveryCouriersFragmentArgs);
  }
}
