/*
 * Supplies LoadFavoritesUseCase instances from an IUserRepository provider and a
 * FavoritesResultMapper provider. Although the class sits in the catalog package, its repository
 * dependency is the user repository, not the catalog one. create stores the providers, and get()
 * resolves them on each call.
 */
package com.pelsavia.app.domain.usecases.catalog;

import com.pelsavia.app.mappers.favorites.FavoritesResultMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadFavoritesUseCase_Factory implements Factory<LoadFavoritesUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<FavoritesResultMapper> favoritesMapperProvider;

  public LoadFavoritesUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<FavoritesResultMapper> favoritesMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.favoritesMapperProvider = favoritesMapperProvider;
  }

  /**
   * Resolves the user repository, then the favorites mapper, and builds a new use case from them.
   */
  @Override
  public LoadFavoritesUseCase get() {
    return newInstance(userRepoProvider.get(), favoritesMapperProvider.get());
  }

  public static LoadFavoritesUseCase_Factory create(Provider<IUserRepository> userRepoProvider,
      Provider<FavoritesResultMapper> favoritesMapperProvider) {
    return new LoadFavoritesUseCase_Factory(userRepoProvider, favoritesMapperProvider);
  }

  public static LoadFavoritesUseCase newInstance(IUserRepository userRepo,
      FavoritesResultMapper favoritesMapper) {
    return new LoadFavoritesUseCase(userRepo, favoritesMapper);
  }
}
