/*
 * Dagger factory that constructs RetailRocketRepositoryImpl around an IRetailRocketApiService
 * obtained from its provider. get pulls the service and passes it to newInstance, which invokes
 * the constructor. create is what a component uses to build this factory. Each get call yields a
 * new repository object.
 */
package com.pelsavia.analytics.retail_rocket.network.repo;

import com.pelsavia.app.remote.network.api.IRetailRocketApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetailRocketRepositoryImpl_Factory implements Factory<RetailRocketRepositoryImpl> {
  private final Provider<IRetailRocketApiService> retailRocketServiceProvider;

  public RetailRocketRepositoryImpl_Factory(
      Provider<IRetailRocketApiService> retailRocketServiceProvider) {
    this.retailRocketServiceProvider = retailRocketServiceProvider;
  }

  @Override
  public RetailRocketRepositoryImpl get() {
    return newInstance(retailRocketServiceProvider.get());
  }

  public static RetailRocketRepositoryImpl_Factory create(
      Provider<IRetailRocketApiService> retailRocketServiceProvider) {
    return new RetailRocketRepositoryImpl_Factory(retailRocketServiceProvider);
  }

  public static RetailRocketRepositoryImpl newInstance(
      IRetailRocketApiService retailRocketService) {
    return new RetailRocketRepositoryImpl(retailRocketService);
  }
}
