/*
 * Builds AddAddressUserViewModel objects in two steps. The constructor receives the caller's
 * fragment args plus a saved-address use case and a user interactor taken from providers, and then
 * the base view model's resource provider is injected into the finished object. The three
 * providers are stored once at creation and queried on every get call, so each new view model asks
 * them afresh.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.user.SavedUserAddressUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.view.profile.AddAddressUserFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class AddAddressUserViewModel_Factory {
  private final Provider<SavedUserAddressUseCase> savedUserAddressUseCaseProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AddAddressUserViewModel_Factory(
      Provider<SavedUserAddressUseCase> savedUserAddressUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.savedUserAddressUseCaseProvider = savedUserAddressUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.resourceProvider = resourceProvider;
  }

  public AddAddressUserViewModel get(AddAddressUserFragmentArgs args) {
    // The argument order must match the view model constructor: args first, then the use case,
    // then the interactor.
    AddAddressUserViewModel instance = newInstance(args, savedUserAddressUseCaseProvider.get(), userInteractorProvider.get());
    // Runs only after the constructor returns, so constructor code cannot see the resource
    // provider; skipping this would leave that base member unset.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static AddAddressUserViewModel_Factory create(
      Provider<SavedUserAddressUseCase> savedUserAddressUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AddAddressUserViewModel_Factory(savedUserAddressUseCaseProvider, userInteractorProvider, resourceProvider);
  }

  /**
   * Performs the bare constructor call with no member injection; callers using it directly must
   * inject the resource provider themselves.
   */
  public static AddAddressUserViewModel newInstance(AddAddressUserFragmentArgs args,
      SavedUserAddressUseCase savedUserAddressUseCase, UserInteractor userInteractor) {
    return new AddAddressUserViewModel(args, savedUserAddressUseCase, userInteractor);
  }
}
