/*
 * Supplies UserRepositoryImpl instances built from the user API service, application preferences
 * and a Gson instance, each held as a Provider until get runs. The static create is how the graph
 * obtains the factory, and newInstance fixes the constructor argument order.
 */
package com.pelsavia.app.repositories.user;

import com.google.gson.Gson;
import com.pelsavia.app.persistance.preferences.ApplicationPreferences;
import com.pelsavia.app.remote.network.api.IUserApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<IUserApiService> apiServiceProvider;

  private final Provider<ApplicationPreferences> appPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public UserRepositoryImpl_Factory(Provider<IUserApiService> apiServiceProvider,
      Provider<ApplicationPreferences> appPreferencesProvider, Provider<Gson> gsonProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Resolution order is service, then preferences, then Gson, matching the parameter order of
    // newInstance; the order of these calls decides which provider runs first if one of them has
    // side effects or throws.
    return newInstance(apiServiceProvider.get(), appPreferencesProvider.get(), gsonProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<IUserApiService> apiServiceProvider,
      Provider<ApplicationPreferences> appPreferencesProvider, Provider<Gson> gsonProvider) {
    return new UserRepositoryImpl_Factory(apiServiceProvider, appPreferencesProvider, gsonProvider);
  }

  public static UserRepositoryImpl newInstance(IUserApiService apiService,
      ApplicationPreferences appPreferences, Gson gson) {
    return new UserRepositoryImpl(apiService, appPreferences, gson);
  }
}
