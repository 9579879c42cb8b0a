/*
 * Fills the injected fields of a BaseSearchViewModel after it has been constructed. The
 * ResourceProvider goes through the base injector; a ChangeUserFavoriteProductUseCase, a
 * SendRetailRocketEventUseCase and the two analytics objects are set by direct field assignment.
 * The class is generic in Model so that one injector type serves every BaseSearchViewModel
 * parameterization, and Model is not used in any method body. The static inject methods can also
 * be called on their own to set a single field without holding providers.
 */
package com.pelsavia.app.viewmodel.base;

import com.pelsavia.analytics.AFAnalytics;
import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase;
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSearchViewModel_MembersInjector<Model> implements MembersInjector<BaseSearchViewModel<Model>> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider;

  private final Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<AFAnalytics> afAnalyticsProvider;

  /**
   * Holds the five providers; none of them is queried until injectMembers runs.
   */
  public BaseSearchViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider) {
    this.resourceProvider = resourceProvider;
    this.changeUserFavoriteProductUseCaseProvider = changeUserFavoriteProductUseCaseProvider;
    this.sendRetailRocketEventUseCaseProvider = sendRetailRocketEventUseCaseProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
  }

  public static <Model> MembersInjector<BaseSearchViewModel<Model>> create(
      Provider<ResourceProvider> resourceProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider) {
    return new BaseSearchViewModel_MembersInjector<Model>(resourceProvider, changeUserFavoriteProductUseCaseProvider, sendRetailRocketEventUseCaseProvider, lgAnalyticsProvider, afAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseSearchViewModel<Model> instance) {
    // The five provider lookups happen once per call in this fixed order, so the base class's
    // ResourceProvider is set before the subclass fields.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    injectChangeUserFavoriteProductUseCase(instance, changeUserFavoriteProductUseCaseProvider.get());
    injectSendRetailRocketEventUseCase(instance, sendRetailRocketEventUseCaseProvider.get());
    injectLgAnalytics(instance, lgAnalyticsProvider.get());
    injectAfAnalytics(instance, afAnalyticsProvider.get());
  }

  /**
   * Writes straight to the field on the instance, so that field must be visible from this package.
   * No null check is made, so a null argument leaves the field null.
   */
  public static <Model> void injectChangeUserFavoriteProductUseCase(
      BaseSearchViewModel<Model> instance,
      ChangeUserFavoriteProductUseCase changeUserFavoriteProductUseCase) {
    instance.changeUserFavoriteProductUseCase = changeUserFavoriteProductUseCase;
  }

  public static <Model> void injectSendRetailRocketEventUseCase(
      BaseSearchViewModel<Model> instance,
      SendRetailRocketEventUseCase sendRetailRocketEventUseCase) {
    instance.sendRetailRocketEventUseCase = sendRetailRocketEventUseCase;
  }

  /**
   * Sets the LgAnalytics field by the same direct assignment.
   */
  public static <Model> void injectLgAnalytics(BaseSearchViewModel<Model> instance,
      LgAnalytics lgAnalytics) {
    instance.lgAnalytics = lgAnalytics;
  }

  /**
   * Sets the AFAnalytics field the same way; injectMembers calls it last.
   */
  public static <Model> void injectAfAnalytics(BaseSearchViewModel<Model> instance,
      AFAnalytics afAnalytics) {
    instance.afAnalytics = afAnalytics;
  }
}
