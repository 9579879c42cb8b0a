/*
 * Creates ReserveProductViewModel instances in two steps: the constructor receives the navigation
 * arguments, then the base class's resource provider is set through BaseViewModel_MembersInjector.
 */
package com.pelsavia.app.viewmodel.reserve;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.view.reserve.ReserveProductFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class ReserveProductViewModel_Factory {
  private final Provider<ResourceProvider> resourceProvider;

  public ReserveProductViewModel_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  /**
   * The provider is resolved afresh on each call, so whether view models share one
   * ResourceProvider depends on how that provider is scoped; injection must follow construction
   * because it needs the new instance.
   */
  public ReserveProductViewModel get(ReserveProductFragmentArgs args) {
    ReserveProductViewModel instance = newInstance(args);
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static ReserveProductViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ReserveProductViewModel_Factory(resourceProvider);
  }

  public static ReserveProductViewModel newInstance(ReserveProductFragmentArgs args) {
    return new ReserveProductViewModel(args);
  }
}
