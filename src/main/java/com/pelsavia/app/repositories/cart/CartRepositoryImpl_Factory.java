/*
 * Supplies CartRepositoryImpl instances to the dependency graph, resolving the cart API service
 * through a Provider at the moment each repository is built.
 */
package com.pelsavia.app.repositories.cart;

import com.pelsavia.app.remote.network.api.ICartApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartRepositoryImpl_Factory implements Factory<CartRepositoryImpl> {
  private final Provider<ICartApiService> apiServiceProvider;

  public CartRepositoryImpl_Factory(Provider<ICartApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CartRepositoryImpl get() {
    // Every get call constructs a fresh repository; the provider is consulted per call rather than
    // once in the constructor.
    return newInstance(apiServiceProvider.get());
  }

  public static CartRepositoryImpl_Factory create(
      Provider<ICartApiService> apiServiceProvider) {
    return new CartRepositoryImpl_Factory(apiServiceProvider);
  }

  public static CartRepositoryImpl newInstance(ICartApiService apiService) {
    return new CartRepositoryImpl(apiService);
  }
}
