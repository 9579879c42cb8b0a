/*
 * Creates the integrity-side OkHttpClient from the same two interceptor types as the auth client
 * plus a TokenAuthenticator. get() resolves the headers interceptor, then the non-fatal events
 * interceptor, then the authenticator. It passes all three to
 * IntegrityInterceptorModule.provideOkHttpClient. The authenticator type's own factory needs
 * preferences and an IAuthApiService, so obtaining this client can first build that service.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.remote.TokenAuthenticator;
import com.pelsavia.app.remote.network.interceptors.AddHeadersInterceptor;
import com.pelsavia.app.remote.network.interceptors.NonFatalEventsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class IntegrityInterceptorModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final IntegrityInterceptorModule module;

  private final Provider<AddHeadersInterceptor> addHeadersInterceptorProvider;

  private final Provider<NonFatalEventsInterceptor> nonFatalEventsInterceptorProvider;

  /**
   * This is the one input the auth client factory does not take.
   */
  private final Provider<TokenAuthenticator> authenticatorProvider;

  public IntegrityInterceptorModule_ProvideOkHttpClientFactory(
      IntegrityInterceptorModule module,
      Provider<AddHeadersInterceptor> addHeadersInterceptorProvider,
      Provider<NonFatalEventsInterceptor> nonFatalEventsInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    this.module = module;
    this.addHeadersInterceptorProvider = addHeadersInterceptorProvider;
    this.nonFatalEventsInterceptorProvider = nonFatalEventsInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments resolve left to right, so the authenticator is fetched last; a throwing
    // interceptor provider means it is never requested.
    return provideOkHttpClient(this.module, this.addHeadersInterceptorProvider.get(), this.nonFatalEventsInterceptorProvider.get(), this.authenticatorProvider.get());
  }

  public static IntegrityInterceptorModule_ProvideOkHttpClientFactory create(
      IntegrityInterceptorModule module,
      Provider<AddHeadersInterceptor> addHeadersInterceptorProvider,
      Provider<NonFatalEventsInterceptor> nonFatalEventsInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    return new IntegrityInterceptorModule_ProvideOkHttpClientFactory(module, addHeadersInterceptorProvider, nonFatalEventsInterceptorProvider, authenticatorProvider);
  }

  public static OkHttpClient provideOkHttpClient(IntegrityInterceptorModule instance,
      AddHeadersInterceptor addHeadersInterceptor,
      NonFatalEventsInterceptor nonFatalEventsInterceptor,
      TokenAuthenticator authenticator) {
    // A null client from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(addHeadersInterceptor, nonFatalEventsInterceptor, authenticator));
  }
}
