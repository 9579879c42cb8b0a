/*
 * Forwards the no-argument BonusProgramViewModel.AssistedFactory create() to the delegate factory.
 * The static create wraps one adapter that the returned Provider yields on every get().
 */
package com.pelsavia.app.viewmodel.profile;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BonusProgramViewModel_AssistedFactory_Impl implements BonusProgramViewModel.AssistedFactory {
  private final BonusProgramViewModel_Factory delegateFactory;

  BonusProgramViewModel_AssistedFactory_Impl(BonusProgramViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BonusProgramViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<BonusProgramViewModel.AssistedFactory> create(BonusProgramViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BonusProgramViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
