/*
 * Constructs AddressUserViewModel from a user interactor fetched on each call, then injects the
 * base view model's resource provider into it. get is the full path; newInstance performs only the
 * constructor call and leaves the resource provider unset.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class AddressUserViewModel_Factory {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AddressUserViewModel_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.resourceProvider = resourceProvider;
  }

  public AddressUserViewModel get() {
    AddressUserViewModel instance = newInstance(userInteractorProvider.get());
    // Must follow construction, because the instance has to exist before its base member can be
    // set; the constructor therefore cannot rely on the resource provider.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static AddressUserViewModel_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AddressUserViewModel_Factory(userInteractorProvider, resourceProvider);
  }

  public static AddressUserViewModel newInstance(UserInteractor userInteractor) {
    return new AddressUserViewModel(userInteractor);
  }
}
