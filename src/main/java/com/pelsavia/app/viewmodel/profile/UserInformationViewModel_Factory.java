/*
 * Builds UserInformationViewModel instances from six dependencies plus a ResourceProvider, all
 * reached through Dagger providers. The six are a profile use case, a user interactor, a
 * password-reset timer holder, a restore-password email use case, an email activation use case and
 * a Feature value. Construction and the static create only store the seven providers. get reads
 * each one and constructs the view model through newInstance with the first six. It then injects
 * the resource provider through the shared base-class setter, so that member is set only after the
 * constructor has finished.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.authorization.ActivateEmailUseCase;
import com.pelsavia.app.domain.usecases.restore.RestorePasswordEmailUseCase;
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase;
import com.pelsavia.app.featureflags.Feature;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.utils.resend_timer.ResetPasswordTimerHolder;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class UserInformationViewModel_Factory {
  private final Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ResetPasswordTimerHolder> resetPasswordTimerHolderProvider;

  private final Provider<RestorePasswordEmailUseCase> restorePasswordEmailUseCaseProvider;

  private final Provider<ActivateEmailUseCase> activateEmailUseCaseProvider;

  /**
   * Supplies the Feature object passed as the last constructor argument.
   */
  private final Provider<Feature> featureProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Stores the seven providers unchanged and reads nothing from them until get is called.
   */
  public UserInformationViewModel_Factory(
      Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResetPasswordTimerHolder> resetPasswordTimerHolderProvider,
      Provider<RestorePasswordEmailUseCase> restorePasswordEmailUseCaseProvider,
      Provider<ActivateEmailUseCase> activateEmailUseCaseProvider, Provider<Feature> featureProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.infoUserProfileUseCaseProvider = infoUserProfileUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.resetPasswordTimerHolderProvider = resetPasswordTimerHolderProvider;
    this.restorePasswordEmailUseCaseProvider = restorePasswordEmailUseCaseProvider;
    this.activateEmailUseCaseProvider = activateEmailUseCaseProvider;
    this.featureProvider = featureProvider;
    this.resourceProvider = resourceProvider;
  }

  public UserInformationViewModel get() {
    // Reads each provider once per call, in the same order as the constructor's parameters. The
    // resource provider is not among them because it is set as a member rather than through the
    // constructor.
    UserInformationViewModel instance = newInstance(infoUserProfileUseCaseProvider.get(), userInteractorProvider.get(), resetPasswordTimerHolderProvider.get(), restorePasswordEmailUseCaseProvider.get(), activateEmailUseCaseProvider.get(), featureProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static UserInformationViewModel_Factory create(
      Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResetPasswordTimerHolder> resetPasswordTimerHolderProvider,
      Provider<RestorePasswordEmailUseCase> restorePasswordEmailUseCaseProvider,
      Provider<ActivateEmailUseCase> activateEmailUseCaseProvider, Provider<Feature> featureProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new UserInformationViewModel_Factory(infoUserProfileUseCaseProvider, userInteractorProvider, resetPasswordTimerHolderProvider, restorePasswordEmailUseCaseProvider, activateEmailUseCaseProvider, featureProvider, resourceProvider);
  }

  public static UserInformationViewModel newInstance(InfoUserProfileUseCase infoUserProfileUseCase,
      UserInteractor userInteractor, ResetPasswordTimerHolder resetPasswordTimerHolder,
      RestorePasswordEmailUseCase restorePasswordEmailUseCase,
      ActivateEmailUseCase activateEmailUseCase, Feature feature) {
    // Builds the view model without member injection, so a direct caller must set the resource
    // provider afterwards, for instance with UserInformationViewModel_MembersInjector.
    return new UserInformationViewModel(infoUserProfileUseCase, userInteractor, resetPasswordTimerHolder, restorePasswordEmailUseCase, activateEmailUseCase, feature);
  }
}
