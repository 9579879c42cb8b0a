/*
 * Produces GiftCardNominalsUseCase objects from a user repository and a GiftCardNominalsMapper.
 * Both providers are stored at construction and queried together, in that order, whenever get()
 * builds a use case.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.GiftCardNominalsMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardNominalsUseCase_Factory implements Factory<GiftCardNominalsUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<GiftCardNominalsMapper> giftCardNominalsMapperProvider;

  public GiftCardNominalsUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<GiftCardNominalsMapper> giftCardNominalsMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.giftCardNominalsMapperProvider = giftCardNominalsMapperProvider;
  }

  @Override
  public GiftCardNominalsUseCase get() {
    // Every call constructs a fresh use case; whether the repository and mapper themselves are
    // shared depends on the providers' scope.
    return newInstance(userRepoProvider.get(), giftCardNominalsMapperProvider.get());
  }

  /**
   * Same as calling the constructor; it exists so both routes can be used with identical
   * arguments.
   */
  public static GiftCardNominalsUseCase_Factory create(
      Provider<IUserRepository> userRepoProvider,
      Provider<GiftCardNominalsMapper> giftCardNominalsMapperProvider) {
    return new GiftCardNominalsUseCase_Factory(userRepoProvider, giftCardNominalsMapperProvider);
  }

  /**
   * The parameter order must match GiftCardNominalsUseCase's constructor: repository first, mapper
   * second.
   */
  public static GiftCardNominalsUseCase newInstance(IUserRepository userRepo,
      GiftCardNominalsMapper giftCardNominalsMapper) {
    return new GiftCardNominalsUseCase(userRepo, giftCardNominalsMapper);
  }
}
