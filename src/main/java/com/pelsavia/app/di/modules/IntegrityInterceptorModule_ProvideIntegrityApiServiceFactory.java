/*
 * Exposes the IIntegrityApiService by passing a Retrofit from its provider to
 * IntegrityInterceptorModule.provideIntegrityApiService. The integrity interceptor factory
 * requires this service type, together with preferences and an IntegrityCheckManager.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.remote.network.api.IIntegrityApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IntegrityInterceptorModule_ProvideIntegrityApiServiceFactory implements Factory<IIntegrityApiService> {
  private final IntegrityInterceptorModule module;

  private final Provider<Retrofit> retrofitProvider;

  public IntegrityInterceptorModule_ProvideIntegrityApiServiceFactory(
      IntegrityInterceptorModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IIntegrityApiService get() {
    // The Retrofit provider is first called here, not at construction, so building this factory
    // never builds a Retrofit.
    return provideIntegrityApiService(this.module, this.retrofitProvider.get());
  }

  public static IntegrityInterceptorModule_ProvideIntegrityApiServiceFactory create(
      IntegrityInterceptorModule module, Provider<Retrofit> retrofitProvider) {
    return new IntegrityInterceptorModule_ProvideIntegrityApiServiceFactory(module, retrofitProvider);
  }

  public static IIntegrityApiService provideIntegrityApiService(IntegrityInterceptorModule instance,
      Retrofit retrofit) {
    // A null service from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIntegrityApiService(retrofit));
  }
}
