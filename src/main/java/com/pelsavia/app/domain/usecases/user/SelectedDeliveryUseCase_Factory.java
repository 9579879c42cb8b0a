/*
 * Supplies SelectedDeliveryUseCase objects for Dagger. It stores a user repository Provider and a
 * ValidationFieldMapper Provider, and on each get it resolves both and passes them to newInstance,
 * which calls the use case constructor.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.order.ValidationFieldMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedDeliveryUseCase_Factory implements Factory<SelectedDeliveryUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<ValidationFieldMapper> validationFieldMapperProvider;

  /**
   * Stores the providers as given. Any null or failing provider shows up at get time.
   */
  public SelectedDeliveryUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.validationFieldMapperProvider = validationFieldMapperProvider;
  }

  @Override
  public SelectedDeliveryUseCase get() {
    // Every call builds a separate use case, because no instance is kept between calls.
    return newInstance(userRepoProvider.get(), validationFieldMapperProvider.get());
  }

  public static SelectedDeliveryUseCase_Factory create(Provider<IUserRepository> userRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    return new SelectedDeliveryUseCase_Factory(userRepoProvider, validationFieldMapperProvider);
  }

  /**
   * Parameters follow constructor order, repository then mapper, and no Provider is involved.
   */
  public static SelectedDeliveryUseCase newInstance(IUserRepository userRepo,
      ValidationFieldMapper validationFieldMapper) {
    return new SelectedDeliveryUseCase(userRepo, validationFieldMapper);
  }
}
