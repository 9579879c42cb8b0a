/*
 * Builds IAuthorizationRepository from RepositoriesModule using two inputs,
 * IAuthorizationApiService and ApplicationPreferences. IAuthorizationApiService is also the type
 * produced by the NetworkModule authorization factory in this package. get() resolves the API
 * service first and the preferences second, then calls the module.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.persistance.preferences.ApplicationPreferences;
import com.pelsavia.app.remote.network.api.IAuthorizationApiService;
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideAuthorizationRepositoryFactory implements Factory<IAuthorizationRepository> {
  private final RepositoriesModule module;

  private final Provider<IAuthorizationApiService> authorizationApiProvider;

  private final Provider<ApplicationPreferences> appPrefsProvider;

  public RepositoriesModule_ProvideAuthorizationRepositoryFactory(RepositoriesModule module,
      Provider<IAuthorizationApiService> authorizationApiProvider,
      Provider<ApplicationPreferences> appPrefsProvider) {
    this.module = module;
    this.authorizationApiProvider = authorizationApiProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public IAuthorizationRepository get() {
    // Both Providers are queried on every call, so successive get() calls receive whatever
    // instances those Providers return each time.
    return provideAuthorizationRepository(module, authorizationApiProvider.get(), appPrefsProvider.get());
  }

  public static RepositoriesModule_ProvideAuthorizationRepositoryFactory create(
      RepositoriesModule module,
      Provider<IAuthorizationApiService> authorizationApiProvider,
      Provider<ApplicationPreferences> appPrefsProvider) {
    return new RepositoriesModule_ProvideAuthorizationRepositoryFactory(module, authorizationApiProvider, appPrefsProvider);
  }

  public static IAuthorizationRepository provideAuthorizationRepository(RepositoriesModule instance,
      IAuthorizationApiService authorizationApi, ApplicationPreferences appPrefs) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationRepository(authorizationApi, appPrefs));
  }
}
