/*
 * Builds LinkBonusCardViewModel objects from a card number given at call time plus four
 * dependencies from providers: SendBonusCardUseCase, InfoUserProfileUseCase, LinkBonusCardUseCase
 * and UserInteractor. get hands all five to the constructor through newInstance, then sets the
 * ResourceProvider through the base injector, so in get construction always comes before that
 * step. The class has no no-argument get, so it is used through
 * LinkBonusCardViewModel_AssistedFactory_Impl rather than as a plain Provider.
 */
package com.pelsavia.app.viewmodel.bonus_card;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.authorization.LinkBonusCardUseCase;
import com.pelsavia.app.domain.usecases.authorization.SendBonusCardUseCase;
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class LinkBonusCardViewModel_Factory {
  private final Provider<SendBonusCardUseCase> sendBonusCardUseCaseProvider;

  private final Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider;

  private final Provider<LinkBonusCardUseCase> linkBonusCardUseCaseProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Stores the five providers without calling them; lookups happen only inside get.
   */
  public LinkBonusCardViewModel_Factory(
      Provider<SendBonusCardUseCase> sendBonusCardUseCaseProvider,
      Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider,
      Provider<LinkBonusCardUseCase> linkBonusCardUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.sendBonusCardUseCaseProvider = sendBonusCardUseCaseProvider;
    this.infoUserProfileUseCaseProvider = infoUserProfileUseCaseProvider;
    this.linkBonusCardUseCaseProvider = linkBonusCardUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.resourceProvider = resourceProvider;
  }

  public LinkBonusCardViewModel get(String cardNumber) {
    // Each of the four providers is asked once per get call, in the order listed, before the
    // constructor runs. The card number is passed through unchecked.
    LinkBonusCardViewModel instance = newInstance(cardNumber, sendBonusCardUseCaseProvider.get(), infoUserProfileUseCaseProvider.get(), linkBonusCardUseCaseProvider.get(), userInteractorProvider.get());
    // This runs only after the constructor has returned, so the constructor cannot depend on the
    // value set here.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static LinkBonusCardViewModel_Factory create(
      Provider<SendBonusCardUseCase> sendBonusCardUseCaseProvider,
      Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider,
      Provider<LinkBonusCardUseCase> linkBonusCardUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new LinkBonusCardViewModel_Factory(sendBonusCardUseCaseProvider, infoUserProfileUseCaseProvider, linkBonusCardUseCaseProvider, userInteractorProvider, resourceProvider);
  }

  /**
   * Builds the view model without a ResourceProvider, so a caller using this method directly must
   * inject that separately, for example with LinkBonusCardViewModel_MembersInjector.
   */
  public static LinkBonusCardViewModel newInstance(String cardNumber,
      SendBonusCardUseCase sendBonusCardUseCase, InfoUserProfileUseCase infoUserProfileUseCase,
      LinkBonusCardUseCase linkBonusCardUseCase, UserInteractor userInteractor) {
    return new LinkBonusCardViewModel(cardNumber, sendBonusCardUseCase, infoUserProfileUseCase, linkBonusCardUseCase, userInteractor);
  }
}
