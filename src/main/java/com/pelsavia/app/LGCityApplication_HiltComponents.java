/*
 * Declares the app's dependency-injection graph as a tree of Dagger components, each tied to an
 * Android lifetime by its scope annotation. SingletonC is the root. Through the builder modules
 * near the end, it parents ServiceC and ActivityRetainedC; ActivityRetainedC parents ActivityC and
 * ViewModelC; ActivityC parents FragmentC and ViewC; and FragmentC parents ViewWithFragmentC. A
 * child sees every binding of its ancestors, so a child is only built from a live parent's
 * builder. View model registration is split in two: ActivityRetainedC installs each view model's
 * KeyModule, and ViewModelC installs the matching BindsModule.
 */
package com.pelsavia.app;

import com.pelsavia.analytics.di.AnalyticsModule;
import com.pelsavia.app.di.modules.AppModule;
import com.pelsavia.app.di.modules.AuthModule;
import com.pelsavia.app.di.modules.HeadersInterceptorModule;
import com.pelsavia.app.di.modules.IntegrityInterceptorModule;
import com.pelsavia.app.di.modules.LocationModule;
import com.pelsavia.app.di.modules.NetworkModule;
import com.pelsavia.app.di.modules.NonFatalEventsInterceptorModule;
import com.pelsavia.app.di.modules.RepositoriesModule;
import com.pelsavia.app.di.modules.UtilModule;
import com.pelsavia.app.electronicGiftCards.ElectronicGiftCardsFragment_GeneratedInjector;
import com.pelsavia.app.electronicGiftCards.ElectronicGiftCardsSaleTermsFragment_GeneratedInjector;
import com.pelsavia.app.electronicGiftCards.ElectronicGiftCardsSaleTermsViewModel_HiltModules;
import com.pelsavia.app.electronicGiftCards.ElectronicGiftCardsWebViewFragment_GeneratedInjector;
import com.pelsavia.app.featureflags.di.FeatureFlagsModule;
import com.pelsavia.app.kbframework.plugins.base_url_selector.ui.KBUrlSelectorPluginFragment_GeneratedInjector;
import com.pelsavia.app.services.LGFirebaseMessagingService_GeneratedInjector;
import com.pelsavia.app.utils.items.factory.di.ContentItemsFactoryModule;
import com.pelsavia.app.view.AppActivity_GeneratedInjector;
import com.pelsavia.app.view.authorization.AuthorizationByBonusCardDialogFragment_GeneratedInjector;
import com.pelsavia.app.view.authorization.AuthorizationByEmailDialogFragment_GeneratedInjector;
import com.pelsavia.app.view.authorization.AuthorizationByPasswordDialogFragment_GeneratedInjector;
import com.pelsavia.app.view.authorization.AuthorizationByPhoneDialogFragment_GeneratedInjector;
import com.pelsavia.app.view.authorization.AuthorizationCodeDialogFragment_GeneratedInjector;
import com.pelsavia.app.view.authorization.AuthorizationMagicLinkSentFragment_GeneratedInjector;
import com.pelsavia.app.view.authorization.ChangePasswordFragment_GeneratedInjector;
import com.pelsavia.app.view.base.BaseSearchFragment_GeneratedInjector;
import com.pelsavia.app.view.bonus_card.BonusCardDetailsFragment_GeneratedInjector;
import com.pelsavia.app.view.bonus_card.InfoBonusCardFragment_GeneratedInjector;
import com.pelsavia.app.view.bonus_card.LinkByBonusCardFragment_GeneratedInjector;
import com.pelsavia.app.view.bonus_card.LinkCardByPhoneDialogFragment_GeneratedInjector;
import com.pelsavia.app.view.bonus_card.creating.CreatingBonusCardFragment_GeneratedInjector;
import com.pelsavia.app.view.brands.BrandsListFragment_GeneratedInjector;
import com.pelsavia.app.view.brands.SearchBrandsFragment_GeneratedInjector;
import com.pelsavia.app.view.cart.CartFragment_GeneratedInjector;
import com.pelsavia.app.view.catalog.CatalogFragment_GeneratedInjector;
import com.pelsavia.app.view.catalog.CategoriesFragment_GeneratedInjector;
import com.pelsavia.app.view.cities.PopularCitiesFragment_GeneratedInjector;
import com.pelsavia.app.view.cities.SearchCitiesFragment_GeneratedInjector;
import com.pelsavia.app.view.cities.SearchPopularCitiesFragment_GeneratedInjector;
import com.pelsavia.app.view.cities.SearchStreetFragment_GeneratedInjector;
import com.pelsavia.app.view.empty_cites.EmptyCitesFragment_GeneratedInjector;
import com.pelsavia.app.view.filters_sort.FilterShopsFragment_GeneratedInjector;
import com.pelsavia.app.view.filters_sort.FiltersSortFragment_GeneratedInjector;
import com.pelsavia.app.view.filters_sort.brands.FiltersSortBrandsFragment_GeneratedInjector;
import com.pelsavia.app.view.filters_sort.brands.FiltersSortBrandsNewFragment_GeneratedInjector;
import com.pelsavia.app.view.filters_sort.new_filters.items.NewFilterListFragment_GeneratedInjector;
import com.pelsavia.app.view.filters_sort.new_filters.items.RangeFilterFragment_GeneratedInjector;
import com.pelsavia.app.view.filters_sort.save_filter.SaveFiltersFragment_GeneratedInjector;
import com.pelsavia.app.view.force_update.ForceUpdateFragment_GeneratedInjector;
import com.pelsavia.app.view.gift_card.ElectronicGiftCardInfoBottomSheetDialog_GeneratedInjector;
import com.pelsavia.app.view.gift_card.ElectronicGiftCardsInfoViewModel_HiltModules;
import com.pelsavia.app.view.height_product.ProductHeightFragment_GeneratedInjector;
import com.pelsavia.app.view.home.HomeFragment_GeneratedInjector;
import com.pelsavia.app.view.looks.LookProductsFragment_GeneratedInjector;
import com.pelsavia.app.view.looks.LooksFragment_GeneratedInjector;
import com.pelsavia.app.view.main.MainFragment_GeneratedInjector;
import com.pelsavia.app.view.map.MapFragment_GeneratedInjector;
import com.pelsavia.app.view.map.SearchStoreFragment_GeneratedInjector;
import com.pelsavia.app.view.map.StoreFilterValuesFragment_GeneratedInjector;
import com.pelsavia.app.view.map.address_map.AddressMapFragment_GeneratedInjector;
import com.pelsavia.app.view.map.pickpoint_map.AllPickPointMapFragment_GeneratedInjector;
import com.pelsavia.app.view.map.pickpoint_map.ChosenShopsFragment_GeneratedInjector;
import com.pelsavia.app.view.map.pickpoint_map.PickPointMapFragment_GeneratedInjector;
import com.pelsavia.app.view.news.NewsFragment_GeneratedInjector;
import com.pelsavia.app.view.news_detailed.NewsDetailedFragment_GeneratedInjector;
import com.pelsavia.app.view.notifications.NotificationsFragment_GeneratedInjector;
import com.pelsavia.app.view.order.BonusInfoOrderDialogFragment_GeneratedInjector;
import com.pelsavia.app.view.order.CheckoutOrderFragment_GeneratedInjector;
import com.pelsavia.app.view.order.ConfirmationOrderFragment_GeneratedInjector;
import com.pelsavia.app.view.order.DeliveryOrderFragment_GeneratedInjector;
import com.pelsavia.app.view.order.InfoConfirmationOrderDialog_GeneratedInjector;
import com.pelsavia.app.view.order.PayOrderFragment_GeneratedInjector;
import com.pelsavia.app.view.order.PlaceOrderDialogFragment_GeneratedInjector;
import com.pelsavia.app.view.order_detailed.OrderDetailedFragment_GeneratedInjector;
import com.pelsavia.app.view.order_history.OrderHistoryFragment_GeneratedInjector;
import com.pelsavia.app.view.order_history.OrdersGiftCardFragment_GeneratedInjector;
import com.pelsavia.app.view.order_history.OrdersHistoryFragment_GeneratedInjector;
import com.pelsavia.app.view.other.FeedbackFragment_GeneratedInjector;
import com.pelsavia.app.view.other.ReviewFragment_GeneratedInjector;
import com.pelsavia.app.view.products.details.ProductDetailsFragment_GeneratedInjector;
import com.pelsavia.app.view.products.list.ProductsListFragment_GeneratedInjector;
import com.pelsavia.app.view.profile.AddAddressUserFragment_GeneratedInjector;
import com.pelsavia.app.view.profile.AddressUserFragment_GeneratedInjector;
import com.pelsavia.app.view.profile.AdvertisingTermsFragment_GeneratedInjector;
import com.pelsavia.app.view.profile.BonusProgramFragment_GeneratedInjector;
import com.pelsavia.app.view.profile.ChangeAddressUserFragment_GeneratedInjector;
import com.pelsavia.app.view.profile.ContactsFragment_GeneratedInjector;
import com.pelsavia.app.view.profile.DeliveryCouriersFragment_GeneratedInjector;
import com.pelsavia.app.view.profile.DeliveryInfoAddressFragment_GeneratedInjector;
import com.pelsavia.app.view.profile.DeliveryInfoFragment_GeneratedInjector;
import com.pelsavia.app.view.profile.PaymentInfoFragment_GeneratedInjector;
import com.pelsavia.app.view.profile.PrivacyPolicyFragment_GeneratedInjector;
import com.pelsavia.app.view.profile.ProfileUserFragment_GeneratedInjector;
import com.pelsavia.app.view.profile.RefundsInfoFragment_GeneratedInjector;
import com.pelsavia.app.view.profile.SaleTermsFragment_GeneratedInjector;
import com.pelsavia.app.view.profile.UserDataChangesFragment_GeneratedInjector;
import com.pelsavia.app.view.profile.UserDataChangesShortFragment_GeneratedInjector;
import com.pelsavia.app.view.profile.UserEmailChangesFragment_GeneratedInjector;
import com.pelsavia.app.view.profile.UserInformationFragment_GeneratedInjector;
import com.pelsavia.app.view.promotion_banner.PromotionBannerFragment_GeneratedInjector;
import com.pelsavia.app.view.promotion_web_view.PromotionWebViewFragment_GeneratedInjector;
import com.pelsavia.app.view.purhase_return.confirmation.ReturnConfirmationFragment_GeneratedInjector;
import com.pelsavia.app.view.purhase_return.payment_return_data.PaymentReturnDataFragment_GeneratedInjector;
import com.pelsavia.app.view.purhase_return.payment_upon_receipt.PaymentUponReceiptReturnBottomSheetFragment_GeneratedInjector;
import com.pelsavia.app.view.purhase_return.return_method.ReturnMethodBottomSheetDialog_GeneratedInjector;
import com.pelsavia.app.view.purhase_return.select_products.ReturnProductBadDetailsFragment_GeneratedInjector;
import com.pelsavia.app.view.purhase_return.select_products.SelectProductsReturnFragment_GeneratedInjector;
import com.pelsavia.app.view.purhase_return.select_type.SelectTypePurchaseReturnsFragment_GeneratedInjector;
import com.pelsavia.app.view.purhase_return.user_data.ReturnUserDataFragment_GeneratedInjector;
import com.pelsavia.app.view.recommendation_technology_rules.RecommendationTechnologyRulesFragment_GeneratedInjector;
import com.pelsavia.app.view.recovery.EmailPasswordRecoveryFragment_GeneratedInjector;
import com.pelsavia.app.view.report_error.ReportErrorFragment_GeneratedInjector;
import com.pelsavia.app.view.reservations.ReservationsFragment_GeneratedInjector;
import com.pelsavia.app.view.reserve.ReserveProductFragment_GeneratedInjector;
import com.pelsavia.app.view.return_detailed.ReturnDetailedFragment_GeneratedInjector;
import com.pelsavia.app.view.returns.ReturnsFragment_GeneratedInjector;
import com.pelsavia.app.view.search_barcode.SearchBarcodeFragment_GeneratedInjector;
import com.pelsavia.app.view.sizeMatching.SizeMatchingFragment_GeneratedInjector;
import com.pelsavia.app.view.size_product.SizeSelectInProductDetailFragment_GeneratedInjector;
import com.pelsavia.app.view.size_product.SizeSelectProductFragment_GeneratedInjector;
import com.pelsavia.app.view.slider.SliderItemFragment_GeneratedInjector;
import com.pelsavia.app.view.splash.SplashFragment_GeneratedInjector;
import com.pelsavia.app.view.subscription.SubscriptionFragment_GeneratedInjector;
import com.pelsavia.app.view.web_view.WebViewFragment_GeneratedInjector;
import com.pelsavia.app.viewmodel.authorization.AuthorizationMagicLinkSentViewModel_HiltModules;
import com.pelsavia.app.viewmodel.authorization.ChangePasswordViewModel_HiltModules;
import com.pelsavia.app.viewmodel.bonus_card.BonusCardViewModel_HiltModules;
import com.pelsavia.app.viewmodel.brands.SearchBrandsViewModel_HiltModules;
import com.pelsavia.app.viewmodel.catalog.RootCatalogViewModel_HiltModules;
import com.pelsavia.app.viewmodel.cities.PopularCitiesViewModel_HiltModules;
import com.pelsavia.app.viewmodel.cities.SearchCitiesViewModel_HiltModules;
import com.pelsavia.app.viewmodel.force_update.ForceUpdateViewModel_HiltModules;
import com.pelsavia.app.viewmodel.looks.LookProductsViewModel_HiltModules;
import com.pelsavia.app.viewmodel.looks.LooksViewModel_HiltModules;
import com.pelsavia.app.viewmodel.map.ChosenShopsViewModel_HiltModules;
import com.pelsavia.app.viewmodel.map.SearchStoreViewModel_HiltModules;
import com.pelsavia.app.viewmodel.map.StoreFilterValuesViewModel_HiltModules;
import com.pelsavia.app.viewmodel.news.NewsViewModel_HiltModules;
import com.pelsavia.app.viewmodel.news_detailed.NewsDetailedViewModel_HiltModules;
import com.pelsavia.app.viewmodel.notifications.NotificationsViewModel_HiltModules;
import com.pelsavia.app.viewmodel.orders_history.OrdersGiftCardViewModel_HiltModules;
import com.pelsavia.app.viewmodel.orders_history.OrdersHistoryViewModel_HiltModules;
import com.pelsavia.app.viewmodel.promotion_banner.PromotionBannerViewModel_HiltModules;
import com.pelsavia.app.viewmodel.promotion_web_view.PromotionWebViewViewModel_HiltModules;
import com.pelsavia.app.viewmodel.purhase_return.confirmation.ReturnConfirmationViewModel_HiltModules;
import com.pelsavia.app.viewmodel.purhase_return.return_method.ReturnMethodViewModel_HiltModules;
import com.pelsavia.app.viewmodel.purhase_return.select_product.ReturnProductBadDetailsViewModel_HiltModules;
import com.pelsavia.app.viewmodel.purhase_return.select_type.SelectTypePurchaseReturnViewModel_HiltModules;
import com.pelsavia.app.viewmodel.purhase_return.user_data.ReturnUserDataViewModel_HiltModules;
import com.pelsavia.app.viewmodel.reservations.ReservationsViewModel_HiltModules;
import com.pelsavia.app.viewmodel.returns.ReturnsViewModel_HiltModules;
import com.pelsavia.app.viewmodel.search.SearchProductsViewModel_HiltModules;
import com.pelsavia.app.viewmodel.sizeMatching.SizeMatchingViewModel_HiltModules;
import com.pelsavia.app.viewmodel.splash.SplashViewModel_HiltModules;
import com.pelsavia.app.viewmodel.subscription.SubscriptionViewModel_HiltModules;
import com.pelsavia.base.BaseViewModel_HiltModules;
import com.pelsavia.base.EmptyViewModel_HiltModules;
import com.pelsavia.base.kbframework.debug_menu.KBDebugMenuViewModel_HiltModules;
import com.pelsavia.base.kbframework.debug_menu.ui.KBDebugMenuFragment_GeneratedInjector;
import com.pelsavia.base.kbframework.ui.KBFrameworkActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import javax.inject.Singleton;

/**
 * A namespace for the nested component and module declarations, with no state of its own. Dagger
 * supplies the concrete implementations of the abstract component classes from their annotations.
 * The nesting order has no effect on the tree; the parent-child links come only from which
 * component installs which builder module.
 */
public final class LGCityApplication_HiltComponents {
  /**
   * The constructor is private, so the holder is never instantiated and only its nested types are
   * used.
   */
  private LGCityApplication_HiltComponents() {
  }

  /**
   * The deepest child in the tree. FragmentC installs ViewWithFragmentCBuilderModule, so views
   * created with a fragment context reach fragment, activity, retained and singleton bindings. It
   * installs no modules and implements only the two marker interfaces, so it offers nothing beyond
   * inherited bindings and what its builder binds. A ViewScoped binding placed here would give one
   * instance per built component, and GeneratedComponent marks it as a Hilt component, as on every
   * class here.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The builder extends the general ViewWithFragmentComponentBuilder so Hilt's view manager can
     * request that type without knowing this class. ViewWithFragmentCBuilderModule binds the
     * general type to this builder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A child of ActivityRetainedC, because ViewModelCBuilderModule is installed there. It sees
   * retained and singleton bindings but nothing from ActivityC or FragmentC, so a view model must
   * not depend on activity or fragment objects. Each BindsModule listed here contributes one view
   * model's provider to the map exposed by HiltViewModelFactory.ViewModelFactoriesEntryPoint, and
   * HiltWrapper_HiltViewModelFactory_ViewModelModule supplies the factory-side declarations. Every
   * view model named here also has its KeyModule in ActivityRetainedC, and the two lists pair up
   * one for one so the factory can both recognise and build each class.
   */
  @Subcomponent(
      modules = {
          AuthorizationMagicLinkSentViewModel_HiltModules.BindsModule.class,
          BaseViewModel_HiltModules.BindsModule.class,
          BonusCardViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChosenShopsViewModel_HiltModules.BindsModule.class,
          ElectronicGiftCardsInfoViewModel_HiltModules.BindsModule.class,
          ElectronicGiftCardsSaleTermsViewModel_HiltModules.BindsModule.class,
          EmptyViewModel_HiltModules.BindsModule.class,
          ForceUpdateViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          KBDebugMenuViewModel_HiltModules.BindsModule.class,
          LookProductsViewModel_HiltModules.BindsModule.class,
          LooksViewModel_HiltModules.BindsModule.class,
          NewsDetailedViewModel_HiltModules.BindsModule.class,
          NewsViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          OrdersGiftCardViewModel_HiltModules.BindsModule.class,
          OrdersHistoryViewModel_HiltModules.BindsModule.class,
          PopularCitiesViewModel_HiltModules.BindsModule.class,
          PromotionBannerViewModel_HiltModules.BindsModule.class,
          PromotionWebViewViewModel_HiltModules.BindsModule.class,
          ReservationsViewModel_HiltModules.BindsModule.class,
          ReturnConfirmationViewModel_HiltModules.BindsModule.class,
          ReturnMethodViewModel_HiltModules.BindsModule.class,
          ReturnProductBadDetailsViewModel_HiltModules.BindsModule.class,
          ReturnUserDataViewModel_HiltModules.BindsModule.class,
          ReturnsViewModel_HiltModules.BindsModule.class,
          RootCatalogViewModel_HiltModules.BindsModule.class,
          SearchBrandsViewModel_HiltModules.BindsModule.class,
          SearchCitiesViewModel_HiltModules.BindsModule.class,
          SearchProductsViewModel_HiltModules.BindsModule.class,
          SearchStoreViewModel_HiltModules.BindsModule.class,
          SelectTypePurchaseReturnViewModel_HiltModules.BindsModule.class,
          SizeMatchingViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StoreFilterValuesViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The factory reaches this builder as ViewModelComponentBuilder through the alias in
    // ViewModelCBuilderModule. A separate component is built for each view model the factory
    // creates, so ViewModelScoped instances are shared within one view model and never across two.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A child of ActivityRetainedC, because ActivityCBuilderModule is installed there. It is built
   * once per activity instance and parents FragmentC and ViewC through the two builder modules it
   * installs. It implements the injectors for AppActivity and KBFrameworkActivity, the only
   * activity injectors in this tree, so those two are the activities this graph fills. The two
   * view-model entry points give an activity its default factory and access to view model
   * creation. The fragment and view builder entry points let Hilt's managers fetch child builders
   * from an activity's component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements AppActivity_GeneratedInjector,
      KBFrameworkActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentBuilder takes the Activity as a bound instance before build, which is what
    // the activity-level modules above rely on. ActivityCBuilderModule exposes this builder under
    // the general type, so the activity component manager can request it from the retained
    // component through ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A child of SingletonC and the parent of both ActivityC and ViewModelC. One instance serves an
   * activity across configuration changes, so ActivityRetainedScoped bindings outlive each rebuilt
   * ActivityC. The KeyModule entries register which view model classes the Hilt factory handles,
   * and each entry pairs with a BindsModule in ViewModelC.
   * HiltWrapper_ActivityRetainedComponentManager_LifecycleModule supplies the retained-lifecycle
   * binding that the lifecycle entry point implemented below gives access to.
   */
  @Subcomponent(
      modules = {
          AuthorizationMagicLinkSentViewModel_HiltModules.KeyModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          BonusCardViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChosenShopsViewModel_HiltModules.KeyModule.class,
          ElectronicGiftCardsInfoViewModel_HiltModules.KeyModule.class,
          ElectronicGiftCardsSaleTermsViewModel_HiltModules.KeyModule.class,
          EmptyViewModel_HiltModules.KeyModule.class,
          ForceUpdateViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          KBDebugMenuViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          LookProductsViewModel_HiltModules.KeyModule.class,
          LooksViewModel_HiltModules.KeyModule.class,
          NewsDetailedViewModel_HiltModules.KeyModule.class,
          NewsViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          OrdersGiftCardViewModel_HiltModules.KeyModule.class,
          OrdersHistoryViewModel_HiltModules.KeyModule.class,
          PopularCitiesViewModel_HiltModules.KeyModule.class,
          PromotionBannerViewModel_HiltModules.KeyModule.class,
          PromotionWebViewViewModel_HiltModules.KeyModule.class,
          ReservationsViewModel_HiltModules.KeyModule.class,
          ReturnConfirmationViewModel_HiltModules.KeyModule.class,
          ReturnMethodViewModel_HiltModules.KeyModule.class,
          ReturnProductBadDetailsViewModel_HiltModules.KeyModule.class,
          ReturnUserDataViewModel_HiltModules.KeyModule.class,
          ReturnsViewModel_HiltModules.KeyModule.class,
          RootCatalogViewModel_HiltModules.KeyModule.class,
          SearchBrandsViewModel_HiltModules.KeyModule.class,
          SearchCitiesViewModel_HiltModules.KeyModule.class,
          SearchProductsViewModel_HiltModules.KeyModule.class,
          SearchStoreViewModel_HiltModules.KeyModule.class,
          SelectTypePurchaseReturnViewModel_HiltModules.KeyModule.class,
          SizeMatchingViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StoreFilterValuesViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Exposed to the root as ActivityRetainedComponentBuilder through
    // ActivityRetainedCBuilderModule. The retained component manager obtains it through
    // SingletonC's ActivityRetainedComponentBuilderEntryPoint, so the root must exist before any
    // activity's retained component can be built.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A child of SingletonC through ServiceCBuilderModule, built per service, with no modules of its
   * own. It implements only the LGFirebaseMessagingService injector, so that is the single service
   * this graph injects. Apart from the Service instance its builder binds, every dependency comes
   * from SingletonC, since services bypass the activity levels entirely.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements LGFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Exposed as ServiceComponentBuilder via ServiceCBuilderModule. It takes the Service instance
     * before build, and the service component manager reaches it through SingletonC's
     * ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The root of the tree and the only Component here; every other class is a Subcomponent reached
   * from it. The modules from AnalyticsModule to UtilModule are installed at the root, so their
   * bindings are visible to every descendant. A Singleton binding yields one instance for this
   * component's lifetime, and a binding scoped to a narrower lifetime cannot be installed here.
   * ApplicationContextModule is built from the application Context, so the root's creator must
   * pass it an instance of that module. The FragmentGetContextFix module and entry point let Hilt
   * read that flag from the root.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AnalyticsModule.class,
          AppModule.class,
          AuthModule.class,
          ContentItemsFactoryModule.class,
          FeatureFlagsModule.class,
          HeadersInterceptorModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          IntegrityInterceptorModule.class,
          LocationModule.class,
          NetworkModule.class,
          NonFatalEventsInterceptorModule.class,
          RepositoriesModule.class,
          UtilModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements LGCityApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Listing ViewWithFragmentC under subcomponents makes it a child of whichever component installs
   * this module, which is FragmentC. Moving the install elsewhere would change which bindings such
   * views can see.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds has no body and aliases the general ViewWithFragmentComponentBuilder type to the
     * concrete ViewWithFragmentC.Builder Dagger provides for the declared subcomponent. FragmentC
     * hands it out through ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child of the activity component rather than of
   * the retained or root one. Fragments can therefore share activity-scoped instances with their
   * host activity.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases FragmentComponentBuilder to FragmentC.Builder. ActivityC hands it out through
     * FragmentComponentBuilderEntryPoint, and the fragment component manager binds the Fragment
     * before build.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC is a sibling of FragmentC. Views built with a plain activity
   * context get activity bindings but none from any fragment.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Aliases ViewComponentBuilder to ViewC.Builder. ActivityC hands it out through
     * ViewComponentBuilderEntryPoint, and the View is bound before build.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC, so ViewModelC is not tied to an activity
   * instance's component. For the same reason, it cannot see activity- or fragment-scoped
   * bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Serves any request for ViewModelComponentBuilder, including those made through ActivityC's
     * activity-creator entry point. ActivityC can reach it because it descends from
     * ActivityRetainedC, which installs this module.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is built from the retained component of the
   * same activity and inherits its retained-scoped instances.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Aliases ActivityComponentBuilder to ActivityC.Builder. This is the type that
     * ActivityRetainedC's ActivityComponentBuilderEntryPoint returns to the activity component
     * manager.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * One of the two builder modules defined here that SingletonC installs, which makes
   * ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedComponentBuilder to ActivityRetainedC.Builder. The root exposes it
     * through the ActivityRetainedComponentBuilderEntryPoint wrapper that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ServiceC hangs directly off the root instead of under any
   * activity-level component.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases ServiceComponentBuilder to ServiceC.Builder. The root exposes it through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * A child of ActivityC, built per fragment instance, and the parent of ViewWithFragmentC through
   * the one module it installs. Each injector interface in the implements list adds the inject
   * method for one fragment or dialog, so a fragment whose injector is absent here cannot be
   * injected through this component. DefaultViewModelFactories.FragmentEntryPoint supplies
   * fragments with their default view model factory. The view-with-fragment builder entry point
   * lets views attached to a fragment create their child component. Because it descends from
   * ActivityC, a fragment shares activity-scoped instances with its host and sibling fragments.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements 
      ElectronicGiftCardsFragment_GeneratedInjector,
      ElectronicGiftCardsSaleTermsFragment_GeneratedInjector,
      ElectronicGiftCardsWebViewFragment_GeneratedInjector,
      KBUrlSelectorPluginFragment_GeneratedInjector,
      AuthorizationByBonusCardDialogFragment_GeneratedInjector,
      AuthorizationByEmailDialogFragment_GeneratedInjector,
      AuthorizationByPasswordDialogFragment_GeneratedInjector,
      AuthorizationByPhoneDialogFragment_GeneratedInjector,
      AuthorizationCodeDialogFragment_GeneratedInjector,
      AuthorizationMagicLinkSentFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      BaseSearchFragment_GeneratedInjector,
      BonusCardDetailsFragment_GeneratedInjector,
      InfoBonusCardFragment_GeneratedInjector,
      LinkByBonusCardFragment_GeneratedInjector,
      LinkCardByPhoneDialogFragment_GeneratedInjector,
      CreatingBonusCardFragment_GeneratedInjector,
      BrandsListFragment_GeneratedInjector,
      SearchBrandsFragment_GeneratedInjector,
      CartFragment_GeneratedInjector,
      CatalogFragment_GeneratedInjector,
      CategoriesFragment_GeneratedInjector,
      PopularCitiesFragment_GeneratedInjector,
      SearchCitiesFragment_GeneratedInjector,
      SearchPopularCitiesFragment_GeneratedInjector,
      SearchStreetFragment_GeneratedInjector,
      EmptyCitesFragment_GeneratedInjector,
      FilterShopsFragment_GeneratedInjector,
      FiltersSortFragment_GeneratedInjector,
      FiltersSortBrandsFragment_GeneratedInjector,
      FiltersSortBrandsNewFragment_GeneratedInjector,
      NewFilterListFragment_GeneratedInjector,
      RangeFilterFragment_GeneratedInjector,
      SaveFiltersFragment_GeneratedInjector,
      ForceUpdateFragment_GeneratedInjector,
      ElectronicGiftCardInfoBottomSheetDialog_GeneratedInjector,
      ProductHeightFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LookProductsFragment_GeneratedInjector,
      LooksFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      MapFragment_GeneratedInjector,
      SearchStoreFragment_GeneratedInjector,
      StoreFilterValuesFragment_GeneratedInjector,
      AddressMapFragment_GeneratedInjector,
      AllPickPointMapFragment_GeneratedInjector,
      ChosenShopsFragment_GeneratedInjector,
      PickPointMapFragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      NewsDetailedFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      BonusInfoOrderDialogFragment_GeneratedInjector,
      CheckoutOrderFragment_GeneratedInjector,
      ConfirmationOrderFragment_GeneratedInjector,
      DeliveryOrderFragment_GeneratedInjector,
      InfoConfirmationOrderDialog_GeneratedInjector,
      PayOrderFragment_GeneratedInjector,
      PlaceOrderDialogFragment_GeneratedInjector,
      OrderDetailedFragment_GeneratedInjector,
      OrderHistoryFragment_GeneratedInjector,
      OrdersGiftCardFragment_GeneratedInjector,
      OrdersHistoryFragment_GeneratedInjector,
      FeedbackFragment_GeneratedInjector,
      ReviewFragment_GeneratedInjector,
      ProductDetailsFragment_GeneratedInjector,
      ProductsListFragment_GeneratedInjector,
      AddAddressUserFragment_GeneratedInjector,
      AddressUserFragment_GeneratedInjector,
      AdvertisingTermsFragment_GeneratedInjector,
      BonusProgramFragment_GeneratedInjector,
      ChangeAddressUserFragment_GeneratedInjector,
      ContactsFragment_GeneratedInjector,
      DeliveryCouriersFragment_GeneratedInjector,
      DeliveryInfoAddressFragment_GeneratedInjector,
      DeliveryInfoFragment_GeneratedInjector,
      PaymentInfoFragment_GeneratedInjector,
      PrivacyPolicyFragment_GeneratedInjector,
      ProfileUserFragment_GeneratedInjector,
      RefundsInfoFragment_GeneratedInjector,
      SaleTermsFragment_GeneratedInjector,
      UserDataChangesFragment_GeneratedInjector,
      UserDataChangesShortFragment_GeneratedInjector,
      UserEmailChangesFragment_GeneratedInjector,
      UserInformationFragment_GeneratedInjector,
      PromotionBannerFragment_GeneratedInjector,
      PromotionWebViewFragment_GeneratedInjector,
      ReturnConfirmationFragment_GeneratedInjector,
      PaymentReturnDataFragment_GeneratedInjector,
      PaymentUponReceiptReturnBottomSheetFragment_GeneratedInjector,
      ReturnMethodBottomSheetDialog_GeneratedInjector,
      ReturnProductBadDetailsFragment_GeneratedInjector,
      SelectProductsReturnFragment_GeneratedInjector,
      SelectTypePurchaseReturnsFragment_GeneratedInjector,
      ReturnUserDataFragment_GeneratedInjector,
      RecommendationTechnologyRulesFragment_GeneratedInjector,
      EmailPasswordRecoveryFragment_GeneratedInjector,
      ReportErrorFragment_GeneratedInjector,
      ReservationsFragment_GeneratedInjector,
      ReserveProductFragment_GeneratedInjector,
      ReturnDetailedFragment_GeneratedInjector,
      ReturnsFragment_GeneratedInjector,
      SearchBarcodeFragment_GeneratedInjector,
      SizeMatchingFragment_GeneratedInjector,
      SizeSelectInProductDetailFragment_GeneratedInjector,
      SizeSelectProductFragment_GeneratedInjector,
      SliderItemFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      SubscriptionFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      KBDebugMenuFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentCBuilderModule exposes this builder as FragmentComponentBuilder. The Fragment is
    // bound before build, so fragment-level bindings can depend on the Fragment itself.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A child of ActivityC for views not attached to a fragment. Like ViewWithFragmentC, it installs
   * no modules and implements no injectors. It provides only what ActivityC and its ancestors
   * bind, plus the View its builder receives.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Exposed as ViewComponentBuilder via ViewCBuilderModule. The view manager reaches it through
     * ActivityC's ViewComponentBuilderEntryPoint, so an activity's component must exist before one
     * of these is built.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }
}
