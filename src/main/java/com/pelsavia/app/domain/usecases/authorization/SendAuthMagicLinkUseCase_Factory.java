/*
 * Supplies SendAuthMagicLinkUseCase objects for Dagger. Unlike the other authorization use case
 * factories in this package, it depends on the user repository and a ValidationFieldMapper from
 * the order mappers package rather than on the authorization repository. Both are kept as
 * Providers and resolved on every get(), user repository first, before newInstance constructs a
 * fresh use case.
 */
package com.pelsavia.app.domain.usecases.authorization;

import com.pelsavia.app.mappers.order.ValidationFieldMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendAuthMagicLinkUseCase_Factory implements Factory<SendAuthMagicLinkUseCase> {
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<ValidationFieldMapper> validationFieldMapperProvider;

  /**
   * Stores the Providers without resolving them, so no repository or mapper exists until get()
   * runs.
   */
  public SendAuthMagicLinkUseCase_Factory(Provider<IUserRepository> userRepositoryProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.validationFieldMapperProvider = validationFieldMapperProvider;
  }

  @Override
  public SendAuthMagicLinkUseCase get() {
    return newInstance(userRepositoryProvider.get(), validationFieldMapperProvider.get());
  }

  public static SendAuthMagicLinkUseCase_Factory create(
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    return new SendAuthMagicLinkUseCase_Factory(userRepositoryProvider, validationFieldMapperProvider);
  }

  public static SendAuthMagicLinkUseCase newInstance(IUserRepository userRepository,
      ValidationFieldMapper validationFieldMapper) {
    return new SendAuthMagicLinkUseCase(userRepository, validationFieldMapper);
  }
}
