/*
 * Supplies HomeRepositoryImpl instances by resolving the home service from a Provider and passing
 * it to the repository constructor whenever get is called.
 */
package com.pelsavia.app.repositories.home;

import com.pelsavia.app.remote.network.api.IHomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  private final Provider<IHomeService> homeServiceProvider;

  public HomeRepositoryImpl_Factory(Provider<IHomeService> homeServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    return newInstance(homeServiceProvider.get());
  }

  public static HomeRepositoryImpl_Factory create(
      Provider<IHomeService> homeServiceProvider) {
    return new HomeRepositoryImpl_Factory(homeServiceProvider);
  }

  /**
   * Lets callers that already hold a home service build the repository directly, bypassing any
   * Provider.
   */
  public static HomeRepositoryImpl newInstance(IHomeService homeService) {
    return new HomeRepositoryImpl(homeService);
  }
}
