/*
 * Supplies IApiService to Dagger by passing a Retrofit from retrofitProvider to
 * NetworkModule.provideApiService.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.remote.network.api.IApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<IApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IApiService get() {
    // A Retrofit is taken from the provider on every get, and nothing here caches the service, so
    // each get calls the module again.
    return provideApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static IApiService provideApiService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
