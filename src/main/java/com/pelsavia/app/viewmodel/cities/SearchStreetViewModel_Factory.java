/*
 * Builds a SearchStreetViewModel for caller-supplied fragment arguments, taking its other ten
 * dependencies from Providers only when get is called. get passes the arguments and six address
 * and city dependencies to newInstance. It then sets the resource provider and four search-base
 * members on the constructed object. Since member injection follows construction, this class has
 * not yet set those five members while the constructor runs.
 * SearchStreetViewModel_AssistedFactory_Impl reaches this class through get(args), which is how
 * code holding only the assisted-factory interface obtains a fully prepared view model.
 */
package com.pelsavia.app.viewmodel.cities;

import com.pelsavia.analytics.AFAnalytics;
import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase;
import com.pelsavia.app.domain.usecases.cities.LoadAddressByUserLocationUseCase;
import com.pelsavia.app.domain.usecases.cities.SearchAddressUseCase;
import com.pelsavia.app.domain.usecases.cities.SendAddressUseCase;
import com.pelsavia.app.domain.usecases.cities.SuggestionsAddressUseCase;
import com.pelsavia.app.domain.usecases.user.ChangeUserCityUseCase;
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase;
import com.pelsavia.app.utils.IntentsFactory;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.view.cities.SearchStreetFragmentArgs;
import com.pelsavia.app.viewmodel.base.BaseSearchViewModel_MembersInjector;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class SearchStreetViewModel_Factory {
  /**
   * Providers for the six constructor dependencies; each one is queried once per get call.
   */
  private final Provider<SearchAddressUseCase> searchAddressUseCaseProvider;

  private final Provider<SuggestionsAddressUseCase> suggestionsAddressUseCaseProvider;

  private final Provider<SendAddressUseCase> sendAddressUseCaseProvider;

  private final Provider<LoadAddressByUserLocationUseCase> loadAddressByUserLocationUseCaseProvider;

  private final Provider<ChangeUserCityUseCase> changeUserCityUseCaseProvider;

  private final Provider<IntentsFactory> intentsFactoryProvider;

  /**
   * Holds a Provider of ResourceProvider rather than the resource provider itself; this provider
   * and the next four serve only member injection after construction.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider;

  private final Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<AFAnalytics> afAnalyticsProvider;

  /**
   * Stores the providers without calling get on any of them, so building this factory creates no
   * dependencies.
   */
  public SearchStreetViewModel_Factory(
      Provider<SearchAddressUseCase> searchAddressUseCaseProvider,
      Provider<SuggestionsAddressUseCase> suggestionsAddressUseCaseProvider,
      Provider<SendAddressUseCase> sendAddressUseCaseProvider,
      Provider<LoadAddressByUserLocationUseCase> loadAddressByUserLocationUseCaseProvider,
      Provider<ChangeUserCityUseCase> changeUserCityUseCaseProvider,
      Provider<IntentsFactory> intentsFactoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider) {
    this.searchAddressUseCaseProvider = searchAddressUseCaseProvider;
    this.suggestionsAddressUseCaseProvider = suggestionsAddressUseCaseProvider;
    this.sendAddressUseCaseProvider = sendAddressUseCaseProvider;
    this.loadAddressByUserLocationUseCaseProvider = loadAddressByUserLocationUseCaseProvider;
    this.changeUserCityUseCaseProvider = changeUserCityUseCaseProvider;
    this.intentsFactoryProvider = intentsFactoryProvider;
    this.resourceProvider = resourceProvider;
    this.changeUserFavoriteProductUseCaseProvider = changeUserFavoriteProductUseCaseProvider;
    this.sendRetailRocketEventUseCaseProvider = sendRetailRocketEventUseCaseProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
  }

  /**
   * Every call asks each provider anew, so whether separate view models share a use case depends
   * on that provider's binding, not on this factory.
   */
  public SearchStreetViewModel get(SearchStreetFragmentArgs args) {
    SearchStreetViewModel instance = newInstance(args, searchAddressUseCaseProvider.get(), suggestionsAddressUseCaseProvider.get(), sendAddressUseCaseProvider.get(), loadAddressByUserLocationUseCaseProvider.get(), changeUserCityUseCaseProvider.get(), intentsFactoryProvider.get());
    // Same members in the same order as SearchStreetViewModel_MembersInjector.injectMembers: the
    // base view model's resource provider first, then the four search-base members. Keep both in
    // step, or instances will differ by the path that built them.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSearchViewModel_MembersInjector.injectChangeUserFavoriteProductUseCase(instance, changeUserFavoriteProductUseCaseProvider.get());
    BaseSearchViewModel_MembersInjector.injectSendRetailRocketEventUseCase(instance, sendRetailRocketEventUseCaseProvider.get());
    BaseSearchViewModel_MembersInjector.injectLgAnalytics(instance, lgAnalyticsProvider.get());
    BaseSearchViewModel_MembersInjector.injectAfAnalytics(instance, afAnalyticsProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same eleven providers in the same order.
   */
  public static SearchStreetViewModel_Factory create(
      Provider<SearchAddressUseCase> searchAddressUseCaseProvider,
      Provider<SuggestionsAddressUseCase> suggestionsAddressUseCaseProvider,
      Provider<SendAddressUseCase> sendAddressUseCaseProvider,
      Provider<LoadAddressByUserLocationUseCase> loadAddressByUserLocationUseCaseProvider,
      Provider<ChangeUserCityUseCase> changeUserCityUseCaseProvider,
      Provider<IntentsFactory> intentsFactoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider) {
    return new SearchStreetViewModel_Factory(searchAddressUseCaseProvider, suggestionsAddressUseCaseProvider, sendAddressUseCaseProvider, loadAddressByUserLocationUseCaseProvider, changeUserCityUseCaseProvider, intentsFactoryProvider, resourceProvider, changeUserFavoriteProductUseCaseProvider, sendRetailRocketEventUseCaseProvider, lgAnalyticsProvider, afAnalyticsProvider);
  }

  /**
   * Invokes only the constructor, leaving all five injected members unset. A caller using it
   * directly must follow up with SearchStreetViewModel_MembersInjector or equivalent steps.
   */
  public static SearchStreetViewModel newInstance(SearchStreetFragmentArgs args,
      SearchAddressUseCase searchAddressUseCase,
      SuggestionsAddressUseCase suggestionsAddressUseCase, SendAddressUseCase sendAddressUseCase,
      LoadAddressByUserLocationUseCase loadAddressByUserLocationUseCase,
      ChangeUserCityUseCase changeUserCityUseCase, IntentsFactory intentsFactory) {
    return new SearchStreetViewModel(args, searchAddressUseCase, suggestionsAddressUseCase, sendAddressUseCase, loadAddressByUserLocationUseCase, changeUserCityUseCase, intentsFactory);
  }
}
