/*
 * Assembles the auth-side Retrofit from a base URL, an OkHttpClient and a Gson. Each is fetched
 * from its provider when get() runs and passed to AuthModule.provideRetrofit. The factory keeps
 * only the module and the three providers, so each Retrofit reflects whatever those providers
 * return at that call.
 */
package com.pelsavia.app.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AuthModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AuthModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public AuthModule_ProvideRetrofitFactory(AuthModule module, Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Resolution order is URL, then client, then Gson; a throwing provider stops the later ones.
    return provideRetrofit(this.module, this.baseUrlProvider.get(), this.clientProvider.get(), this.gsonProvider.get());
  }

  public static AuthModule_ProvideRetrofitFactory create(AuthModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new AuthModule_ProvideRetrofitFactory(module, baseUrlProvider, clientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(AuthModule instance, String baseUrl, OkHttpClient client,
      Gson gson) {
    // A null Retrofit from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(baseUrl, client, gson));
  }
}
