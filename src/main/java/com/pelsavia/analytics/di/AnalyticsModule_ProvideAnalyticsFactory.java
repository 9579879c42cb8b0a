/*
 * Dagger factory that builds an LgAnalytics by calling AnalyticsModule's provideAnalytics with an
 * Application and an AFAnalytics, each fetched from its own provider. create wraps the module and
 * both providers for a component. The static provideAnalytics runs the module method directly and
 * fails fast if it returns null.
 */
package com.pelsavia.analytics.di;

import android.app.Application;

import com.pelsavia.analytics.AFAnalytics;
import com.pelsavia.analytics.LgAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<LgAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Application> appProvider;

  private final Provider<AFAnalytics> afAnalyticsProvider;

  public AnalyticsModule_ProvideAnalyticsFactory(AnalyticsModule module,
      Provider<Application> appProvider, Provider<AFAnalytics> afAnalyticsProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
  }

  @Override
  public LgAnalytics get() {
    // Both providers are resolved on every call, Application first and then AFAnalytics, before
    // the module method runs.
    return provideAnalytics(module, appProvider.get(), afAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(AnalyticsModule module,
      Provider<Application> appProvider, Provider<AFAnalytics> afAnalyticsProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(module, appProvider, afAnalyticsProvider);
  }

  public static LgAnalytics provideAnalytics(AnalyticsModule instance, Application app,
      AFAnalytics afAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(app, afAnalytics));
  }
}
