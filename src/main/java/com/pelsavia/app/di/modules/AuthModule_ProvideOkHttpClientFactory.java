/*
 * Creates the OkHttpClient for the auth path from two interceptors, one adding headers and one for
 * non-fatal events. get() pulls each interceptor from its provider and passes both to
 * AuthModule.provideOkHttpClient. Unlike the integrity client factory, it takes no
 * TokenAuthenticator.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.remote.network.interceptors.AddHeadersInterceptor;
import com.pelsavia.app.remote.network.interceptors.NonFatalEventsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AuthModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AuthModule module;

  private final Provider<AddHeadersInterceptor> addHeadersInterceptorProvider;

  private final Provider<NonFatalEventsInterceptor> nonFatalEventsInterceptorProvider;

  public AuthModule_ProvideOkHttpClientFactory(AuthModule module,
      Provider<AddHeadersInterceptor> addHeadersInterceptorProvider,
      Provider<NonFatalEventsInterceptor> nonFatalEventsInterceptorProvider) {
    this.module = module;
    this.addHeadersInterceptorProvider = addHeadersInterceptorProvider;
    this.nonFatalEventsInterceptorProvider = nonFatalEventsInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the headers interceptor is requested first; if
    // that provider throws, the non-fatal events provider is never called.
    return provideOkHttpClient(this.module, this.addHeadersInterceptorProvider.get(), this.nonFatalEventsInterceptorProvider.get());
  }

  public static AuthModule_ProvideOkHttpClientFactory create(AuthModule module,
      Provider<AddHeadersInterceptor> addHeadersInterceptorProvider,
      Provider<NonFatalEventsInterceptor> nonFatalEventsInterceptorProvider) {
    return new AuthModule_ProvideOkHttpClientFactory(module, addHeadersInterceptorProvider, nonFatalEventsInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(AuthModule instance,
      AddHeadersInterceptor addHeadersInterceptor,
      NonFatalEventsInterceptor nonFatalEventsInterceptor) {
    // A null client from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(addHeadersInterceptor, nonFatalEventsInterceptor));
  }
}
