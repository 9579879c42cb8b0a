/*
 * Builds ReportErrorViewModel instances: get constructs one with a UserInteractor from its
 * provider, then sets the ResourceProvider through BaseViewModel_MembersInjector. The static
 * create bundles the two providers, and newInstance only runs the constructor.
 */
package com.pelsavia.app.viewmodel.report_error;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class ReportErrorViewModel_Factory {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ReportErrorViewModel_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.resourceProvider = resourceProvider;
  }

  public ReportErrorViewModel get() {
    ReportErrorViewModel instance = newInstance(userInteractorProvider.get());
    // Injection happens after construction, so the view model's constructor cannot rely on the
    // resource provider. Each get fetches new values from both providers.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static ReportErrorViewModel_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ReportErrorViewModel_Factory(userInteractorProvider, resourceProvider);
  }

  public static ReportErrorViewModel newInstance(UserInteractor userInteractor) {
    return new ReportErrorViewModel(userInteractor);
  }
}
