/*
 * Fills three fields of a ProductsListFragment from three Providers, following Dagger's
 * MembersInjector contract. The constructor and create only store the Providers, and nothing is
 * fetched until injectMembers runs. injectMembers then calls each Provider's get once and passes
 * the result to the matching static setter. Because the static setters write a field directly, a
 * caller can also set one dependency without going through any Provider.
 */
package com.pelsavia.app.view.products.list;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.viewmodel.products.ProductsListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsListFragment_MembersInjector implements MembersInjector<ProductsListFragment> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<BottomNavBarInteractor> navBarInteractorProvider;

  private final Provider<ProductsListViewModel.AssistedFactory> productsListViewModelFactoryProvider;

  public ProductsListFragment_MembersInjector(Provider<UserInteractor> userInteractorProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<ProductsListViewModel.AssistedFactory> productsListViewModelFactoryProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.navBarInteractorProvider = navBarInteractorProvider;
    this.productsListViewModelFactoryProvider = productsListViewModelFactoryProvider;
  }

  public static MembersInjector<ProductsListFragment> create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<ProductsListViewModel.AssistedFactory> productsListViewModelFactoryProvider) {
    // Stores the Providers as given with no null check, so a null Provider only shows up later, as
    // a NullPointerException when injectMembers calls get.
    return new ProductsListFragment_MembersInjector(userInteractorProvider, navBarInteractorProvider, productsListViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProductsListFragment instance) {
    // Fields are set in a fixed order, user interactor first. If a get call throws, the fields
    // after it stay unset and the ones before it keep their new values.
    injectUserInteractor(instance, userInteractorProvider.get());
    injectNavBarInteractor(instance, navBarInteractorProvider.get());
    injectProductsListViewModelFactory(instance, productsListViewModelFactoryProvider.get());
  }

  public static void injectUserInteractor(ProductsListFragment instance,
      UserInteractor userInteractor) {
    // Writes the field directly, so it must not be private on ProductsListFragment. A null
    // instance throws NullPointerException here, after the value has already been fetched.
    instance.userInteractor = userInteractor;
  }

  public static void injectNavBarInteractor(ProductsListFragment instance,
      BottomNavBarInteractor navBarInteractor) {
    instance.navBarInteractor = navBarInteractor;
  }

  public static void injectProductsListViewModelFactory(ProductsListFragment instance,
      ProductsListViewModel.AssistedFactory productsListViewModelFactory) {
    instance.productsListViewModelFactory = productsListViewModelFactory;
  }
}
