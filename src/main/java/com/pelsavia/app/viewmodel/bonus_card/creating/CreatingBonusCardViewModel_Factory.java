/*
 * Builds CreatingBonusCardViewModel instances for ActivateBonusCardParams supplied at call time,
 * combining them with four dependencies passed to the constructor and a fifth, the resource
 * provider, set afterwards. create stores the five providers. get draws one value from each, calls
 * newInstance, then injects the resource provider through BaseViewModel_MembersInjector. Because
 * get needs the params argument, the class implements no provider interface itself, and callers
 * reach it through CreatingBonusCardViewModel_AssistedFactory_Impl.
 */
package com.pelsavia.app.viewmodel.bonus_card.creating;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.bonus_card.ActivateBonusCardUseCase;
import com.pelsavia.app.domain.usecases.bonus_card.RegisterBonusCardUseCase;
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase;
import com.pelsavia.app.models.bonus_card.ActivateBonusCardParams;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class CreatingBonusCardViewModel_Factory {
  private final Provider<RegisterBonusCardUseCase> registerBonusCardUseCaseProvider;

  private final Provider<ActivateBonusCardUseCase> activateBonusCardUseCaseProvider;

  private final Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider;

  /**
   * Feeds a constructor argument; only resourceProvider below is used for member injection.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public CreatingBonusCardViewModel_Factory(
      Provider<RegisterBonusCardUseCase> registerBonusCardUseCaseProvider,
      Provider<ActivateBonusCardUseCase> activateBonusCardUseCaseProvider,
      Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.registerBonusCardUseCaseProvider = registerBonusCardUseCaseProvider;
    this.activateBonusCardUseCaseProvider = activateBonusCardUseCaseProvider;
    this.infoUserProfileUseCaseProvider = infoUserProfileUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Pulls one value from each of the five providers per call; args is forwarded unchanged, so a
   * null args reaches the constructor as is.
   */
  public CreatingBonusCardViewModel get(ActivateBonusCardParams args) {
    CreatingBonusCardViewModel instance =
        newInstance(
            args,
            registerBonusCardUseCaseProvider.get(),
            activateBonusCardUseCaseProvider.get(),
            infoUserProfileUseCaseProvider.get(),
            userInteractorProvider.get());
    // Runs after the constructor returns, so the resource provider is not yet set while the
    // constructor runs; if its provider throws, the instance is never returned.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static CreatingBonusCardViewModel_Factory create(
      Provider<RegisterBonusCardUseCase> registerBonusCardUseCaseProvider,
      Provider<ActivateBonusCardUseCase> activateBonusCardUseCaseProvider,
      Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CreatingBonusCardViewModel_Factory(
        registerBonusCardUseCaseProvider,
        activateBonusCardUseCaseProvider,
        infoUserProfileUseCaseProvider,
        userInteractorProvider,
        resourceProvider);
  }

  /**
   * Constructs without member injection; get is the path that also sets the resource provider.
   */
  public static CreatingBonusCardViewModel newInstance(ActivateBonusCardParams args,
      RegisterBonusCardUseCase registerBonusCardUseCase,
      ActivateBonusCardUseCase activateBonusCardUseCase,
      InfoUserProfileUseCase infoUserProfileUseCase, UserInteractor userInteractor) {
    return new CreatingBonusCardViewModel(args, registerBonusCardUseCase, activateBonusCardUseCase,
        infoUserProfileUseCase, userInteractor);
  }
}
