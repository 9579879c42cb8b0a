/*
 * Fills a ProfileUserFragment with three dependencies: a view model factory, a profile navigation
 * interactor and a BridgeFragment. Each comes from its own Provider, stored when the injector is
 * built. injectMembers fetches all three in that order, one get per Provider per call, and assigns
 * each result through its static setter. The setters write fields directly, so each can be used
 * alone, for example to supply a BridgeFragment without a Provider.
 */
package com.pelsavia.app.view.profile;

import com.pelsavia.app.domain.interactor.ProfileNavInteractor;
import com.pelsavia.app.utils.bridge.BridgeFragment;
import com.pelsavia.app.viewmodel.profile.ProfileUserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileUserFragment_MembersInjector implements MembersInjector<ProfileUserFragment> {
  private final Provider<ProfileUserViewModel.AssistedFactory> viewModelFactoryProvider;

  private final Provider<ProfileNavInteractor> profileNavInteractorProvider;

  private final Provider<BridgeFragment> bridgeFragmentProvider;

  public ProfileUserFragment_MembersInjector(
      Provider<ProfileUserViewModel.AssistedFactory> viewModelFactoryProvider,
      Provider<ProfileNavInteractor> profileNavInteractorProvider,
      Provider<BridgeFragment> bridgeFragmentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.profileNavInteractorProvider = profileNavInteractorProvider;
    this.bridgeFragmentProvider = bridgeFragmentProvider;
  }

  public static MembersInjector<ProfileUserFragment> create(
      Provider<ProfileUserViewModel.AssistedFactory> viewModelFactoryProvider,
      Provider<ProfileNavInteractor> profileNavInteractorProvider,
      Provider<BridgeFragment> bridgeFragmentProvider) {
    // Providers are passed positionally in the same order the constructor stores them.
    return new ProfileUserFragment_MembersInjector(viewModelFactoryProvider, profileNavInteractorProvider, bridgeFragmentProvider);
  }

  @Override
  public void injectMembers(ProfileUserFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProfileNavInteractor(instance, profileNavInteractorProvider.get());
    // The BridgeFragment is fetched and set last. If an earlier get throws, this field is left
    // unset.
    injectBridgeFragment(instance, bridgeFragmentProvider.get());
  }

  public static void injectViewModelFactory(ProfileUserFragment instance,
      ProfileUserViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProfileNavInteractor(ProfileUserFragment instance,
      ProfileNavInteractor profileNavInteractor) {
    instance.profileNavInteractor = profileNavInteractor;
  }

  public static void injectBridgeFragment(ProfileUserFragment instance,
      BridgeFragment bridgeFragment) {
    // Direct write to the fragment's field, so it must not be private. A null instance throws
    // NullPointerException.
    instance.bridgeFragment = bridgeFragment;
  }
}
