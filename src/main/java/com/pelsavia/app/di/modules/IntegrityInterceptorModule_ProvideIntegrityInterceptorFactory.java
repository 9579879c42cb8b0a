/*
 * Builds the IntegrityInterceptor from ApplicationPreferences, an IntegrityCheckManager and an
 * IIntegrityApiService. get() resolves them in that order and passes them to
 * IntegrityInterceptorModule.provideIntegrityInterceptor, with no caching in between. In this
 * package the service type is made from a Retrofit, and Retrofit from an OkHttpClient, so
 * requesting the interceptor can walk through those factories.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.persistance.preferences.ApplicationPreferences;
import com.pelsavia.app.remote.network.api.IIntegrityApiService;
import com.pelsavia.app.remote.network.interceptors.IntegrityInterceptor;
import com.pelsavia.app.utils.IntegrityCheckManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegrityInterceptorModule_ProvideIntegrityInterceptorFactory implements Factory<IntegrityInterceptor> {
  private final IntegrityInterceptorModule module;

  private final Provider<ApplicationPreferences> prefsProvider;

  private final Provider<IntegrityCheckManager> integrityCheckManagerProvider;

  private final Provider<IIntegrityApiService> integrityApiServiceProvider;

  public IntegrityInterceptorModule_ProvideIntegrityInterceptorFactory(
      IntegrityInterceptorModule module, Provider<ApplicationPreferences> prefsProvider,
      Provider<IntegrityCheckManager> integrityCheckManagerProvider,
      Provider<IIntegrityApiService> integrityApiServiceProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.integrityCheckManagerProvider = integrityCheckManagerProvider;
    this.integrityApiServiceProvider = integrityApiServiceProvider;
  }

  @Override
  public IntegrityInterceptor get() {
    // The order is preferences, then the check manager, then the API service; if one provider
    // throws, the later ones never run.
    return provideIntegrityInterceptor(this.module, this.prefsProvider.get(), this.integrityCheckManagerProvider.get(), this.integrityApiServiceProvider.get());
  }

  public static IntegrityInterceptorModule_ProvideIntegrityInterceptorFactory create(
      IntegrityInterceptorModule module, Provider<ApplicationPreferences> prefsProvider,
      Provider<IntegrityCheckManager> integrityCheckManagerProvider,
      Provider<IIntegrityApiService> integrityApiServiceProvider) {
    return new IntegrityInterceptorModule_ProvideIntegrityInterceptorFactory(module, prefsProvider, integrityCheckManagerProvider, integrityApiServiceProvider);
  }

  public static IntegrityInterceptor provideIntegrityInterceptor(IntegrityInterceptorModule instance,
      ApplicationPreferences prefs, IntegrityCheckManager integrityCheckManager,
      IIntegrityApiService integrityApiService) {
    // A null interceptor from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIntegrityInterceptor(prefs, integrityCheckManager, integrityApiService));
  }
}
