/*
 * Assembles the OkHttpClient from four collaborators, AddHeadersInterceptor,
 * NonFatalEventsInterceptor, TokenAuthenticator and IntegrityInterceptor, by passing them to
 * NetworkModule.provideOkHttpClient. The constructor only stores the four Providers. get()
 * resolves all four in argument order and then calls the module, so a failure while building any
 * one of them surfaces from get(). How these parts are attached to the client is decided inside
 * the module, not here.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.remote.TokenAuthenticator;
import com.pelsavia.app.remote.network.interceptors.AddHeadersInterceptor;
import com.pelsavia.app.remote.network.interceptors.IntegrityInterceptor;
import com.pelsavia.app.remote.network.interceptors.NonFatalEventsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<AddHeadersInterceptor> addHeadersInterceptorProvider;

  private final Provider<NonFatalEventsInterceptor> nonFatalEventsInterceptorProvider;

  private final Provider<TokenAuthenticator> authenticatorProvider;

  private final Provider<IntegrityInterceptor> integrityInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<AddHeadersInterceptor> addHeadersInterceptorProvider,
      Provider<NonFatalEventsInterceptor> nonFatalEventsInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider,
      Provider<IntegrityInterceptor> integrityInterceptorProvider) {
    this.module = module;
    this.addHeadersInterceptorProvider = addHeadersInterceptorProvider;
    this.nonFatalEventsInterceptorProvider = nonFatalEventsInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.integrityInterceptorProvider = integrityInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates these arguments left to right, so the Providers are queried in the order
    // headers, non-fatal events, authenticator, then integrity. Reordering them changes which
    // dependency is built first.
    return provideOkHttpClient(module, addHeadersInterceptorProvider.get(), nonFatalEventsInterceptorProvider.get(), authenticatorProvider.get(), integrityInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<AddHeadersInterceptor> addHeadersInterceptorProvider,
      Provider<NonFatalEventsInterceptor> nonFatalEventsInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider,
      Provider<IntegrityInterceptor> integrityInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, addHeadersInterceptorProvider, nonFatalEventsInterceptorProvider, authenticatorProvider, integrityInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      AddHeadersInterceptor addHeadersInterceptor,
      NonFatalEventsInterceptor nonFatalEventsInterceptor, TokenAuthenticator authenticator,
      IntegrityInterceptor integrityInterceptor) {
    // A null client from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(addHeadersInterceptor, nonFatalEventsInterceptor, authenticator, integrityInterceptor));
  }
}
