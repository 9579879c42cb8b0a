/*
 * Builds AuthorizationRepositoryImpl objects for the dependency graph by pulling an authorization
 * API service from a Provider and passing it to the repository constructor. The graph obtains the
 * factory through create, then calls get whenever it needs a repository.
 */
package com.pelsavia.app.repositories.authorization;

import com.pelsavia.app.remote.network.api.IAuthorizationApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationRepositoryImpl_Factory implements Factory<AuthorizationRepositoryImpl> {
  private final Provider<IAuthorizationApiService> authorizationApiProvider;

  public AuthorizationRepositoryImpl_Factory(
      Provider<IAuthorizationApiService> authorizationApiProvider) {
    this.authorizationApiProvider = authorizationApiProvider;
  }

  @Override
  public AuthorizationRepositoryImpl get() {
    // Each call constructs a new repository and asks the provider again for the service it wraps.
    return newInstance(authorizationApiProvider.get());
  }

  public static AuthorizationRepositoryImpl_Factory create(
      Provider<IAuthorizationApiService> authorizationApiProvider) {
    return new AuthorizationRepositoryImpl_Factory(authorizationApiProvider);
  }

  public static AuthorizationRepositoryImpl newInstance(
      IAuthorizationApiService authorizationApi) {
    return new AuthorizationRepositoryImpl(authorizationApi);
  }
}
