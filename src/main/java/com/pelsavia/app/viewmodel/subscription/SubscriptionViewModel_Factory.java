/*
 * Builds SubscriptionViewModel objects on request. get asks the use-case and analytics providers
 * for values and passes them to the constructor through newInstance. It then sets the resource
 * provider on the new object through BaseViewModel_MembersInjector. Each get call queries each of
 * the three providers once.
 */
package com.pelsavia.app.viewmodel.subscription;

import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.app.domain.usecases.user.SubscribeEmailUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<SubscribeEmailUseCase> subscribeEmailUseCaseProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SubscriptionViewModel_Factory(
      Provider<SubscribeEmailUseCase> subscribeEmailUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    this.subscribeEmailUseCaseProvider = subscribeEmailUseCaseProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    SubscriptionViewModel instance = newInstance(subscribeEmailUseCaseProvider.get(), lgAnalyticsProvider.get());
    // This runs after construction because it writes into an object that already exists, so a
    // caller who uses only newInstance skips this step.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  /**
   * This only stores the providers, and none of them is queried until get runs.
   */
  public static SubscriptionViewModel_Factory create(
      Provider<SubscribeEmailUseCase> subscribeEmailUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    return new SubscriptionViewModel_Factory(subscribeEmailUseCaseProvider, lgAnalyticsProvider, resourceProvider);
  }

  /**
   * This takes resolved values instead of providers, so it can build an object outside the
   * injection graph, with no resource provider set by this method.
   */
  public static SubscriptionViewModel newInstance(SubscribeEmailUseCase subscribeEmailUseCase,
      LgAnalytics lgAnalytics) {
    return new SubscriptionViewModel(subscribeEmailUseCase, lgAnalytics);
  }
}
