/*
 * Dagger factory that builds SendRetailRocketEventUseCase from an IRetailRocketRepository and a
 * UserInteractor. get resolves both providers and hands the values to newInstance, which calls the
 * constructor directly. create wraps the providers for a component. No null check is applied,
 * unlike the module-backed factories, because a constructor call cannot yield null.
 */
package com.pelsavia.analytics.retail_rocket.network;

import com.pelsavia.analytics.retail_rocket.network.repo.IRetailRocketRepository;
import com.pelsavia.app.domain.interactor.UserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendRetailRocketEventUseCase_Factory implements Factory<SendRetailRocketEventUseCase> {
  private final Provider<IRetailRocketRepository> retailRocketRepositoryProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  public SendRetailRocketEventUseCase_Factory(
      Provider<IRetailRocketRepository> retailRocketRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.retailRocketRepositoryProvider = retailRocketRepositoryProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public SendRetailRocketEventUseCase get() {
    // Each get asks both providers again, so whether the dependencies are shared or fresh is
    // decided by the providers, not by this factory.
    return newInstance(retailRocketRepositoryProvider.get(), userInteractorProvider.get());
  }

  public static SendRetailRocketEventUseCase_Factory create(
      Provider<IRetailRocketRepository> retailRocketRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new SendRetailRocketEventUseCase_Factory(retailRocketRepositoryProvider, userInteractorProvider);
  }

  public static SendRetailRocketEventUseCase newInstance(
      IRetailRocketRepository retailRocketRepository, UserInteractor userInteractor) {
    return new SendRetailRocketEventUseCase(retailRocketRepository, userInteractor);
  }
}
