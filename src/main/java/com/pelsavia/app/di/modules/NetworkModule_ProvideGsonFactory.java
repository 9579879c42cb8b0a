/*
 * Creates the Gson instance from NetworkModule.provideGson, feeding it the TypeAdapterFactory
 * supplied by the injected Provider.
 */
package com.pelsavia.app.di.modules;

import com.google.gson.Gson;
import com.google.gson.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  private final Provider<TypeAdapterFactory> typeAdapterFactoryProvider;

  public NetworkModule_ProvideGsonFactory(NetworkModule module,
      Provider<TypeAdapterFactory> typeAdapterFactoryProvider) {
    this.module = module;
    this.typeAdapterFactoryProvider = typeAdapterFactoryProvider;
  }

  @Override
  public Gson get() {
    // The adapter factory is fetched first and then handed to the module. This class keeps no
    // instance, so each call on this factory runs provideGson again.
    return provideGson(module, typeAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideGsonFactory create(NetworkModule module,
      Provider<TypeAdapterFactory> typeAdapterFactoryProvider) {
    return new NetworkModule_ProvideGsonFactory(module, typeAdapterFactoryProvider);
  }

  public static Gson provideGson(NetworkModule instance, TypeAdapterFactory typeAdapterFactory) {
    // A null from provideGson is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGson(typeAdapterFactory));
  }
}
