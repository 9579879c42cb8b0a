/*
 * Builds LinkCardByNumberViewModel instances from dialog arguments given at call time plus values
 * drawn from three stored providers. create wraps the providers in a new factory. get pulls the
 * link-card and phone-param use cases, passes them with the args to newInstance, then sets the
 * resource provider through BaseViewModel_MembersInjector, so construction comes first and member
 * injection second.
 */
package com.pelsavia.app.viewmodel.bonus_card;

import com.pelsavia.app.domain.usecases.authorization.LinkBonusCardUseCase;
import com.pelsavia.app.domain.usecases.authorization.SendPhoneCastomParamUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.view.bonus_card.LinkCardByPhoneDialogFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class LinkCardByNumberViewModel_Factory {
  private final Provider<LinkBonusCardUseCase> linkBonusCardUseCaseProvider;

  private final Provider<SendPhoneCastomParamUseCase> sendPhoneCastomParamUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public LinkCardByNumberViewModel_Factory(
      Provider<LinkBonusCardUseCase> linkBonusCardUseCaseProvider,
      Provider<SendPhoneCastomParamUseCase> sendPhoneCastomParamUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.linkBonusCardUseCaseProvider = linkBonusCardUseCaseProvider;
    this.sendPhoneCastomParamUseCaseProvider = sendPhoneCastomParamUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Each call asks all three providers for a value, so whether the use cases are shared or new per
   * view model depends on how those providers are scoped.
   */
  public LinkCardByNumberViewModel get(LinkCardByPhoneDialogFragmentArgs args) {
    LinkCardByNumberViewModel instance =
        newInstance(args, linkBonusCardUseCaseProvider.get(), sendPhoneCastomParamUseCaseProvider.get());
    // The resource provider is set only after the constructor returns, so any code in the
    // constructor runs before it is available.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static LinkCardByNumberViewModel_Factory create(
      Provider<LinkBonusCardUseCase> linkBonusCardUseCaseProvider,
      Provider<SendPhoneCastomParamUseCase> sendPhoneCastomParamUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new LinkCardByNumberViewModel_Factory(linkBonusCardUseCaseProvider, sendPhoneCastomParamUseCaseProvider, resourceProvider);
  }

  /**
   * Builds the object without member injection; the result has no resource provider set until
   * someone injects it, as get does.
   */
  public static LinkCardByNumberViewModel newInstance(LinkCardByPhoneDialogFragmentArgs args,
      LinkBonusCardUseCase linkBonusCardUseCase, SendPhoneCastomParamUseCase sendPhoneCastomParamUseCase) {
    return new LinkCardByNumberViewModel(args, linkBonusCardUseCase, sendPhoneCastomParamUseCase);
  }
}
