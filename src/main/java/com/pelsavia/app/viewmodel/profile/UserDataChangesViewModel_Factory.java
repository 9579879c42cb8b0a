/*
 * Builds UserDataChangesViewModel instances from two profile use cases and a ResourceProvider, all
 * held as Dagger providers. get needs no call-time input. It reads each provider, constructs the
 * object through newInstance and then sets the resource provider through
 * BaseViewModel_MembersInjector, so that member is unset while the constructor runs.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.domain.usecases.user.InfoUserProfileChangeUseCase;
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class UserDataChangesViewModel_Factory {
  private final Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider;

  private final Provider<InfoUserProfileChangeUseCase> infoUserProfileChangeUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public UserDataChangesViewModel_Factory(
      Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider,
      Provider<InfoUserProfileChangeUseCase> infoUserProfileChangeUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.infoUserProfileUseCaseProvider = infoUserProfileUseCaseProvider;
    this.infoUserProfileChangeUseCaseProvider = infoUserProfileChangeUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Each call reads every provider again, so whether two view models share use case objects
   * depends on how those providers are scoped.
   */
  public UserDataChangesViewModel get() {
    UserDataChangesViewModel instance = newInstance(infoUserProfileUseCaseProvider.get(), infoUserProfileChangeUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static UserDataChangesViewModel_Factory create(
      Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider,
      Provider<InfoUserProfileChangeUseCase> infoUserProfileChangeUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new UserDataChangesViewModel_Factory(infoUserProfileUseCaseProvider, infoUserProfileChangeUseCaseProvider, resourceProvider);
  }

  public static UserDataChangesViewModel newInstance(
      InfoUserProfileUseCase infoUserProfileUseCase,
      InfoUserProfileChangeUseCase infoUserProfileChangeUseCase) {
    // Only the two use cases go to the constructor, so callers of newInstance must set the
    // resource provider themselves.
    return new UserDataChangesViewModel(infoUserProfileUseCase, infoUserProfileChangeUseCase);
  }
}
