/*
 * Supplies ForceUpdateViewModel through the no-argument Factory interface. get builds the view
 * model from the user interactor provider and then sets the resource provider field through the
 * base injector. create stores the two providers without reading them. newInstance constructs the
 * view model without field injection.
 */
package com.pelsavia.app.viewmodel.force_update;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceUpdateViewModel_Factory implements Factory<ForceUpdateViewModel> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ForceUpdateViewModel_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ForceUpdateViewModel get() {
    ForceUpdateViewModel instance = newInstance(userInteractorProvider.get());
    // Because this runs after construction, the constructor cannot rely on this factory having set
    // the resource provider.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static ForceUpdateViewModel_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ForceUpdateViewModel_Factory(userInteractorProvider, resourceProvider);
  }

  /**
   * Takes only the interactor; the resource provider is left for the caller to inject.
   */
  public static ForceUpdateViewModel newInstance(UserInteractor userInteractor) {
    return new ForceUpdateViewModel(userInteractor);
  }
}
