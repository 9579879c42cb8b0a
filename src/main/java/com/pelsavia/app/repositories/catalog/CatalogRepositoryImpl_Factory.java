/*
 * Supplies CatalogRepositoryImpl instances built from three dependencies: the catalog API service,
 * the user API service and application preferences. The providers are stored at construction and
 * resolved only when get runs, so building the factory creates none of them. The static
 * newInstance fixes the constructor argument order, which get follows.
 */
package com.pelsavia.app.repositories.catalog;

import com.pelsavia.app.persistance.preferences.ApplicationPreferences;
import com.pelsavia.app.remote.network.api.ICatalogApiService;
import com.pelsavia.app.remote.network.api.IUserApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogRepositoryImpl_Factory implements Factory<CatalogRepositoryImpl> {
  private final Provider<ICatalogApiService> apiServiceProvider;

  private final Provider<IUserApiService> userApiServiceProvider;

  private final Provider<ApplicationPreferences> appPreferencesProvider;

  public CatalogRepositoryImpl_Factory(Provider<ICatalogApiService> apiServiceProvider,
      Provider<IUserApiService> userApiServiceProvider,
      Provider<ApplicationPreferences> appPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public CatalogRepositoryImpl get() {
    // Providers are resolved left to right, catalog service first, then user service, then
    // preferences; a provider that throws stops the build before the repository exists.
    return newInstance(apiServiceProvider.get(), userApiServiceProvider.get(), appPreferencesProvider.get());
  }

  public static CatalogRepositoryImpl_Factory create(
      Provider<ICatalogApiService> apiServiceProvider, Provider<IUserApiService> userApiServiceProvider,
      Provider<ApplicationPreferences> appPreferencesProvider) {
    return new CatalogRepositoryImpl_Factory(apiServiceProvider, userApiServiceProvider, appPreferencesProvider);
  }

  public static CatalogRepositoryImpl newInstance(ICatalogApiService apiService,
      IUserApiService userApiService, ApplicationPreferences appPreferences) {
    return new CatalogRepositoryImpl(apiService, userApiService, appPreferences);
  }
}
