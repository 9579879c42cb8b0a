/*
 * Constructs AuthorizationViewModel from a mix of runtime and injected inputs. The fragment
 * arguments arrive through get(argv), while the two phone use cases and the resource provider come
 * from Dagger providers. Because get needs an argument, this class does not implement Factory;
 * AuthorizationViewModel_AssistedFactory_Impl forwards to it instead. Construction happens first,
 * and the resource provider is injected afterwards.
 */
package com.pelsavia.app.viewmodel.authorization;

import com.pelsavia.app.domain.usecases.authorization.ChangePhoneUseCase;
import com.pelsavia.app.domain.usecases.authorization.SendPhoneUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.view.authorization.AuthorizationByPhoneDialogFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class AuthorizationViewModel_Factory {
  private final Provider<SendPhoneUseCase> sendPhoneUseCaseProvider;

  private final Provider<ChangePhoneUseCase> changePhoneUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AuthorizationViewModel_Factory(Provider<SendPhoneUseCase> sendPhoneUseCaseProvider,
      Provider<ChangePhoneUseCase> changePhoneUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.sendPhoneUseCaseProvider = sendPhoneUseCaseProvider;
    this.changePhoneUseCaseProvider = changePhoneUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  public AuthorizationViewModel get(AuthorizationByPhoneDialogFragmentArgs argv) {
    // argv leads the constructor's argument list, ahead of the send and change use cases, and
    // newInstance keeps that order.
    AuthorizationViewModel instance = newInstance(argv, sendPhoneUseCaseProvider.get(), changePhoneUseCaseProvider.get());
    // This is set only after the constructor returns, so the constructor cannot rely on the
    // resource provider.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static AuthorizationViewModel_Factory create(
      Provider<SendPhoneUseCase> sendPhoneUseCaseProvider,
      Provider<ChangePhoneUseCase> changePhoneUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AuthorizationViewModel_Factory(sendPhoneUseCaseProvider, changePhoneUseCaseProvider, resourceProvider);
  }

  /**
   * Receives dependencies that are already resolved; no provider lookups or member injection
   * happen here.
   */
  public static AuthorizationViewModel newInstance(AuthorizationByPhoneDialogFragmentArgs argv,
      SendPhoneUseCase sendPhoneUseCase, ChangePhoneUseCase changePhoneUseCase) {
    return new AuthorizationViewModel(argv, sendPhoneUseCase, changePhoneUseCase);
  }
}
