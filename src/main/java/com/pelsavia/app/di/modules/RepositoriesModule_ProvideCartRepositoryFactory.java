/*
 * Creates ICartRepository by giving RepositoriesModule.provideCartRepository an ICartApiService,
 * the type produced by the NetworkModule cart factory in this package. get() resolves that service
 * from its Provider on each call.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.remote.network.api.ICartApiService;
import com.pelsavia.app.repositories.cart.ICartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideCartRepositoryFactory implements Factory<ICartRepository> {
  private final RepositoriesModule module;

  private final Provider<ICartApiService> cartApiServiceProvider;

  public RepositoriesModule_ProvideCartRepositoryFactory(RepositoriesModule module,
      Provider<ICartApiService> cartApiServiceProvider) {
    this.module = module;
    this.cartApiServiceProvider = cartApiServiceProvider;
  }

  @Override
  public ICartRepository get() {
    // Resolving the Provider here, not in the constructor, defers obtaining the cart API service
    // until a repository is requested.
    return provideCartRepository(module, cartApiServiceProvider.get());
  }

  public static RepositoriesModule_ProvideCartRepositoryFactory create(RepositoriesModule module,
      Provider<ICartApiService> cartApiServiceProvider) {
    return new RepositoriesModule_ProvideCartRepositoryFactory(module, cartApiServiceProvider);
  }

  public static ICartRepository provideCartRepository(RepositoriesModule instance,
      ICartApiService cartApiService) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCartRepository(cartApiService));
  }
}
