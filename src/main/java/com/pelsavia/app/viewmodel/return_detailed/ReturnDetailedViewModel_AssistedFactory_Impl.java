/*
 * Implements the assisted factory for ReturnDetailedViewModel: the caller passes only the return
 * id, and a shared ReturnDetailedViewModel_Factory supplies the three use cases and the resource
 * provider.
 */
package com.pelsavia.app.viewmodel.return_detailed;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReturnDetailedViewModel_AssistedFactory_Impl implements ReturnDetailedViewModel.AssistedFactory {
  private final ReturnDetailedViewModel_Factory delegateFactory;

  ReturnDetailedViewModel_AssistedFactory_Impl(ReturnDetailedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReturnDetailedViewModel create(int returnId) {
    // The id is passed through unchecked, so any int, including zero or a negative value, reaches
    // the view model constructor.
    return delegateFactory.get(returnId);
  }

  public static Provider<ReturnDetailedViewModel.AssistedFactory> create(
      ReturnDetailedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReturnDetailedViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
