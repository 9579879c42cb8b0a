/*
 * Supplies an IUserRepository by resolving an IApiService, ApplicationPreferences and a Gson
 * instance from their providers and passing all three to RepositoriesModule.provideUserRepository.
 * The providers are stored at construction and read only inside get(), which repeats the lookups
 * and the module call on each invocation. The static provideUserRepository holds the module call
 * and its null check, so it can also be used with dependencies already resolved.
 */
package com.pelsavia.app.di.modules;

import com.google.gson.Gson;
import com.pelsavia.app.persistance.preferences.ApplicationPreferences;
import com.pelsavia.app.remote.network.api.IApiService;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideUserRepositoryFactory implements Factory<IUserRepository> {
  private final RepositoriesModule module;

  private final Provider<IApiService> apiServiceProvider;

  private final Provider<ApplicationPreferences> appPrefsProvider;

  private final Provider<Gson> gsonProvider;

  public RepositoriesModule_ProvideUserRepositoryFactory(RepositoriesModule module,
      Provider<IApiService> apiServiceProvider, Provider<ApplicationPreferences> appPrefsProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IUserRepository get() {
    // Providers are read in argument order: API service, then preferences, then Gson. A throw from
    // any of them stops the module method from running.
    return provideUserRepository(module, apiServiceProvider.get(), appPrefsProvider.get(), gsonProvider.get());
  }

  public static RepositoriesModule_ProvideUserRepositoryFactory create(RepositoriesModule module,
      Provider<IApiService> apiServiceProvider, Provider<ApplicationPreferences> appPrefsProvider,
      Provider<Gson> gsonProvider) {
    return new RepositoriesModule_ProvideUserRepositoryFactory(module, apiServiceProvider, appPrefsProvider, gsonProvider);
  }

  public static IUserRepository provideUserRepository(RepositoriesModule instance,
      IApiService apiService, ApplicationPreferences appPrefs, Gson gson) {
    // A null returned by the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(apiService, appPrefs, gson));
  }
}
