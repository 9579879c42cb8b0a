/*
 * Creates LinkBonusCardUseCase objects for Dagger from an authorization repository Provider and a
 * BonusCardMapper Provider. The constructor and create() just store the Providers. get() resolves
 * them in constructor order and builds the use case through newInstance, giving a new object per
 * call.
 */
package com.pelsavia.app.domain.usecases.authorization;

import com.pelsavia.app.mappers.auth.BonusCardMapper;
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkBonusCardUseCase_Factory implements Factory<LinkBonusCardUseCase> {
  private final Provider<IAuthorizationRepository> authorizationRepoProvider;

  private final Provider<BonusCardMapper> bonusCardMapperProvider;

  public LinkBonusCardUseCase_Factory(
      Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<BonusCardMapper> bonusCardMapperProvider) {
    this.authorizationRepoProvider = authorizationRepoProvider;
    this.bonusCardMapperProvider = bonusCardMapperProvider;
  }

  @Override
  public LinkBonusCardUseCase get() {
    // If either Provider throws, the exception leaves get() and no use case is created.
    return newInstance(authorizationRepoProvider.get(), bonusCardMapperProvider.get());
  }

  public static LinkBonusCardUseCase_Factory create(
      Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<BonusCardMapper> bonusCardMapperProvider) {
    return new LinkBonusCardUseCase_Factory(authorizationRepoProvider, bonusCardMapperProvider);
  }

  /**
   * Shared constructor call for get() and for direct use with ready values.
   */
  public static LinkBonusCardUseCase newInstance(IAuthorizationRepository authorizationRepo,
      BonusCardMapper bonusCardMapper) {
    return new LinkBonusCardUseCase(authorizationRepo, bonusCardMapper);
  }
}
