/*
 * Sets the viewModelAssistedFactory field of an EmailPasswordRecoveryFragment as a Dagger
 * MembersInjector. The Provider kept at construction is called once per injectMembers call, and
 * the factory it returns is passed to the static setter for a direct field write.
 */
package com.pelsavia.app.view.recovery;

import com.pelsavia.app.viewmodel.recovery.EmailPasswordRecoveryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailPasswordRecoveryFragment_MembersInjector implements MembersInjector<EmailPasswordRecoveryFragment> {
  private final Provider<EmailPasswordRecoveryViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  public EmailPasswordRecoveryFragment_MembersInjector(
      Provider<EmailPasswordRecoveryViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<EmailPasswordRecoveryFragment> create(
      Provider<EmailPasswordRecoveryViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new EmailPasswordRecoveryFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(EmailPasswordRecoveryFragment instance) {
    // The provider is resolved here rather than at construction, so any error from it appears only
    // when injecting.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(EmailPasswordRecoveryFragment instance,
      EmailPasswordRecoveryViewModel.AssistedFactory viewModelAssistedFactory) {
    // The field must not be private for this assignment, and null is stored without a check.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
