/*
 * Supplies NonFatalEventsInterceptor from NonFatalEventsInterceptorModule, which needs no other
 * dependencies. The OkHttpClient factory in this package takes this type as one of its inputs.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.remote.network.interceptors.NonFatalEventsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NonFatalEventsInterceptorModule_ProvideNonFatalEventsInterceptorFactory implements Factory<NonFatalEventsInterceptor> {
  private final NonFatalEventsInterceptorModule module;

  public NonFatalEventsInterceptorModule_ProvideNonFatalEventsInterceptorFactory(
      NonFatalEventsInterceptorModule module) {
    this.module = module;
  }

  @Override
  public NonFatalEventsInterceptor get() {
    // Each get() asks the module again; this class keeps no interceptor instance.
    return provideNonFatalEventsInterceptor(module);
  }

  public static NonFatalEventsInterceptorModule_ProvideNonFatalEventsInterceptorFactory create(
      NonFatalEventsInterceptorModule module) {
    return new NonFatalEventsInterceptorModule_ProvideNonFatalEventsInterceptorFactory(module);
  }

  public static NonFatalEventsInterceptor provideNonFatalEventsInterceptor(
      NonFatalEventsInterceptorModule instance) {
    // A null interceptor from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNonFatalEventsInterceptor());
  }
}
