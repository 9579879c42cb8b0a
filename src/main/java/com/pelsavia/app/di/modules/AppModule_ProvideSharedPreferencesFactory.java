/*
 * Builds SharedPreferences by fetching a Context from its provider and passing it to
 * AppModule.provideSharedPreferences. This factory caches nothing, so each get() asks for a
 * context and calls the module again.
 */
package com.pelsavia.app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(this.module, this.appContextProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module,
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, appContextProvider);
  }

  /**
   * Static form for callers that already hold a context; a null return from the module throws
   * NullPointerException.
   */
  public static SharedPreferences provideSharedPreferences(AppModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(appContext));
  }
}
