/*
 * Produces the IAuthApiService by taking a Retrofit from its provider and passing it to
 * AuthModule.provideAuthApiService. Each get() repeats both steps, so any reuse of the service
 * depends on the Retrofit provider and the module, not on this factory.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.remote.network.api.IAuthApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthModule_ProvideAuthApiServiceFactory implements Factory<IAuthApiService> {
  private final AuthModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthModule_ProvideAuthApiServiceFactory(AuthModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAuthApiService get() {
    return provideAuthApiService(this.module, this.retrofitProvider.get());
  }

  public static AuthModule_ProvideAuthApiServiceFactory create(AuthModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthModule_ProvideAuthApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null service from the module throws NullPointerException, so callers never receive null.
   */
  public static IAuthApiService provideAuthApiService(AuthModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApiService(retrofit));
  }
}
