/*
 * Provides IUserApiService: get() pulls IApiService from its Provider and passes it to
 * NetworkModule.provideUserApiService through the static method.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.remote.network.api.IApiService;
import com.pelsavia.app.remote.network.api.IUserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideUserApiServiceFactory implements Factory<IUserApiService> {
  private final NetworkModule module;

  private final Provider<IApiService> apiServiceProvider;

  /**
   * Arguments are stored without checks, so a null module or Provider shows up as a
   * NullPointerException on the first get().
   */
  public NetworkModule_ProvideUserApiServiceFactory(NetworkModule module,
      Provider<IApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IUserApiService get() {
    return provideUserApiService(module, apiServiceProvider.get());
  }

  public static NetworkModule_ProvideUserApiServiceFactory create(NetworkModule module,
      Provider<IApiService> apiServiceProvider) {
    return new NetworkModule_ProvideUserApiServiceFactory(module, apiServiceProvider);
  }

  public static IUserApiService provideUserApiService(NetworkModule instance,
      IApiService apiService) {
    // The module's return value must be non-null; otherwise a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideUserApiService(apiService));
  }
}
