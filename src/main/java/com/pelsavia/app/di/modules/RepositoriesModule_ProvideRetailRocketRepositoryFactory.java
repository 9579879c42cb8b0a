/*
 * Supplies an IRetailRocketRepository by passing an IRetailRocketApiService, resolved from its
 * provider, into RepositoriesModule.provideRetailRocketRepository. The factory stores only the
 * module and that one provider. Repeated get() calls therefore resolve the service and invoke the
 * module again each time.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.analytics.retail_rocket.network.repo.IRetailRocketRepository;
import com.pelsavia.app.remote.network.api.IRetailRocketApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideRetailRocketRepositoryFactory implements Factory<IRetailRocketRepository> {
  private final RepositoriesModule module;

  private final Provider<IRetailRocketApiService> retailRocketServiceProvider;

  public RepositoriesModule_ProvideRetailRocketRepositoryFactory(RepositoriesModule module,
      Provider<IRetailRocketApiService> retailRocketServiceProvider) {
    this.module = module;
    this.retailRocketServiceProvider = retailRocketServiceProvider;
  }

  @Override
  public IRetailRocketRepository get() {
    // If the service provider throws, the exception propagates out of get() and the module method
    // is not called.
    return provideRetailRocketRepository(module, retailRocketServiceProvider.get());
  }

  public static RepositoriesModule_ProvideRetailRocketRepositoryFactory create(
      RepositoriesModule module,
      Provider<IRetailRocketApiService> retailRocketServiceProvider) {
    return new RepositoriesModule_ProvideRetailRocketRepositoryFactory(module, retailRocketServiceProvider);
  }

  public static IRetailRocketRepository provideRetailRocketRepository(RepositoriesModule instance,
      IRetailRocketApiService retailRocketService) {
    // A null result from the module is not passed on; it raises a NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.provideRetailRocketRepository(retailRocketService));
  }
}
