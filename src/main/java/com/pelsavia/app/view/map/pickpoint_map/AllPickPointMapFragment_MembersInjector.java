/*
 * Fills the injectable fields of an AllPickPointMapFragment from five javax.inject providers
 * passed in at construction. injectMembers takes one value from each provider and passes it to a
 * static setter. The setters are public, so other code can also set a single field by hand. The
 * preferences value is written through BaseMap_MembersInjector rather than through a setter of
 * this class. The injector holds nothing but its final provider references, so one instance can
 * serve many fragments.
 */
package com.pelsavia.app.view.map.pickpoint_map;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.persistance.preferences.ApplicationPreferences;
import com.pelsavia.app.utils.order_return.OrderReturnHelper;
import com.pelsavia.app.view.map.BaseMap_MembersInjector;
import com.pelsavia.app.viewmodel.map.AllPickPointMapViewModel;
import com.pelsavia.appcity.data.location.ILocationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllPickPointMapFragment_MembersInjector implements MembersInjector<AllPickPointMapFragment> {
  // Each provider is queried again on every injectMembers call, so whether fragments share an
  // object depends on how that provider was bound.
  private final Provider<ApplicationPreferences> applicationPreferencesProvider;

  private final Provider<ILocationProvider> locationProvider;

  private final Provider<AllPickPointMapViewModel.AssistedFactory> mapViewModelAssistedFactoryProvider;

  private final Provider<OrderReturnHelper> orderReturnHelperProvider;

  private final Provider<BottomNavBarInteractor> navBarInteractorProvider;

  public AllPickPointMapFragment_MembersInjector(
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<ILocationProvider> locationProvider,
      Provider<AllPickPointMapViewModel.AssistedFactory> mapViewModelAssistedFactoryProvider,
      Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider) {
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.locationProvider = locationProvider;
    this.mapViewModelAssistedFactoryProvider = mapViewModelAssistedFactoryProvider;
    this.orderReturnHelperProvider = orderReturnHelperProvider;
    this.navBarInteractorProvider = navBarInteractorProvider;
  }

  // Static factory with the same parameters, in the same order, as the constructor.
  public static MembersInjector<AllPickPointMapFragment> create(
      Provider<ApplicationPreferences> applicationPreferencesProvider,
      Provider<ILocationProvider> locationProvider,
      Provider<AllPickPointMapViewModel.AssistedFactory> mapViewModelAssistedFactoryProvider,
      Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider) {
    return new AllPickPointMapFragment_MembersInjector(applicationPreferencesProvider, locationProvider, mapViewModelAssistedFactoryProvider, orderReturnHelperProvider, navBarInteractorProvider);
  }

  @Override
  public void injectMembers(AllPickPointMapFragment instance) {
    // Values are fetched and written in this order. If a provider's get throws, the fields before
    // it stay set and the rest stay untouched.
    BaseMap_MembersInjector.injectApplicationPreferences(instance, applicationPreferencesProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectMapViewModelAssistedFactory(instance, mapViewModelAssistedFactoryProvider.get());
    injectOrderReturnHelper(instance, orderReturnHelperProvider.get());
    injectNavBarInteractor(instance, navBarInteractorProvider.get());
  }

  // Writes the field directly with no null check, so the fragment's field must stay non-private
  // for this assignment to compile.
  public static void injectLocationProvider(AllPickPointMapFragment instance,
      ILocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectMapViewModelAssistedFactory(AllPickPointMapFragment instance,
      AllPickPointMapViewModel.AssistedFactory mapViewModelAssistedFactory) {
    instance.mapViewModelAssistedFactory = mapViewModelAssistedFactory;
  }

  public static void injectOrderReturnHelper(AllPickPointMapFragment instance,
      OrderReturnHelper orderReturnHelper) {
    instance.orderReturnHelper = orderReturnHelper;
  }

  // Like the other setters, it overwrites any value already on the field.
  public static void injectNavBarInteractor(AllPickPointMapFragment instance,
      BottomNavBarInteractor navBarInteractor) {
    instance.navBarInteractor = navBarInteractor;
  }
}
