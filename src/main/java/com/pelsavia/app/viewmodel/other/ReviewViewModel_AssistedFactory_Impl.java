/*
 * Backs ReviewViewModel.AssistedFactory: create takes no arguments and delegates to
 * ReviewViewModel_Factory.get. The static create wraps one implementation in an InstanceFactory,
 * which returns that same object each time.
 */
package com.pelsavia.app.viewmodel.other;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReviewViewModel_AssistedFactory_Impl implements ReviewViewModel.AssistedFactory {
  private final ReviewViewModel_Factory delegateFactory;

  ReviewViewModel_AssistedFactory_Impl(ReviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReviewViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<ReviewViewModel.AssistedFactory> create(
      ReviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReviewViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
