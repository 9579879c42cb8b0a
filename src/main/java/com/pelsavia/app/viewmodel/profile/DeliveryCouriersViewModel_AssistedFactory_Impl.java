/*
 * Adapts the delegate factory to DeliveryCouriersViewModel.AssistedFactory so the caller supplies
 * DeliveryCouriersFragmentArgs when creating the view model. create(args) passes them through
 * unchanged, and the static create wraps one adapter that its Provider returns on every get().
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.view.profile.DeliveryCouriersFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeliveryCouriersViewModel_AssistedFactory_Impl implements DeliveryCouriersViewModel.AssistedFactory {
  private final DeliveryCouriersViewModel_Factory delegateFactory;

  DeliveryCouriersViewModel_AssistedFactory_Impl(DeliveryCouriersViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeliveryCouriersViewModel create(DeliveryCouriersFragmentArgs args) {
    return delegateFactory.get(args);
  }

  public static Provider<DeliveryCouriersViewModel.AssistedFactory> create(DeliveryCouriersViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeliveryCouriersViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
