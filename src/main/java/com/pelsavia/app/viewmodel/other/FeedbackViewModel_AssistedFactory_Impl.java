/*
 * Implements FeedbackViewModel.AssistedFactory by forwarding create, which takes no arguments, to
 * FeedbackViewModel_Factory.get. The static create wraps one implementation in an InstanceFactory,
 * which returns that same object each time.
 */
package com.pelsavia.app.viewmodel.other;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FeedbackViewModel_AssistedFactory_Impl implements FeedbackViewModel.AssistedFactory {
  private final FeedbackViewModel_Factory delegateFactory;

  FeedbackViewModel_AssistedFactory_Impl(FeedbackViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FeedbackViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<FeedbackViewModel.AssistedFactory> create(
      FeedbackViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FeedbackViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
