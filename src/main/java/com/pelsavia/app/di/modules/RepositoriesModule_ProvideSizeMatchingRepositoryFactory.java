/*
 * Builds an ISizeMatchingRepository through RepositoriesModule.provideSizeMatchingRepository,
 * feeding it an ISizeMatchingApiService obtained from a provider when get() is called.
 * Construction only records the module and provider. The provider is therefore not queried until
 * the first request, and every later request queries it again.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.remote.network.api.ISizeMatchingApiService;
import com.pelsavia.app.repositories.sizeMatching.ISizeMatchingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideSizeMatchingRepositoryFactory implements Factory<ISizeMatchingRepository> {
  private final RepositoriesModule module;

  private final Provider<ISizeMatchingApiService> sizeMatchingServiceProvider;

  public RepositoriesModule_ProvideSizeMatchingRepositoryFactory(RepositoriesModule module,
      Provider<ISizeMatchingApiService> sizeMatchingServiceProvider) {
    this.module = module;
    this.sizeMatchingServiceProvider = sizeMatchingServiceProvider;
  }

  @Override
  public ISizeMatchingRepository get() {
    return provideSizeMatchingRepository(module, sizeMatchingServiceProvider.get());
  }

  public static RepositoriesModule_ProvideSizeMatchingRepositoryFactory create(
      RepositoriesModule module,
      Provider<ISizeMatchingApiService> sizeMatchingServiceProvider) {
    // Same as calling the constructor; no dependency is resolved at this point.
    return new RepositoriesModule_ProvideSizeMatchingRepositoryFactory(module, sizeMatchingServiceProvider);
  }

  public static ISizeMatchingRepository provideSizeMatchingRepository(RepositoriesModule instance,
      ISizeMatchingApiService sizeMatchingService) {
    // Guards against a null from the module method by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSizeMatchingRepository(sizeMatchingService));
  }
}
