/*
 * Supplies a Gson TypeAdapterFactory by calling
 * NetworkModule.provideBlockRuntimeTypeAdapterFactory, which takes no dependencies, so the factory
 * holds only the module.
 */
package com.pelsavia.app.di.modules;

import com.google.gson.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideBlockRuntimeTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideBlockRuntimeTypeAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public TypeAdapterFactory get() {
    // Nothing is cached here: every get() calls the module method again, and whether the same
    // adapter factory comes back depends on the module.
    return provideBlockRuntimeTypeAdapterFactory(module);
  }

  public static NetworkModule_ProvideBlockRuntimeTypeAdapterFactoryFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideBlockRuntimeTypeAdapterFactoryFactory(module);
  }

  public static TypeAdapterFactory provideBlockRuntimeTypeAdapterFactory(NetworkModule instance) {
    // A null from the module fails fast with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBlockRuntimeTypeAdapterFactory());
  }
}
