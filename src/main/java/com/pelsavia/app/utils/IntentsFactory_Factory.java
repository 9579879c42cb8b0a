/*
 * Produces IntentsFactory objects for Dagger by passing a Context taken from the stored provider
 * to the IntentsFactory constructor.
 */
package com.pelsavia.app.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntentsFactory_Factory implements Factory<IntentsFactory> {
  private final Provider<Context> contextProvider;

  public IntentsFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntentsFactory get() {
    // Nothing is cached: each get() asks the provider again and builds a fresh IntentsFactory.
    return newInstance(contextProvider.get());
  }

  public static IntentsFactory_Factory create(Provider<Context> contextProvider) {
    return new IntentsFactory_Factory(contextProvider);
  }

  public static IntentsFactory newInstance(Context context) {
    return new IntentsFactory(context);
  }
}
