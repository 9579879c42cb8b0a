/*
 * Creates UserDataChangesShortViewModel instances from fragment arguments supplied at call time,
 * plus three dependencies and a ResourceProvider held as providers. The static create and the
 * constructor only store the providers. get pulls one value from each, builds the object through
 * newInstance and then injects the resource provider member. newInstance alone skips that member
 * step, so a caller using it directly must inject the resource provider afterwards, for example
 * through UserDataChangesShortViewModel_MembersInjector.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.user.InfoUserProfileChangeUseCase;
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.view.profile.UserDataChangesShortFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class UserDataChangesShortViewModel_Factory {
  private final Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider;

  private final Provider<InfoUserProfileChangeUseCase> infoUserProfileChangeUseCaseProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public UserDataChangesShortViewModel_Factory(
      Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider,
      Provider<InfoUserProfileChangeUseCase> infoUserProfileChangeUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.infoUserProfileUseCaseProvider = infoUserProfileUseCaseProvider;
    this.infoUserProfileChangeUseCaseProvider = infoUserProfileChangeUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * The args value is the only input not taken from a provider, and
   * UserDataChangesShortViewModel_AssistedFactory_Impl.create forwards it here unchanged.
   */
  public UserDataChangesShortViewModel get(UserDataChangesShortFragmentArgs args) {
    UserDataChangesShortViewModel instance = newInstance(args, infoUserProfileUseCaseProvider.get(), infoUserProfileChangeUseCaseProvider.get(), userInteractorProvider.get());
    // Runs after the constructor has returned, so code inside the constructor runs before this
    // member is set.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static UserDataChangesShortViewModel_Factory create(
      Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider,
      Provider<InfoUserProfileChangeUseCase> infoUserProfileChangeUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new UserDataChangesShortViewModel_Factory(infoUserProfileUseCaseProvider, infoUserProfileChangeUseCaseProvider, userInteractorProvider, resourceProvider);
  }

  public static UserDataChangesShortViewModel newInstance(UserDataChangesShortFragmentArgs args,
      InfoUserProfileUseCase infoUserProfileUseCase, InfoUserProfileChangeUseCase infoUserProfileChangeUseCase,
      UserInteractor userInteractor) {
    // Arguments are positional: args comes first, then the two use cases and the interactor in the
    // order get passes them.
    return new UserDataChangesShortViewModel(args, infoUserProfileUseCase, infoUserProfileChangeUseCase, userInteractor);
  }
}
