/*
 * Creates SendBonusCardUseCase objects for Dagger from the same pair of dependencies as
 * LinkBonusCardUseCase: an authorization repository and a BonusCardMapper, held as Providers. Each
 * get() resolves both in constructor order and passes them to newInstance, returning a new use
 * case every time.
 */
package com.pelsavia.app.domain.usecases.authorization;

import com.pelsavia.app.mappers.auth.BonusCardMapper;
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendBonusCardUseCase_Factory implements Factory<SendBonusCardUseCase> {
  private final Provider<IAuthorizationRepository> authorizationRepoProvider;

  private final Provider<BonusCardMapper> bonusCardMapperProvider;

  public SendBonusCardUseCase_Factory(
      Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<BonusCardMapper> bonusCardMapperProvider) {
    this.authorizationRepoProvider = authorizationRepoProvider;
    this.bonusCardMapperProvider = bonusCardMapperProvider;
  }

  @Override
  public SendBonusCardUseCase get() {
    return newInstance(authorizationRepoProvider.get(), bonusCardMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call makes a separate factory.
   */
  public static SendBonusCardUseCase_Factory create(
      Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<BonusCardMapper> bonusCardMapperProvider) {
    return new SendBonusCardUseCase_Factory(authorizationRepoProvider, bonusCardMapperProvider);
  }

  /**
   * Builds the use case directly from ready values.
   */
  public static SendBonusCardUseCase newInstance(IAuthorizationRepository authorizationRepo,
      BonusCardMapper bonusCardMapper) {
    return new SendBonusCardUseCase(authorizationRepo, bonusCardMapper);
  }
}
