/*
 * Fills the injectable fields of a PickPointMapFragment from five providers kept as final fields.
 * injectMembers takes one value from each provider, in declaration order, and hands it to a public
 * static setter that assigns the field directly. The preferences value instead goes through
 * BaseMap_MembersInjector. Nothing is cached between calls, so the same injector can be applied to
 * any number of fragments.
 */
package com.pelsavia.app.view.map.pickpoint_map;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.persistance.preferences.ApplicationPreferences;
import com.pelsavia.app.utils.order_return.OrderReturnHelper;
import com.pelsavia.app.view.map.BaseMap_MembersInjector;
import com.pelsavia.app.viewmodel.map.PickPointMapViewModel;
import com.pelsavia.appcity.data.location.ILocationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickPointMapFragment_MembersInjector implements MembersInjector<PickPointMapFragment> {
  private final Provider<ApplicationPreferences> applicationPreferencesProvider;

  private final Provider<ILocationProvider> locationProvider;

  // Supplies a factory object, not a view model; the fragment stores the factory as given.
  private final Provider<PickPointMapViewModel.AssistedFactory> mapViewModelAssistedFactoryProvider;

  private final Provider<OrderReturnHelper> orderReturnHelperProvider;

  private final Provider<BottomNavBarInteractor> navBarInteractorProvider;

  public PickPointMapFragment_MembersInjector(
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<ILocationProvider> locationProvider,
      Provider<PickPointMapViewModel.AssistedFactory> mapViewModelAssistedFactoryProvider,
      Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider) {
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.locationProvider = locationProvider;
    this.mapViewModelAssistedFactoryProvider = mapViewModelAssistedFactoryProvider;
    this.orderReturnHelperProvider = orderReturnHelperProvider;
    this.navBarInteractorProvider = navBarInteractorProvider;
  }

  // Static counterpart to the constructor, taking the same five providers in the same order.
  public static MembersInjector<PickPointMapFragment> create(
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<ILocationProvider> locationProvider,
      Provider<PickPointMapViewModel.AssistedFactory> mapViewModelAssistedFactoryProvider,
      Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider) {
    return new PickPointMapFragment_MembersInjector(applicationPreferencesProvider, locationProvider, mapViewModelAssistedFactoryProvider, orderReturnHelperProvider, navBarInteractorProvider);
  }

  @Override
  public void injectMembers(PickPointMapFragment instance) {
    // A provider failure here stops the call partway: fields written by earlier lines keep their
    // new values and later ones keep their old ones.
    BaseMap_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectMapViewModelAssistedFactory(instance, mapViewModelAssistedFactoryProvider.get());
    injectOrderReturnHelper(instance, orderReturnHelperProvider.get());
    injectNavBarInteractor(instance, navBarInteractorProvider.get());
  }

  // Plain assignment with no check for null or for an existing value, which requires the target
  // field to be non-private.
  public static void injectLocationProvider(PickPointMapFragment instance,
      ILocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectMapViewModelAssistedFactory(PickPointMapFragment instance,
      PickPointMapViewModel.AssistedFactory mapViewModelAssistedFactory) {
    instance.mapViewModelAssistedFactory = mapViewModelAssistedFactory;
  }

  public static void injectOrderReturnHelper(PickPointMapFragment instance,
      OrderReturnHelper orderReturnHelper) {
    instance.orderReturnHelper = orderReturnHelper;
  }

  // Can be called on its own to swap the fragment's nav bar interactor without running the other
  // setters.
  public static void injectNavBarInteractor(PickPointMapFragment instance,
      BottomNavBarInteractor navBarInteractor) {
    instance.navBarInteractor = navBarInteractor;
  }
}
