/*
 * Supplies SelectedStoreUseCase objects for Dagger. It holds Providers for the user repository and
 * the ValidationFieldMapper, resolves both each time get is called, and passes them to
 * newInstance, which invokes the use case constructor.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.order.ValidationFieldMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedStoreUseCase_Factory implements Factory<SelectedStoreUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<ValidationFieldMapper> validationFieldMapperProvider;

  /**
   * No checks are made here, so a null provider causes a NullPointerException only when get runs.
   */
  public SelectedStoreUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.validationFieldMapperProvider = validationFieldMapperProvider;
  }

  @Override
  public SelectedStoreUseCase get() {
    // Each call yields a separately constructed use case, built from values just requested from
    // the providers.
    return newInstance(userRepoProvider.get(), validationFieldMapperProvider.get());
  }

  public static SelectedStoreUseCase_Factory create(Provider<IUserRepository> userRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    return new SelectedStoreUseCase_Factory(userRepoProvider, validationFieldMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static SelectedStoreUseCase newInstance(IUserRepository userRepo,
      ValidationFieldMapper validationFieldMapper) {
    return new SelectedStoreUseCase(userRepo, validationFieldMapper);
  }
}
