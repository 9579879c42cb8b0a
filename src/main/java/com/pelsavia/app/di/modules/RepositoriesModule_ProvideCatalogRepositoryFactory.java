/*
 * Supplies an ICatalogRepository to the Dagger graph. It pulls a user API service, a catalog API
 * service and ApplicationPreferences from their providers and passes them to
 * RepositoriesModule.provideCatalogRepository. Construction only stores the module and the three
 * providers, and no built repository is kept. Every get() therefore resolves the providers and
 * calls the module method again. The static provideCatalogRepository holds the module call and its
 * null check, so it can also be used when the dependencies are already resolved.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.persistance.preferences.ApplicationPreferences;
import com.pelsavia.app.remote.network.api.ICatalogApiService;
import com.pelsavia.app.remote.network.api.IUserApiService;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideCatalogRepositoryFactory implements Factory<ICatalogRepository> {
  private final RepositoriesModule module;

  private final Provider<IUserApiService> userApiServiceProvider;

  private final Provider<ICatalogApiService> catalogApiServiceProvider;

  private final Provider<ApplicationPreferences> appPrefsProvider;

  public RepositoriesModule_ProvideCatalogRepositoryFactory(RepositoriesModule module,
      Provider<IUserApiService> userApiServiceProvider,
      Provider<ICatalogApiService> catalogApiServiceProvider,
      Provider<ApplicationPreferences> appPrefsProvider) {
    this.module = module;
    this.userApiServiceProvider = userApiServiceProvider;
    this.catalogApiServiceProvider = catalogApiServiceProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public ICatalogRepository get() {
    // Java evaluates arguments left to right, so the user, catalog and preferences providers are
    // queried in that order. The module method runs only if all three return without throwing.
    return provideCatalogRepository(module, userApiServiceProvider.get(), catalogApiServiceProvider.get(), appPrefsProvider.get());
  }

  public static RepositoriesModule_ProvideCatalogRepositoryFactory create(RepositoriesModule module,
      Provider<IUserApiService> userApiServiceProvider,
      Provider<ICatalogApiService> catalogApiServiceProvider,
      Provider<ApplicationPreferences> appPrefsProvider) {
    return new RepositoriesModule_ProvideCatalogRepositoryFactory(module, userApiServiceProvider, catalogApiServiceProvider, appPrefsProvider);
  }

  public static ICatalogRepository provideCatalogRepository(RepositoriesModule instance,
      IUserApiService userApiService, ICatalogApiService catalogApiService,
      ApplicationPreferences appPrefs) {
    // A null returned by the module method becomes a NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogRepository(userApiService, catalogApiService, appPrefs));
  }
}
