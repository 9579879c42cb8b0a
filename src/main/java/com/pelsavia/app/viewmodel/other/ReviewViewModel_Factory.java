/*
 * Builds ReviewViewModel instances for ReviewViewModel_AssistedFactory_Impl. get passes the
 * application preferences and the review use case to the constructor through newInstance. It then
 * sets the ResourceProvider through the base view model's injector. The factory keeps its three
 * providers and reads each one on every get call.
 */
package com.pelsavia.app.viewmodel.other;

import com.pelsavia.app.domain.usecases.other.ReviewUseCase;
import com.pelsavia.app.persistance.preferences.ApplicationPreferences;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class ReviewViewModel_Factory {
  private final Provider<ApplicationPreferences> prefsProvider;

  private final Provider<ReviewUseCase> reviewUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ReviewViewModel_Factory(Provider<ApplicationPreferences> prefsProvider,
      Provider<ReviewUseCase> reviewUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.prefsProvider = prefsProvider;
    this.reviewUseCaseProvider = reviewUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  public ReviewViewModel get() {
    // Preferences come first and the use case second, matching the order of the constructor's
    // parameters.
    ReviewViewModel instance = newInstance(prefsProvider.get(), reviewUseCaseProvider.get());
    // This runs after construction because the resource provider is a base class member, not a
    // constructor parameter.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static ReviewViewModel_Factory create(Provider<ApplicationPreferences> prefsProvider,
      Provider<ReviewUseCase> reviewUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ReviewViewModel_Factory(prefsProvider, reviewUseCaseProvider, resourceProvider);
  }

  public static ReviewViewModel newInstance(ApplicationPreferences prefs,
      ReviewUseCase reviewUseCase) {
    return new ReviewViewModel(prefs, reviewUseCase);
  }
}
