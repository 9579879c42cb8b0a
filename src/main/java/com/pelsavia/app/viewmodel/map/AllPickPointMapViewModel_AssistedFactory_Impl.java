/*
 * Adapts AllPickPointMapViewModel_Factory to the AllPickPointMapViewModel.AssistedFactory
 * interface. The caller supplies the fragment arguments at creation time, and all other
 * dependencies come from the delegate's providers.
 */
package com.pelsavia.app.viewmodel.map;

import com.pelsavia.app.view.map.pickpoint_map.AllPickPointMapFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AllPickPointMapViewModel_AssistedFactory_Impl implements AllPickPointMapViewModel.AssistedFactory {
  private final AllPickPointMapViewModel_Factory delegateFactory;

  AllPickPointMapViewModel_AssistedFactory_Impl(
      AllPickPointMapViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AllPickPointMapViewModel create(AllPickPointMapFragmentArgs pickPointArgs) {
    return delegateFactory.get(pickPointArgs);
  }

  public static Provider<AllPickPointMapViewModel.AssistedFactory> create(
      AllPickPointMapViewModel_Factory delegateFactory) {
    // Hands out this one adapter through an InstanceFactory, so every Provider lookup returns the
    // same object.
    return InstanceFactory.create(new AllPickPointMapViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
