/*
 * Builds ProfileUserViewModel objects from six constructor dependencies, each drawn from its own
 * Provider, then sets a ResourceProvider through the base view model's member injector.
 * Construction and injection happen in that order inside get, so the view model's constructor
 * cannot depend on the ResourceProvider from this factory. All seven Providers are stored once and
 * read again on every get, so each call may yield new dependency objects unless their bindings are
 * scoped. The static create builds the factory, while newInstance constructs from ready objects
 * without injection.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.authorization.AuthorizationLoginOutUseCase;
import com.pelsavia.app.domain.usecases.authorization.UnLinkBonusCardUseCase;
import com.pelsavia.app.domain.usecases.user.GiftCardRecipientUseCase;
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class ProfileUserViewModel_Factory {
  private final Provider<AuthorizationLoginOutUseCase> authorizationLoginOutUseCaseProvider;

  private final Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider;

  private final Provider<UnLinkBonusCardUseCase> unLinkBonusCardUseCaseProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<GiftCardRecipientUseCase> giftCardRecipientUseCaseProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  /**
   * Used only after construction, to fill the base view model's field rather than a constructor
   * parameter.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public ProfileUserViewModel_Factory(
      Provider<AuthorizationLoginOutUseCase> authorizationLoginOutUseCaseProvider,
      Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider,
      Provider<UnLinkBonusCardUseCase> unLinkBonusCardUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<GiftCardRecipientUseCase> giftCardRecipientUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    this.authorizationLoginOutUseCaseProvider = authorizationLoginOutUseCaseProvider;
    this.infoUserProfileUseCaseProvider = infoUserProfileUseCaseProvider;
    this.unLinkBonusCardUseCaseProvider = unLinkBonusCardUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.giftCardRecipientUseCaseProvider = giftCardRecipientUseCaseProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  public ProfileUserViewModel get() {
    // Dependencies are fetched left to right in the constructor's parameter order. If any Provider
    // throws, no view model is built and the later Providers are never called.
    ProfileUserViewModel instance = newInstance(authorizationLoginOutUseCaseProvider.get(), infoUserProfileUseCaseProvider.get(), unLinkBonusCardUseCaseProvider.get(), userInteractorProvider.get(), giftCardRecipientUseCaseProvider.get(), lgAnalyticsProvider.get());
    // Injection follows construction, matching the order the MembersInjector below applies to
    // existing instances.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static ProfileUserViewModel_Factory create(
      Provider<AuthorizationLoginOutUseCase> authorizationLoginOutUseCaseProvider,
      Provider<InfoUserProfileUseCase> infoUserProfileUseCaseProvider,
      Provider<UnLinkBonusCardUseCase> unLinkBonusCardUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<GiftCardRecipientUseCase> giftCardRecipientUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    return new ProfileUserViewModel_Factory(authorizationLoginOutUseCaseProvider, infoUserProfileUseCaseProvider, unLinkBonusCardUseCaseProvider, userInteractorProvider, giftCardRecipientUseCaseProvider, lgAnalyticsProvider, resourceProvider);
  }

  /**
   * Takes ready objects instead of Providers and returns a view model with no ResourceProvider set
   * by this method.
   */
  public static ProfileUserViewModel newInstance(AuthorizationLoginOutUseCase alouc,
      InfoUserProfileUseCase iupuc, UnLinkBonusCardUseCase ulbcuc, UserInteractor interactor,
      GiftCardRecipientUseCase gcruc, LgAnalytics analytics) {
    return new ProfileUserViewModel(alouc, iupuc, ulbcuc, interactor, gcruc, analytics);
  }
}
