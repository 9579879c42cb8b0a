/*
 * Implements the assisted factory for ReserveProductViewModel by forwarding the caller's fragment
 * arguments to a ReserveProductViewModel_Factory, which builds the view model and injects its
 * resource provider.
 */
package com.pelsavia.app.viewmodel.reserve;

import com.pelsavia.app.view.reserve.ReserveProductFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReserveProductViewModel_AssistedFactory_Impl implements ReserveProductViewModel.AssistedFactory {
  private final ReserveProductViewModel_Factory delegateFactory;

  ReserveProductViewModel_AssistedFactory_Impl(ReserveProductViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReserveProductViewModel create(ReserveProductFragmentArgs args) {
    return delegateFactory.get(args);
  }

  public static Provider<ReserveProductViewModel.AssistedFactory> create(
      ReserveProductViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this same implementation on every get, so all callers share one
    // delegate factory.
    return InstanceFactory.create(new ReserveProductViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
