/*
 * Supplies FeedbackFileUploadUseCase instances to Dagger, each built from the user repository that
 * the stored provider returns at the time get is called.
 */
package com.pelsavia.app.domain.usecases.other;

import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackFileUploadUseCase_Factory implements Factory<FeedbackFileUploadUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  public FeedbackFileUploadUseCase_Factory(Provider<IUserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public FeedbackFileUploadUseCase get() {
    // A new use case is made on every call, and the provider is queried each time rather than once
    // in the constructor.
    return newInstance(userRepoProvider.get());
  }

  public static FeedbackFileUploadUseCase_Factory create(
      Provider<IUserRepository> userRepoProvider) {
    return new FeedbackFileUploadUseCase_Factory(userRepoProvider);
  }

  public static FeedbackFileUploadUseCase newInstance(IUserRepository userRepo) {
    return new FeedbackFileUploadUseCase(userRepo);
  }
}
