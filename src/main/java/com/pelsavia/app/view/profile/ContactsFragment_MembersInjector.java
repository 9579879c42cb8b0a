/*
 * Fills two fields of a ContactsFragment, its view model factory and a bottom navigation bar
 * interactor, from two Providers kept since construction. Nothing is fetched until injectMembers
 * runs. injectMembers fetches the factory first, then the interactor, handing each to its own
 * static setter. The setters write the fields directly and can be used one at a time.
 */
package com.pelsavia.app.view.profile;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.viewmodel.profile.ContactsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<ContactsViewModel.AssistedFactory> viewModelFactoryProvider;

  private final Provider<BottomNavBarInteractor> navBarInteractorProvider;

  public ContactsFragment_MembersInjector(
      Provider<ContactsViewModel.AssistedFactory> viewModelFactoryProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navBarInteractorProvider = navBarInteractorProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<ContactsViewModel.AssistedFactory> viewModelFactoryProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider) {
    // Argument order matters: the factory Provider comes first and the interactor Provider second,
    // matching the constructor.
    return new ContactsFragment_MembersInjector(viewModelFactoryProvider, navBarInteractorProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs after the factory is set, so if this get throws, the factory field is already assigned
    // and the interactor field is not.
    injectNavBarInteractor(instance, navBarInteractorProvider.get());
  }

  public static void injectViewModelFactory(ContactsFragment instance,
      ContactsViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavBarInteractor(ContactsFragment instance,
      BottomNavBarInteractor navBarInteractor) {
    // Direct write, so navBarInteractor must not be private. A null instance throws
    // NullPointerException.
    instance.navBarInteractor = navBarInteractor;
  }
}
