/*
 * Supplies the base API URL string. Each get() calls AppModule.provideBaseApiUrl anew, and a null
 * result throws NullPointerException.
 */
package com.pelsavia.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBaseApiUrlFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideBaseApiUrlFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseApiUrl(this.module);
  }

  /**
   * Only stores the module; provideBaseApiUrl runs when get() is called.
   */
  public static AppModule_ProvideBaseApiUrlFactory create(AppModule module) {
    return new AppModule_ProvideBaseApiUrlFactory(module);
  }

  public static String provideBaseApiUrl(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseApiUrl());
  }
}
