/*
 * Supplies SizeMatchingRepositoryImpl instances for the dependency graph; the size-matching API
 * service is kept as a Provider and resolved only inside get.
 */
package com.pelsavia.app.repositories.sizeMatching;

import com.pelsavia.app.remote.network.api.ISizeMatchingApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SizeMatchingRepositoryImpl_Factory implements Factory<SizeMatchingRepositoryImpl> {
  private final Provider<ISizeMatchingApiService> sizeMatchingApiProvider;

  public SizeMatchingRepositoryImpl_Factory(
      Provider<ISizeMatchingApiService> sizeMatchingApiProvider) {
    this.sizeMatchingApiProvider = sizeMatchingApiProvider;
  }

  @Override
  public SizeMatchingRepositoryImpl get() {
    return newInstance(sizeMatchingApiProvider.get());
  }

  public static SizeMatchingRepositoryImpl_Factory create(
      Provider<ISizeMatchingApiService> sizeMatchingApiProvider) {
    return new SizeMatchingRepositoryImpl_Factory(sizeMatchingApiProvider);
  }

  /**
   * Shared construction path used by get; callers holding a ready service can call it directly and
   * skip the provider lookup entirely.
   */
  public static SizeMatchingRepositoryImpl newInstance(
      ISizeMatchingApiService sizeMatchingApi) {
    return new SizeMatchingRepositoryImpl(sizeMatchingApi);
  }
}
