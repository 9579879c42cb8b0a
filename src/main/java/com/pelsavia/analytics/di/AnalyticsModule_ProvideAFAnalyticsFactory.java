/*
 * Dagger factory that supplies an AFAnalytics by calling AnalyticsModule's provideAFAnalytics with
 * the Application taken from the injected provider on each get. The static create builds the
 * factory for a component. The static provideAFAnalytics runs the same module call without a
 * factory instance and rejects a null result.
 */
package com.pelsavia.analytics.di;

import android.app.Application;

import com.pelsavia.analytics.AFAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAFAnalyticsFactory implements Factory<AFAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Application> appProvider;

  public AnalyticsModule_ProvideAFAnalyticsFactory(AnalyticsModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AFAnalytics get() {
    return provideAFAnalytics(module, appProvider.get());
  }

  public static AnalyticsModule_ProvideAFAnalyticsFactory create(AnalyticsModule module,
      Provider<Application> appProvider) {
    return new AnalyticsModule_ProvideAFAnalyticsFactory(module, appProvider);
  }

  public static AFAnalytics provideAFAnalytics(AnalyticsModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideAFAnalytics(app));
  }
}
