/*
 * Assembles the integrity-side Retrofit from a base URL, an OkHttpClient and a Gson, delegating to
 * IntegrityInterceptorModule.provideRetrofit. Providers are called in the order URL, client, Gson
 * on each get(). Which String provider supplies the URL is set by whoever constructs this factory.
 */
package com.pelsavia.app.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class IntegrityInterceptorModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final IntegrityInterceptorModule module;

  /**
   * Typed only as String; AppModule's base URL factory yields a String, but nothing here ties the
   * two together.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public IntegrityInterceptorModule_ProvideRetrofitFactory(IntegrityInterceptorModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(this.module, this.baseUrlProvider.get(), this.clientProvider.get(), this.gsonProvider.get());
  }

  public static IntegrityInterceptorModule_ProvideRetrofitFactory create(
      IntegrityInterceptorModule module, Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new IntegrityInterceptorModule_ProvideRetrofitFactory(module, baseUrlProvider, clientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(IntegrityInterceptorModule instance, String baseUrl,
      OkHttpClient client, Gson gson) {
    // A null Retrofit from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(baseUrl, client, gson));
  }
}
