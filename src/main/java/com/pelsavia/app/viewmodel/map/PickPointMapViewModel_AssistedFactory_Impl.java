/*
 * Adapts PickPointMapViewModel_Factory to the PickPointMapViewModel.AssistedFactory interface.
 * create(args) forwards to the factory's get, which resolves every other dependency itself. The
 * static create wraps one adapter in an InstanceFactory, so every request to that provider returns
 * the same adapter.
 */
package com.pelsavia.app.viewmodel.map;

import com.pelsavia.app.view.map.pickpoint_map.PickPointMapFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PickPointMapViewModel_AssistedFactory_Impl implements PickPointMapViewModel.AssistedFactory {
  private final PickPointMapViewModel_Factory delegateFactory;

  PickPointMapViewModel_AssistedFactory_Impl(PickPointMapViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PickPointMapViewModel create(PickPointMapFragmentArgs args) {
    return delegateFactory.get(args);
  }

  public static Provider<PickPointMapViewModel.AssistedFactory> create(
      PickPointMapViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PickPointMapViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
