/*
 * Injects three fields into the code dialog fragment: a view-model factory, a UserInteractor and a
 * BridgeFragment. The constructor and create take the three Providers in that same order, and
 * create only wraps the constructor. injectMembers reads each provider once and passes the value
 * to a matching static setter, which assigns the fragment field. The setters can also be called on
 * their own with ready values.
 */
package com.pelsavia.app.view.authorization;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.utils.bridge.BridgeFragment;
import com.pelsavia.app.viewmodel.authorization.AuthorizationCodeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationCodeDialogFragment_MembersInjector implements MembersInjector<AuthorizationCodeDialogFragment> {
  private final Provider<AuthorizationCodeViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<BridgeFragment> bridgeFragmentProvider;

  /**
   * The arguments are positional. All three Provider types differ, so a swapped order fails to
   * compile rather than wiring a field wrongly.
   */
  public AuthorizationCodeDialogFragment_MembersInjector(
      Provider<AuthorizationCodeViewModel.AssistedFactory> viewModelAssistedFactoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<BridgeFragment> bridgeFragmentProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.bridgeFragmentProvider = bridgeFragmentProvider;
  }

  public static MembersInjector<AuthorizationCodeDialogFragment> create(
      Provider<AuthorizationCodeViewModel.AssistedFactory> viewModelAssistedFactoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<BridgeFragment> bridgeFragmentProvider) {
    return new AuthorizationCodeDialogFragment_MembersInjector(viewModelAssistedFactoryProvider, userInteractorProvider, bridgeFragmentProvider);
  }

  @Override
  public void injectMembers(AuthorizationCodeDialogFragment instance) {
    // Fields are set in declaration order. None of the setters reads another field, so the order
    // has no effect on the result.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
    injectUserInteractor(instance, userInteractorProvider.get());
    injectBridgeFragment(instance, bridgeFragmentProvider.get());
  }

  public static void injectViewModelAssistedFactory(AuthorizationCodeDialogFragment instance,
      AuthorizationCodeViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }

  /**
   * Like the other setters, this one replaces any earlier value without checking it.
   */
  public static void injectUserInteractor(AuthorizationCodeDialogFragment instance,
      UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }

  public static void injectBridgeFragment(AuthorizationCodeDialogFragment instance,
      BridgeFragment bridgeFragment) {
    instance.bridgeFragment = bridgeFragment;
  }
}
