/*
 * Creates the AddHeadersInterceptor from ApplicationPreferences and a
 * CheckConnectionOverVPNDelegate. On every get() both are fetched from their providers, in that
 * order, and passed to HeadersInterceptorModule.provideAddHeadersInterceptor. Both OkHttpClient
 * factories in this package take a provider of this interceptor type, so it feeds the HTTP client
 * setup.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.persistance.preferences.ApplicationPreferences;
import com.pelsavia.app.remote.network.interceptors.AddHeadersInterceptor;
import com.pelsavia.app.utils.CheckConnectionOverVPNDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeadersInterceptorModule_ProvideAddHeadersInterceptorFactory implements Factory<AddHeadersInterceptor> {
  private final HeadersInterceptorModule module;

  private final Provider<ApplicationPreferences> prefsProvider;

  private final Provider<CheckConnectionOverVPNDelegate> checkConnectionOverVPNDelegateProvider;

  public HeadersInterceptorModule_ProvideAddHeadersInterceptorFactory(HeadersInterceptorModule module,
      Provider<ApplicationPreferences> prefsProvider,
      Provider<CheckConnectionOverVPNDelegate> checkConnectionOverVPNDelegateProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.checkConnectionOverVPNDelegateProvider = checkConnectionOverVPNDelegateProvider;
  }

  @Override
  public AddHeadersInterceptor get() {
    return provideAddHeadersInterceptor(this.module, this.prefsProvider.get(), this.checkConnectionOverVPNDelegateProvider.get());
  }

  /**
   * Keeps the providers unresolved; neither preferences nor the delegate is fetched until get().
   */
  public static HeadersInterceptorModule_ProvideAddHeadersInterceptorFactory create(
      HeadersInterceptorModule module, Provider<ApplicationPreferences> prefsProvider,
      Provider<CheckConnectionOverVPNDelegate> checkConnectionOverVPNDelegateProvider) {
    return new HeadersInterceptorModule_ProvideAddHeadersInterceptorFactory(module, prefsProvider, checkConnectionOverVPNDelegateProvider);
  }

  public static AddHeadersInterceptor provideAddHeadersInterceptor(HeadersInterceptorModule instance,
      ApplicationPreferences prefs, CheckConnectionOverVPNDelegate checkConnectionOverVPNDelegate) {
    // A null interceptor from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAddHeadersInterceptor(prefs, checkConnectionOverVPNDelegate));
  }
}
