/*
 * Builds ElectronicGiftCardsViewModel objects from six providers. get() pulls five of them (the
 * templates, nominals and set-gift-cards use cases, the user interactor and analytics) into the
 * constructor through newInstance. It then sets the sixth, the ResourceProvider, on the new
 * instance through BaseViewModel_MembersInjector. The class does not implement Dagger's Factory
 * interface; ElectronicGiftCardsViewModel_AssistedFactory_Impl holds it and calls get() from its
 * create method. Each get() call asks every provider again, so view models share objects only
 * where a provider returns the same one.
 */
package com.pelsavia.app.electronicGiftCards;

import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.user.GiftCardNominalsUseCase;
import com.pelsavia.app.domain.usecases.user.GiftCardTemplatesUseCase;
import com.pelsavia.app.domain.usecases.user.SetGiftCardsUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class ElectronicGiftCardsViewModel_Factory {
  private final Provider<GiftCardTemplatesUseCase> giftCardTemplatesUseCaseProvider;

  private final Provider<GiftCardNominalsUseCase> giftCardNominalsUseCaseProvider;

  private final Provider<SetGiftCardsUseCase> setGiftCardsUseCaseProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ElectronicGiftCardsViewModel_Factory(
      Provider<GiftCardTemplatesUseCase> giftCardTemplatesUseCaseProvider,
      Provider<GiftCardNominalsUseCase> giftCardNominalsUseCaseProvider,
      Provider<SetGiftCardsUseCase> setGiftCardsUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    this.giftCardTemplatesUseCaseProvider = giftCardTemplatesUseCaseProvider;
    this.giftCardNominalsUseCaseProvider = giftCardNominalsUseCaseProvider;
    this.setGiftCardsUseCaseProvider = setGiftCardsUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  public ElectronicGiftCardsViewModel get() {
    // Construction comes first because the resource provider is a field of the base view model and
    // can only be set on an existing object.
    ElectronicGiftCardsViewModel instance = newInstance(giftCardTemplatesUseCaseProvider.get(), giftCardNominalsUseCaseProvider.get(), setGiftCardsUseCaseProvider.get(), userInteractorProvider.get(), lgAnalyticsProvider.get());
    // Until this line the instance's resource provider is unset, so the constructor cannot use it.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static ElectronicGiftCardsViewModel_Factory create(
      Provider<GiftCardTemplatesUseCase> giftCardTemplatesUseCaseProvider,
      Provider<GiftCardNominalsUseCase> giftCardNominalsUseCaseProvider,
      Provider<SetGiftCardsUseCase> setGiftCardsUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    return new ElectronicGiftCardsViewModel_Factory(giftCardTemplatesUseCaseProvider, giftCardNominalsUseCaseProvider, setGiftCardsUseCaseProvider, userInteractorProvider, lgAnalyticsProvider, resourceProvider);
  }

  /**
   * Static path for building the view model from ready dependencies. It leaves the resource
   * provider unset, so callers must inject it themselves, as get() does.
   */
  public static ElectronicGiftCardsViewModel newInstance(
      GiftCardTemplatesUseCase giftCardTemplatesUseCase,
      GiftCardNominalsUseCase giftCardNominalsUseCase,
      SetGiftCardsUseCase setGiftCardsUseCase, UserInteractor userInteractor,
      LgAnalytics lgAnalytics) {
    return new ElectronicGiftCardsViewModel(giftCardTemplatesUseCase, giftCardNominalsUseCase, setGiftCardsUseCase, userInteractor, lgAnalytics);
  }
}
