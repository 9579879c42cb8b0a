/*
 * Supplies a TokenAuthenticator built from ApplicationPreferences and an IAuthApiService. get()
 * fetches the preferences first, then the service, and passes both to
 * AuthModule.provideTokenAuthenticator. The IAuthApiService type is itself produced from a
 * Retrofit in this package, so resolving an authenticator can trigger that chain.
 */
package com.pelsavia.app.di.modules;

import com.pelsavia.app.persistance.preferences.ApplicationPreferences;
import com.pelsavia.app.remote.TokenAuthenticator;
import com.pelsavia.app.remote.network.api.IAuthApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  private final AuthModule module;

  private final Provider<ApplicationPreferences> preferencesProvider;

  private final Provider<IAuthApiService> authApiServiceProvider;

  public AuthModule_ProvideTokenAuthenticatorFactory(AuthModule module,
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<IAuthApiService> authApiServiceProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.authApiServiceProvider = authApiServiceProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Both dependencies are resolved again on every call, because this factory stores no result.
    return provideTokenAuthenticator(this.module, this.preferencesProvider.get(), this.authApiServiceProvider.get());
  }

  public static AuthModule_ProvideTokenAuthenticatorFactory create(AuthModule module,
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<IAuthApiService> authApiServiceProvider) {
    return new AuthModule_ProvideTokenAuthenticatorFactory(module, preferencesProvider, authApiServiceProvider);
  }

  public static TokenAuthenticator provideTokenAuthenticator(AuthModule instance,
      ApplicationPreferences preferences, IAuthApiService authApiService) {
    // A null authenticator from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenAuthenticator(preferences, authApiService));
  }
}
