/*
 * Supplies GiftCardTemplatesUseCase objects for Dagger. The factory keeps two Providers, one for
 * the user repository and one for the templates mapper. Each get call resolves both and passes
 * them to newInstance, which runs the use case constructor.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.GiftCardTemplatesMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardTemplatesUseCase_Factory implements Factory<GiftCardTemplatesUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<GiftCardTemplatesMapper> giftCardTemplatesMapperProvider;

  /**
   * Stores the providers as given, with no null check. A null provider fails with a
   * NullPointerException at the first get, not here.
   */
  public GiftCardTemplatesUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<GiftCardTemplatesMapper> giftCardTemplatesMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.giftCardTemplatesMapperProvider = giftCardTemplatesMapperProvider;
  }

  @Override
  public GiftCardTemplatesUseCase get() {
    // The arguments go in constructor order, repository first and mapper second, and both
    // providers are queried on every call.
    return newInstance(userRepoProvider.get(), giftCardTemplatesMapperProvider.get());
  }

  public static GiftCardTemplatesUseCase_Factory create(
      Provider<IUserRepository> userRepoProvider,
      Provider<GiftCardTemplatesMapper> giftCardTemplatesMapperProvider) {
    return new GiftCardTemplatesUseCase_Factory(userRepoProvider, giftCardTemplatesMapperProvider);
  }

  /**
   * Builds the use case straight from ready dependencies, with no Providers involved, for code
   * that already holds them.
   */
  public static GiftCardTemplatesUseCase newInstance(IUserRepository userRepo,
      GiftCardTemplatesMapper giftCardTemplatesMapper) {
    return new GiftCardTemplatesUseCase(userRepo, giftCardTemplatesMapper);
  }
}
