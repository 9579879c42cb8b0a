/*
 * Constructs ChangeAddressUserViewModel from caller-supplied fragment args plus three
 * provider-backed dependencies: a delete-address use case, a change-address use case and a user
 * interactor. It then injects the base view model's resource provider into the result. get runs
 * both steps, while newInstance runs only the constructor. The four providers are fixed at
 * creation and queried once per get.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.user.ChangeUserAddressUseCase;
import com.pelsavia.app.domain.usecases.user.DeleteUserAddressUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.view.profile.ChangeAddressUserFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class ChangeAddressUserViewModel_Factory {
  private final Provider<DeleteUserAddressUseCase> deleteUserAddressUseCaseProvider;

  private final Provider<ChangeUserAddressUseCase> changeUserAddressUseCaseProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ChangeAddressUserViewModel_Factory(
      Provider<DeleteUserAddressUseCase> deleteUserAddressUseCaseProvider,
      Provider<ChangeUserAddressUseCase> changeUserAddressUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.deleteUserAddressUseCaseProvider = deleteUserAddressUseCaseProvider;
    this.changeUserAddressUseCaseProvider = changeUserAddressUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.resourceProvider = resourceProvider;
  }

  public ChangeAddressUserViewModel get(ChangeAddressUserFragmentArgs args) {
    // The order here and in newInstance must match the constructor: args, delete use case, change
    // use case, interactor. The two use cases have different types, so swapping them would not
    // compile, but a new parameter sharing an existing type would not be caught.
    ChangeAddressUserViewModel instance = newInstance(args, deleteUserAddressUseCaseProvider.get(), changeUserAddressUseCaseProvider.get(), userInteractorProvider.get());
    // Happens after the constructor returns, so constructor code cannot use the resource provider.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  /**
   * Takes the same argument order as the constructor; it only stores the providers and fetches
   * nothing until get is called.
   */
  public static ChangeAddressUserViewModel_Factory create(
      Provider<DeleteUserAddressUseCase> deleteUserAddressUseCaseProvider,
      Provider<ChangeUserAddressUseCase> changeUserAddressUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ChangeAddressUserViewModel_Factory(deleteUserAddressUseCaseProvider, changeUserAddressUseCaseProvider, userInteractorProvider, resourceProvider);
  }

  public static ChangeAddressUserViewModel newInstance(ChangeAddressUserFragmentArgs args,
      DeleteUserAddressUseCase deleteUserAddressUseCase,
      ChangeUserAddressUseCase changeUserAddressUseCase, UserInteractor userInteractor) {
    return new ChangeAddressUserViewModel(args, deleteUserAddressUseCase, changeUserAddressUseCase, userInteractor);
  }
}
