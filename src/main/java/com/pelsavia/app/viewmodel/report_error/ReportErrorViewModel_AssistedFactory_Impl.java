/*
 * Adapts ReportErrorViewModel.AssistedFactory onto ReportErrorViewModel_Factory. Its create takes
 * no arguments and returns the delegate's result, while the static create wraps one adapter in an
 * InstanceFactory so the returned Provider always hands back that same adapter.
 */
package com.pelsavia.app.viewmodel.report_error;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReportErrorViewModel_AssistedFactory_Impl implements ReportErrorViewModel.AssistedFactory {
  private final ReportErrorViewModel_Factory delegateFactory;

  ReportErrorViewModel_AssistedFactory_Impl(ReportErrorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReportErrorViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<ReportErrorViewModel.AssistedFactory> create(
      ReportErrorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReportErrorViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
