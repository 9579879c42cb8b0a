/*
 * Adapts MainViewModel_Factory to the MainViewModel.AssistedFactory interface, so every create()
 * call becomes one delegateFactory.get() call and returns a fresh view model.
 */
package com.pelsavia.app.viewmodel.main;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MainViewModel_AssistedFactory_Impl implements MainViewModel.AssistedFactory {
  private final MainViewModel_Factory delegateFactory;

  MainViewModel_AssistedFactory_Impl(MainViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MainViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<MainViewModel.AssistedFactory> create(
      MainViewModel_Factory delegateFactory) {
    // Wraps a single adapter in an InstanceFactory, so whoever asks this Provider always gets that
    // same adapter object.
    return InstanceFactory.create(new MainViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
