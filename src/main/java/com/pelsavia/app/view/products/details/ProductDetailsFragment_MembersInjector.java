/*
 * Populates three fields of a ProductDetailsFragment: the ProductDetailsViewModel assisted
 * factory, a UserInteractor and a BottomNavBarInteractor. One Provider per field is fixed at
 * construction, through the constructor or create. injectMembers fetches a value from each
 * provider in that order and passes it to the matching static setter. The setters only assign
 * fields and can be used alone with values already in hand.
 */
package com.pelsavia.app.view.products.details;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.viewmodel.products.ProductDetailsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsFragment_MembersInjector implements MembersInjector<ProductDetailsFragment> {
  /**
   * The three provider fields are final and set once, so one injector can fill any number of
   * fragment instances, each getting whatever the providers return at that moment.
   */
  private final Provider<ProductDetailsViewModel.AssistedFactory> productDetailsAssistedFactoryProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  public ProductDetailsFragment_MembersInjector(
      Provider<ProductDetailsViewModel.AssistedFactory> productDetailsAssistedFactoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider) {
    this.productDetailsAssistedFactoryProvider = productDetailsAssistedFactoryProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
  }

  public static MembersInjector<ProductDetailsFragment> create(
      Provider<ProductDetailsViewModel.AssistedFactory> productDetailsAssistedFactoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider) {
    return new ProductDetailsFragment_MembersInjector(productDetailsAssistedFactoryProvider, userInteractorProvider, bottomNavBarInteractorProvider);
  }

  /**
   * If a provider's get() throws, fields assigned earlier in this call stay set, the remaining
   * ones are not written, and nothing is rolled back.
   */
  @Override
  public void injectMembers(ProductDetailsFragment instance) {
    injectProductDetailsAssistedFactory(instance, productDetailsAssistedFactoryProvider.get());
    injectUserInteractor(instance, userInteractorProvider.get());
    injectBottomNavBarInteractor(instance, bottomNavBarInteractorProvider.get());
  }

  public static void injectProductDetailsAssistedFactory(ProductDetailsFragment instance,
      ProductDetailsViewModel.AssistedFactory productDetailsAssistedFactory) {
    instance.productDetailsAssistedFactory = productDetailsAssistedFactory;
  }

  public static void injectUserInteractor(ProductDetailsFragment instance,
      UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }

  public static void injectBottomNavBarInteractor(ProductDetailsFragment instance,
      BottomNavBarInteractor bottomNavBarInteractor) {
    instance.bottomNavBarInteractor = bottomNavBarInteractor;
  }
}
