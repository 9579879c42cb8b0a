/*
 * Produces UnLinkBonusCardUseCase objects for Dagger, pairing the authorization repository with a
 * bonus card mapper. The providers are held in final fields and read only when needed. Each get()
 * pulls one repository and one mapper and builds a new use case through newInstance.
 */
package com.pelsavia.app.domain.usecases.authorization;

import com.pelsavia.app.mappers.auth.BonusCardMapper;
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnLinkBonusCardUseCase_Factory implements Factory<UnLinkBonusCardUseCase> {
  private final Provider<IAuthorizationRepository> authorizationRepoProvider;

  private final Provider<BonusCardMapper> bonusCardMapperProvider;

  public UnLinkBonusCardUseCase_Factory(
      Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<BonusCardMapper> bonusCardMapperProvider) {
    this.authorizationRepoProvider = authorizationRepoProvider;
    this.bonusCardMapperProvider = bonusCardMapperProvider;
  }

  /**
   * The repository provider is read before the mapper provider. A failure from either one
   * propagates out of get(), and no use case is built.
   */
  @Override
  public UnLinkBonusCardUseCase get() {
    return newInstance(authorizationRepoProvider.get(), bonusCardMapperProvider.get());
  }

  public static UnLinkBonusCardUseCase_Factory create(
      Provider<IAuthorizationRepository> authorizationRepoProvider,
      Provider<BonusCardMapper> bonusCardMapperProvider) {
    return new UnLinkBonusCardUseCase_Factory(authorizationRepoProvider, bonusCardMapperProvider);
  }

  public static UnLinkBonusCardUseCase newInstance(IAuthorizationRepository authorizationRepo,
      BonusCardMapper bonusCardMapper) {
    return new UnLinkBonusCardUseCase(authorizationRepo, bonusCardMapper);
  }
}
