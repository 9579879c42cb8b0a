/*
 * Hosts the app's bottom-tab shell and routes incoming deep links to screens inside its five
 * nested navigation graphs. Links arrive from the navigation arguments, from the bridge fragment's
 * new-intent and URI LiveData, and from the AppsFlyer URI stream, and all of them go through
 * analysisDeepLink. That method classifies the link with DeepLinkAnalysisFactory, selects the
 * matching tab through navBarInteractor, fills a Bundle and posts ScreenArgs to the view model.
 * collectDeepLink then navigates the controller that currently sits in the tab container. When a
 * target needs login, fromWhereInProfile, orderId and promotionalBannerUrl hold the pending target
 * until the "AUTHO" fragment result resumes it. The bottom bar is built exactly once per view,
 * either in onViewCreated or in onViewStateRestored.
 */
package com.pelsavia.app.view.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.appsflyer.AppsFlyerLib
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentMainBinding
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.domain.interactor.InsetsInteractor
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.extensions.getFragmentTag
import com.pelsavia.app.extensions.getProductUrlPath
import com.pelsavia.app.extensions.getUrlPath
import com.pelsavia.app.extensions.setupWithNavController
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.models.navigation.ScreenArgs
import com.pelsavia.app.models.navigation.SpeedOpenScreen
import com.pelsavia.app.services.RemoteConfigServiceFacade
import com.pelsavia.app.utils.bridge.BridgeFragment
import com.pelsavia.app.utils.items.factory.DeepLinkAnalysisFactory
import com.pelsavia.app.view.profile.ProfileUserFragmentDirections
import com.pelsavia.app.viewmodel.main.MainViewModel
import com.pelsavia.base.extensions.getColor
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.visible
import com.pelsavia.base.flavor.Flavor
import dagger.hilt.android.AndroidEntryPoint
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment(R.layout.fragment_main) {

    /**
     * Bound to the view with id main_root, so it is usable only between view creation and
     * destruction.
     */
    internal val mainBinding by viewBinding(FragmentMainBinding::bind, R.id.main_root)

    @Inject
    lateinit var viewModelFactory: MainViewModel.AssistedFactory

    /**
     * Created lazily on first access through the assisted factory, so it must not be touched
     * before Hilt has injected viewModelFactory.
     */
    internal val viewModel: MainViewModel by viewModels { MainViewModel.provideFactory(viewModelFactory) }

    @Inject
    lateinit var bridgeFragment: BridgeFragment

    @Inject
    lateinit var userInteractor: UserInteractor

    @Inject
    lateinit var lgAnalytics: LgAnalytics

    @Inject
    lateinit var navBarInteractor: BottomNavBarInteractor

    @Inject
    lateinit var insetsInteractor: InsetsInteractor

    /**
     * Assigned only in setupBottomNavigationView; reading it before the bottom bar is set up
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var bottomNavigationAdapter: AHBottomNavigationAdapter

    /**
     * Passed with every onSelectedScreen call. onStart switches it to FAST and onStop back to
     * SLOW, so links handled while the fragment is stopped are tagged SLOW.
     */
    internal var speedOpenScreen = SpeedOpenScreen.SLOW

    /**
     * Marks which screen to reopen after the auth flow ("fromReturns", "fromOrderHistory" or
     * "fromPromotionBanner"). The AUTHO result listener reads it and then always resets it to
     * null.
     */
    private var fromWhereInProfile: String? = null
    /**
     * Order number parsed from a "detail" link. A null value at AUTHO time makes the listener open
     * the order history list instead of one order.
     */
    private var orderId: Int? = null
    /**
     * Banner URL kept across the login detour, so the web view can open after authorization; it is
     * cleared once used.
     */
    private var promotionalBannerUrl: String? = null

    /**
     * The list index is what getFragmentTag receives for each graph, so this order decides which
     * tag each tab host gets, including the profile host that navController looks up by
     * NavItem.PROFILE.position.
     */
    private val graphIds = listOf(
        R.navigation.nav_home_graph, R.navigation.nav_catalog_graph,
        R.navigation.nav_favorites_graph, R.navigation.nav_cart_graph, R.navigation.nav_profile_graph
    )

    /**
     * Filled in onViewCreated with navigation graph resource id → tab fragment tag.
     */
    private val graphIdToTagMap = SparseArray<String>()

    // The profile tab's controller, where the gift card deep links open their screens
    internal val navController by lazy {
        // The !! throws if the profile tab's host fragment has not been added yet, so the first
        // access must come after setupWithNavController has created it. Because of lazy, the
        // controller found on that first access is kept for the fragment's lifetime.
        childFragmentManager.findFragmentByTag(getFragmentTag(NavItem.PROFILE.position))!!.findNavController()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The observers are added to the view lifecycle, not the fragment's, so both interactors
        // follow each view instance.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            viewLifecycleOwner.lifecycle.apply {
                addObserver(insetsInteractor)
                addObserver(navBarInteractor)
            }
        }
    }

    /**
     * The URI is taken from the first non-null source: the AppsFlyer URI, then the intent data,
     * then the "deeplink" string extra. The elvis return exits quietly when the intent or that
     * extra is missing.
     */
    private fun analysisDeepLink(intent: Intent? = null, appsFlyerUri: Uri? = null) {
        val uri = appsFlyerUri ?: intent?.data
            ?: Uri.parse(intent?.getStringExtra("deeplink") ?: return)

        // AppsFlyer links are handed back to the SDK with the original intent. When only
        // appsFlyerUri was given, the intent is null and nothing happens. A null host becomes the
        // text "null" and never matches.
        if (uri.host.toString().contains(APPSFLYER_HOST)) {
            intent?.let { AppsFlyerLib.getInstance().performOnDeepLinking(it, requireContext()) }
            return
        }
        // Any link that reaches routing hides the promotion banner.
        userInteractor.setShowPromotionBanner(false)
        // "fromMain" starts as true. If the intent carries extras, it is overwritten with
        // need_to_pop_to_main, and Bundle.getBoolean returns false when that key is absent.
        val bundle = Bundle().apply {
            putBoolean("fromMain", true)
            intent?.extras?.let { putBoolean("fromMain", it.getBoolean("need_to_pop_to_main")) }
        }
        // Holds everything after the last "/", query included: "…/login/abc?x=1" gives "abc?x=1".
        // Lazy, so it is computed only by the token branches.
        val lastSegmentOfDeeplink by lazy(LazyThreadSafetyMode.NONE) {
            uri.toString().run { substring(lastIndexOf("/") + 1) }
        }

        // Most branches first select the tab whose graph holds the target, and only when that tab
        // is not already current. Then they post ScreenArgs, and collectDeepLink navigates
        // whatever controller the container holds at that moment, so the tab choice decides where
        // the screen lands.
        when (DeepLinkAnalysisFactory.getScreenToUrl(uri.toString())) {
            NavItem.INFORMATION -> {
                if (mainBinding.bottomNavigationView.currentItem != NavItem.HOME.position) {
                    navBarInteractor.selectNavBarItem(NavItem.HOME)
                }
                // The first matching segment wins, checked in the order loyalty, payments,
                // returns, offer. A path holding both "loyalty" and "offer" gives "bonus_card",
                // and a path with no match passes an empty id.
                val id =
                    when {
                        uri.pathSegments.contains("loyalty") ||
                                uri.pathSegments.contains("loyalty.html") -> "bonus_card"
                        uri.pathSegments.contains("payments") ||
                                uri.pathSegments.contains("payments.html") -> "order_payment"
                        uri.pathSegments.contains("returns") ||
                                uri.pathSegments.contains("returns.html") -> "order_return"
                        uri.pathSegments.contains("offer") ||
                                uri.pathSegments.contains("offer.html") -> "sale_terms"
                        else -> ""
                    }
                bundle.putString(KEY_INFO_PAGE_ID, id)
                viewModel.onSelectedScreen(
                    ScreenArgs(bundle, R.id.saleTermsFragment),
                    speedOpenScreen
                )
            }
            NavItem.PRODUCT -> {
                if (mainBinding.bottomNavigationView.currentItem != NavItem.HOME.position) {
                    navBarInteractor.selectNavBarItem(NavItem.HOME)
                }
                bundle.putString("itemId", uri.toString().getProductUrlPath())
                viewModel.onSelectedScreen(
                    ScreenArgs(bundle, R.id.productDetailsFragment),
                    speedOpenScreen
                )
            }
            NavItem.SEARCH -> {
                if (mainBinding.bottomNavigationView.currentItem != NavItem.CATALOG.position) {
                    navBarInteractor.selectNavBarItem(NavItem.CATALOG)
                }
                // Stays empty unless the link is a shop.example link with at least two path
                // segments.
                var urlPath = ""

                // encodedQuery keeps percent-encoding. Filters and sorting are passed on still
                // encoded; only the search query is decoded.
                val encodedQuery = uri.encodedQuery ?: ""
                val (filters, sorting, searchQuery) = getFiltersSortingAndQueryFromUrl(encodedQuery)
                if (filters.isNotEmpty()) bundle.putString("filters_string", filters)
                if (sorting.isNotEmpty()) bundle.putString("sorting_string", sorting)
                if (searchQuery.isNotEmpty()) bundle.putString("search_query", searchQuery)

                // Drops the first segment, joins the rest and URL-encodes the result, so slashes
                // become %2F. Segments [search, women, shoes] give "women%2Fshoes".
                if (uri.pathSegments.size > 1) {
                    if (uri.toString().contains("shop.example")) {
                        try {
                            urlPath = URLEncoder.encode(
                                uri.pathSegments
                                    .takeLast(uri.pathSegments.size.minus(1))
                                    .joinToString("/"), "utf-8"
                            )
                        } catch (e: UnsupportedEncodingException) {
                            // If encoding fails, urlPath stays empty and no category URI is put.
                            e.printStackTrace()
                        }
                        if (urlPath.isNotEmpty()) {
                            bundle.putString("search_category_uri", urlPath)
                        }
                    }
                }

                viewModel.onSelectedScreen(
                    ScreenArgs(bundle, R.id.productsListFragment),
                    speedOpenScreen
                )
            }
            NavItem.CATALOG -> {
                if (mainBinding.bottomNavigationView.currentItem != NavItem.CATALOG.position) {
                    navBarInteractor.selectNavBarItem(NavItem.CATALOG)
                }
                bundle.putString("url", uri.toString().getUrlPath())
                viewModel.onSelectedScreen(
                    ScreenArgs(bundle, R.id.catalogFragment),
                    speedOpenScreen
                )
            }
            NavItem.LISTING -> {
                if (mainBinding.bottomNavigationView.currentItem != NavItem.CATALOG.position) {
                    navBarInteractor.selectNavBarItem(NavItem.CATALOG)
                }
                val encodedQuery = uri.encodedQuery ?: ""
                // Only filters and sorting are taken from the triple; any q= value is ignored for
                // listings.
                val (filters, sorting) = getFiltersSortingAndQueryFromUrl(encodedQuery)

                if (filters.isNotEmpty()) bundle.putString("filters_string", filters)
                if (sorting.isNotEmpty()) bundle.putString("sorting_string", sorting)
                // Without filters or sorting, the listing URL is built from getUrlPath() plus
                // "/list" unless it already ends so, plus the decoded query. If getUrlPath()
                // returned "category/shoes" with query "page=2", the result would be
                // "category/shoes/list?page=2".
                if (filters.isEmpty() && sorting.isEmpty()) {
                    val deeplink = uri.toString().getUrlPath() +
                            (if (uri.toString().getUrlPath().endsWith("/list")) "" else "/list") +
                            (if (uri.query != null) "?${uri.query}" else "")

                    bundle.putString("url_deep_link", deeplink)
                } else {
                    // With filters or sorting present, the raw path is used minus its leading
                    // slash ("/category/shoes/list" becomes "category/shoes/list"), and the query
                    // travels in the separate keys. A null path stores null.
                    val deeplink = uri.path?.let {
                        if (it.startsWith("/")) {
                            it.substring(1)
                        } else {
                            it
                        }
                    }
                    bundle.putString("url_deep_link", deeplink)
                }

                viewModel.onSelectedScreen(
                    ScreenArgs(bundle, R.id.productsListFragment),
                    speedOpenScreen
                )
            }
            NavItem.COMPILATION -> {
                if (mainBinding.bottomNavigationView.currentItem != NavItem.CATALOG.position) {
                    navBarInteractor.selectNavBarItem(NavItem.CATALOG)
                }

                val encodedQuery = uri.encodedQuery ?: ""
                val (filters, sorting) = getFiltersSortingAndQueryFromUrl(encodedQuery)
                // Popular compilations get a gender filter unless the link already has one
                val updateFilters =
                    if (uri.toString().contains("compilation/popular")) {
                        // An explicit "product_gender" extra beats the user's selected segment.
                        // Filters "color[]=red" become "color[]=red&gender[]=" followed by that
                        // gender, and filters that already contain "gender[]=" are kept as they
                        // are.
                        val gender = intent?.extras?.getString("product_gender")
                        when {
                            filters.contains("gender[]=") -> filters
                            filters.isNotEmpty() ->
                                "$filters&gender[]=${gender ?: userInteractor.getSelectedSegment().name}"
                            else -> "gender[]=${gender ?: userInteractor.getSelectedSegment().name}"
                        }
                    } else {
                        filters
                    }

                if (updateFilters.isNotEmpty()) bundle.putString("filters_string", updateFilters)
                if (sorting.isNotEmpty()) bundle.putString("sorting_string", sorting)
                // Removes every occurrence of the COMPILATION_DEEPLINK prefix. A link in any other
                // form is passed on whole.
                bundle.putString("compilation_deep_link", uri.toString().replace(COMPILATION_DEEPLINK, ""))
                // Forwards a category Parcelable from the launching intent; without an intent or
                // that extra the value is null.
                @Suppress("DEPRECATION")
                bundle.putParcelable("category", intent?.extras?.getParcelable<Parcelable>("category"))

                viewModel.onSelectedScreen(
                    ScreenArgs(bundle, R.id.productsListFragment),
                    speedOpenScreen
                )
            }
            NavItem.PROMOTIONS -> {
                if (mainBinding.bottomNavigationView.currentItem != NavItem.CATALOG.position) {
                    navBarInteractor.selectNavBarItem(NavItem.CATALOG)
                }
                bundle.putString(
                    "compilation_deep_link",
                    uri.toString().substringAfter(
                        uri.host ?: ""
                    ).replace("promotions", "compilation").removeSuffix("/")
                )
                viewModel.onSelectedScreen(
                    ScreenArgs(bundle, R.id.productsListFragment),
                    speedOpenScreen
                )
            }
            NavItem.CONTENT, NavItem.NEWS -> {
                if (mainBinding.bottomNavigationView.currentItem != NavItem.HOME.position) {
                    navBarInteractor.selectNavBarItem(NavItem.HOME)
                }
                // Only news paths navigate; any other CONTENT link just switches to Home.
                // "…/news/123" passes news_id "123", while "…/news" opens the list without an id.
                if (uri.pathSegments.contains("news") || uri.pathSegments.contains("news.html")) {
                    if (uri.lastPathSegment != "news" && uri.lastPathSegment != "news.html") {
                        bundle.putString("news_id", uri.lastPathSegment)
                    }
                    viewModel.onSelectedScreen(ScreenArgs(bundle, R.id.nav_news_graph), speedOpenScreen)
                }
            }
            NavItem.LOGIN_TOKEN -> {
                // The login token is the last URL segment, and no tab is switched.
                viewModel.login(lastSegmentOfDeeplink)
            }
            NavItem.CHANGE_PASSWORD_TOKEN -> {
                if (mainBinding.bottomNavigationView.currentItem != NavItem.PROFILE.position) {
                    navBarInteractor.selectNavBarItem(NavItem.PROFILE)
                }
                bundle.putString("token", lastSegmentOfDeeplink)
                viewModel.onSelectedScreen(
                    ScreenArgs(bundle, R.id.changePasswordFragment),
                    speedOpenScreen
                )
            }
            NavItem.PROFILE -> {
                if (mainBinding.bottomNavigationView.currentItem != NavItem.PROFILE.position) {
                    navBarInteractor.selectNavBarItem(NavItem.PROFILE)
                }
                // Each of the profile-area branches below selects Profile first, so its screen
                // opens in that tab's graph.
                viewModel.onSelectedScreen(ScreenArgs(bundle, R.id.profileUserFragment), speedOpenScreen)
            }
            NavItem.CONTACTS_INFO -> {
                if (mainBinding.bottomNavigationView.currentItem != NavItem.PROFILE.position) {
                    navBarInteractor.selectNavBarItem(NavItem.PROFILE)
                }
                viewModel.onSelectedScreen(ScreenArgs(bundle, R.id.contactsFragment), speedOpenScreen)
            }
            NavItem.SHOPS_INFO -> {
                if (mainBinding.bottomNavigationView.currentItem != NavItem.PROFILE.position) {
                    navBarInteractor.selectNavBarItem(NavItem.PROFILE)
                }
                // Tells the pick-point map to load stores.
                bundle.putBoolean("loadStores", true)
                viewModel.onSelectedScreen(ScreenArgs(bundle, R.id.pickPointMapFragment), speedOpenScreen)
            }
            NavItem.DELIVERY_INFO -> {
                if (mainBinding.bottomNavigationView.currentItem != NavItem.PROFILE.position) {
                    navBarInteractor.selectNavBarItem(NavItem.PROFILE)
                }
                viewModel.onSelectedScreen(ScreenArgs(bundle, R.id.deliveryInfoFragment), speedOpenScreen)
            }
            NavItem.PAYMENT_INFO -> {
                if (mainBinding.bottomNavigationView.currentItem != NavItem.PROFILE.position) {
                    navBarInteractor.selectNavBarItem(NavItem.PROFILE)
                }
                viewModel.onSelectedScreen(ScreenArgs(bundle, R.id.paymentInfoFragment), speedOpenScreen)
            }
            NavItem.CART -> {
                // Cart links only switch the tab; no screen is posted.
                if (mainBinding.bottomNavigationView.currentItem != NavItem.CART.position) {
                    navBarInteractor.selectNavBarItem(NavItem.CART)
                }
            }
            NavItem.SALE_TERMS -> {
                // Sale terms, privacy policy and bonus program links select no tab, so they open
                // in whichever tab is current and are dropped there if its graph lacks the screen.
                bundle.putString(KEY_INFO_PAGE_ID, "sale_terms")
                viewModel.onSelectedScreen(
                    ScreenArgs(bundle, R.id.saleTermsFragment),
                    speedOpenScreen
                )
            }
            NavItem.PRIVACY_POLICY ->
                viewModel.onSelectedScreen(
                    ScreenArgs(bundle, R.id.privacyPolicyFragment),
                    speedOpenScreen
                )
            NavItem.REFUNDS_INFO -> {
                if (mainBinding.bottomNavigationView.currentItem != NavItem.PROFILE.position) {
                    navBarInteractor.selectNavBarItem(NavItem.PROFILE)
                }
                viewModel.onSelectedScreen(ScreenArgs(bundle, R.id.refundsInfoFragment), speedOpenScreen)
            }
            NavItem.PERSONAL -> {
                if (mainBinding.bottomNavigationView.currentItem != NavItem.PROFILE.position) {
                    navBarInteractor.selectNavBarItem(NavItem.PROFILE)
                }

                when {
                    uri.pathSegments.contains("bonus_cart") ||
                            uri.pathSegments.contains("bonus_cart.html") -> {
                        // A card with a non-empty number opens its details; a missing user, card
                        // or number opens the bonus card screen.
                        if (userInteractor.getUserInfo()?.bonusCard?.number?.isNotEmpty() == true) {
                            bundle.putParcelable("BONUS_CARD_DETAILS", userInteractor.getUserInfo()?.bonusCard)
                            viewModel.onSelectedScreen(
                                ScreenArgs(bundle, R.id.bonusCardDetailsFragment),
                                speedOpenScreen
                            )
                        } else {
                            viewModel.onSelectedScreen(ScreenArgs(bundle, R.id.bonusCard), speedOpenScreen)
                        }
                    }
                    uri.pathSegments.contains("favorit") ||
                            uri.pathSegments.contains("favorit.html") -> {
                        // Switches from the just-selected Profile tab over to Favorites.
                        navBarInteractor.selectNavBarItem(NavItem.FAVORITE)
                    }
                    uri.pathSegments.contains("return") ||
                            uri.pathSegments.contains("return.html") -> {
                        if (userInteractor.isAuthUser()) {
                            viewModel.onSelectedScreen(ScreenArgs(bundle, R.id.returnsFragment), speedOpenScreen)
                        } else {
                            fromWhereInProfile = "fromReturns"
                            findNavController().navigate(MainFragmentDirections.actionMainFragmentToNavAuthoFlowGraph())
                        }
                    }
                    uri.pathSegments.contains("detail") -> {
                        // "…/detail/42.html" gives 42, and a non-numeric segment gives null. In
                        // that case a signed-in user gets no screen, and after login the history
                        // list opens instead.
                        orderId = uri.lastPathSegment?.replace(".html", "")?.toIntOrNull()
                        if (userInteractor.isAuthUser()) {
                            orderId?.let {
                                bundle.putInt("orderId", it)
                                viewModel.onSelectedScreen(
                                    ScreenArgs(bundle, R.id.orderDetailedFragment),
                                    speedOpenScreen
                                )
                            }
                        } else {
                            fromWhereInProfile = "fromOrderHistory"
                            findNavController().navigate(MainFragmentDirections.actionMainFragmentToNavAuthoFlowGraph())
                        }
                    }
                    else -> {
                        if (userInteractor.isAuthUser()) {
                            viewModel.onSelectedScreen(ScreenArgs(bundle, R.id.orderHistoryFragment), speedOpenScreen)
                        } else {
                            fromWhereInProfile = "fromOrderHistory"
                            findNavController().navigate(MainFragmentDirections.actionMainFragmentToNavAuthoFlowGraph())
                        }
                    }
                }
            }
            NavItem.UPDATE_APP -> {
                try {
                    // The store link opens only when checkGooglePlayServices() or the flavor check
                    // passes. Any exception, including no app for the market URI, is printed and
                    // swallowed.
                    if (checkGooglePlayServices() || Flavor.isHuawei()) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.pelsavia.app")
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            NavItem.BONUS_CARD -> {
                if (mainBinding.bottomNavigationView.currentItem != NavItem.PROFILE.position) {
                    navBarInteractor.selectNavBarItem(NavItem.PROFILE)
                }
                viewModel.onSelectedScreen(ScreenArgs(bundle, R.id.bonusCard), speedOpenScreen)
            }
            NavItem.BONUS_PROGRAM ->
                viewModel.onSelectedScreen(
                    ScreenArgs(bundle, R.id.bonusProgramFragment),
                    speedOpenScreen
                )
            NavItem.BONUS_CARD_ADD -> {
                if (mainBinding.bottomNavigationView.currentItem != NavItem.PROFILE.position) {
                    navBarInteractor.selectNavBarItem(NavItem.PROFILE)
                }
                // An existing card always opens its details whatever the path. Otherwise an empty
                // path opens the card screen, "activation" opens linking in activating mode and
                // "registration" opens the card screen flagged for creation. Any other path posts
                // nothing beyond the tab switch.
                if (userInteractor.getUserInfo()?.bonusCard?.number?.isNotEmpty() == true) {
                    bundle.putParcelable("BONUS_CARD_DETAILS", userInteractor.getUserInfo()?.bonusCard)
                    viewModel.onSelectedScreen(
                        ScreenArgs(bundle, R.id.bonusCardDetailsFragment),
                        speedOpenScreen
                    )
                } else {
                    when {
                        uri.pathSegments.isEmpty() -> {
                            viewModel.onSelectedScreen(ScreenArgs(bundle, R.id.bonusCard), speedOpenScreen)
                        }

                        uri.pathSegments.contains(ACTIVATION) -> {
                            bundle.putString("ACTION_TYPE", "activating")
                            viewModel.onSelectedScreen(
                                ScreenArgs(bundle, R.id.linkBonusFragment),
                                speedOpenScreen
                            )
                        }

                        uri.pathSegments.contains(REGISTRATION) -> {
                            bundle.putBoolean("fromCreateBonusCard", true)
                            viewModel.onSelectedScreen(ScreenArgs(bundle, R.id.bonusCard), speedOpenScreen)
                        }
                    }
                }
            }
            NavItem.MARKET -> {
                try {
                    // Hands the link to any app that handles it; when none is installed the
                    // exception is printed.
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            NavItem.ELECTRONIC_GIFT_CARD_BUY -> {
                if (mainBinding.bottomNavigationView.currentItem != NavItem.PROFILE.position) {
                    navBarInteractor.selectNavBarItem(NavItem.PROFILE)
                }
                // Selects Profile, then waits on the profile controller for its start screen
                // before going on.
                goToElectronicGiftCardBuy()
            }
            NavItem.ELECTRONIC_GIFT_CARD_INFO -> {
                if (mainBinding.bottomNavigationView.currentItem != NavItem.PROFILE.position) {
                    navBarInteractor.selectNavBarItem(NavItem.PROFILE)
                }
            }
            NavItem.ELECTRONIC_GIFT_CARD_HISTORY -> {
                if (mainBinding.bottomNavigationView.currentItem != NavItem.PROFILE.position) {
                    navBarInteractor.selectNavBarItem(NavItem.PROFILE)
                }
                goToElectronicGiftCardHistory()
            }
            NavItem.PROMOTION_WEB_VIEW -> {
                if (mainBinding.bottomNavigationView.currentItem != NavItem.HOME.position) {
                    navBarInteractor.selectNavBarItem(NavItem.HOME)
                }
                // The link's "url" parameter wins over the remote-config banner link. A signed-in
                // user opens the web view directly with flag false; a guest logs in first, and the
                // AUTHO listener then opens it with true.
                promotionalBannerUrl = uri.getQueryParameter("url") ?: RemoteConfigServiceFacade.get().promotionBanner.deeplink
                if (userInteractor.isAuthUser()) {
                    findNavController().navigate(
                        MainFragmentDirections.actionMainFragmentToPromoWebViewFragment(
                            false, promotionalBannerUrl
                        )
                    )
                } else {
                    fromWhereInProfile = "fromPromotionBanner"
                    findNavController().navigate(MainFragmentDirections.actionMainFragmentToNavAuthoFlowGraph())
                }
            }
            else -> {
                // Fallback for shop.example links. With no path segment the method returns. A
                // first segment listed in the remote-config category registry opens its listing:
                // "/shoes/…" gives "category/shoes/list". Any other segment goes to an outside
                // app.
                if (uri.toString().contains("shop.example")) {
                    val pathSegment = uri.pathSegments.getOrNull(0) ?: return
                    if (RemoteConfigServiceFacade.get().categoryRegistryObject.category.contains(pathSegment)) {
                        if (mainBinding.bottomNavigationView.currentItem != NavItem.CATALOG.position) {
                            navBarInteractor.selectNavBarItem(NavItem.CATALOG)
                        }
                        bundle.putString("url_deep_link", "category/$pathSegment/list")
                        viewModel.onSelectedScreen(
                            ScreenArgs(bundle, R.id.productsListFragment),
                            speedOpenScreen
                        )
                    } else {
                        // Resolves the default handler for a bare https intent and limits the link
                        // intent to the name in that activity's processName. If no handler
                        // resolves, nothing is opened.
                        requireActivity()
                            .packageManager
                            .queryIntentActivities(
                                Intent(Intent.ACTION_VIEW, "https://".toUri()),
                                PackageManager.MATCH_DEFAULT_ONLY
                            )
                            .firstOrNull()
                            ?.let {
                                try {
                                    startActivity(
                                        Intent(Intent.ACTION_VIEW, uri)
                                            .setPackage(it.activityInfo.processName)
                                    )
                                } catch (e: ActivityNotFoundException) {
                                    e.printStackTrace()
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Once the profile controller shows its start screen, the view model is asked to open order
     * history.
     */
    private fun goToElectronicGiftCardHistory() {
        val listener = getNavigationListener { destination ->
            if (destination.id == R.id.profileUserFragment) viewModel.toOrderHistory()
        }
        navController.addOnDestinationChangedListener(listener)
    }

    private fun goToElectronicGiftCardBuy() {
        // Once the profile controller shows its start screen, it navigates on to the electronic
        // gift card screen from there.
        val listener = getNavigationListener { destination ->
            if (destination.id == R.id.profileUserFragment) {
                navController.navigate(
                    ProfileUserFragmentDirections.actionProfileUserFragmentToElectronicGiftCard()
                )
            }
        }
        navController.addOnDestinationChangedListener(listener)
    }

    // Hands the current destination if it is the profile, else the next one, to onFinish once,
    // then detaches itself
    private fun getNavigationListener(
        onFinish: (NavDestination) -> Unit
    ): NavController.OnDestinationChangedListener =
        object : NavController.OnDestinationChangedListener {
            // Captured when the listener object is built, which is before it is added to
            // navController.
            private val initial = navController.currentDestination

            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                arguments: Bundle?
            ) {
                // NavController calls a new listener at once with the current destination. If that
                // destination is the profile screen, onFinish runs right away. If not, this call
                // matches initial and is skipped, and the next change fires onFinish whatever it
                // is; the callers check the id themselves, so a non-profile next screen ends the
                // wait without acting.
                if (destination.id != R.id.profileUserFragment && destination == initial) return
                onFinish(destination)
                // Removing itself makes every listener one-shot, so repeated links do not stack
                // reactions.
                navController.removeOnDestinationChangedListener(this)
            }
        }

    /**
     * Extracts the values after "filters=", "sorting=" and "q=" (8, 8 and 2 characters long), each
     * running to the next "&" or the end; a missing key gives "".
     * "filters=color%3Dred&sorting=price&q=red%20shoes" yields "color%3Dred", "price" and the
     * decoded "red shoes". indexOf takes the first occurrence of each key anywhere in the string.
     */
    private fun getFiltersSortingAndQueryFromUrl(encodedQuery: String): Triple<String, String, String> {
        val filtersStart = if (encodedQuery.indexOf("filters=") != -1) {
            encodedQuery.indexOf("filters=") + 8
        } else {
            -1
        }
        val sortingStart = if (encodedQuery.indexOf("sorting=") != -1) {
            encodedQuery.indexOf("sorting=") + 8
        } else {
            -1
        }
        val queryStart = if (encodedQuery.indexOf("q=") != -1) {
            encodedQuery.indexOf("q=") + 2
        } else {
            -1
        }

        var filters = ""
        var sorting = ""
        var searchQuery = ""
        if (filtersStart != -1) {
            filters = encodedQuery.substring(
                filtersStart,
                getSubstringEndIndexForFiltersSortingAndQuery(encodedQuery, filtersStart)
            )
        }
        if (sortingStart != -1) {
            sorting = encodedQuery.substring(
                sortingStart,
                getSubstringEndIndexForFiltersSortingAndQuery(encodedQuery, sortingStart)
            )
        }
        if (queryStart != -1) {
            try {
                val searchQueryEncoded =
                    encodedQuery.substring(
                        queryStart,
                        getSubstringEndIndexForFiltersSortingAndQuery(encodedQuery, queryStart)
                    )
                searchQuery = URLDecoder.decode(searchQueryEncoded, "utf-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }

        return Triple(filters, sorting, searchQuery)
    }

    /**
     * Returns the first "&" at or after startIndex, or the string length when there is none. For
     * "a=1&b=2" with start 2 the result is 3.
     */
    private fun getSubstringEndIndexForFiltersSortingAndQuery(string: String, startIndex: Int) =
        if (string.indexOf("&", startIndex) != -1) {
            string.indexOf("&", startIndex)
        } else {
            string.lastIndex + 1
        }

    private fun getPath(url: String?, scheme: String?) =
        url?.substring(scheme?.length ?: 0).orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh view builds the bottom bar here; a restored view waits for onViewStateRestored,
        // so it is never built twice.
        if (savedInstanceState == null) setupBottomNavigationView()

        // Rebuilt on every view creation; put overwrites the tags for the same graph ids.
        graphIds.forEachIndexed { index, navigationGraphId ->
            graphIdToTagMap.put(navigationGraphId, getFragmentTag(index))
        }

        collectDefaultEvents(viewModel)
        mainBinding.bottomNavigationView.apply {
            setNotificationMarginLeft(
                26,
                26
            )
            setNotificationBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_orange_circle_fill
                )
            )
        }
        collectNavBadge()
        collectBridgeFragment()
        collectAppsFlyerUri()
        collectDeepLink()
        collectNavBarVisibility()
        collectNavSelectedItem()

        viewModel.checkCountProductsAndFavorites()

        // The Navigation component stores the intent that deep-linked into this destination under
        // this argument key. It is routed only after the observers above are registered.
        @Suppress("DEPRECATION")
        arguments?.getParcelable<Intent>(
            "android-support-nav:controller:deepLinkIntent"
        )?.let { intent -> analysisDeepLink(intent) }

        // Runs when the auth flow posts "AUTHO" and resumes the target saved before login. An
        // unknown or null marker does nothing, and the marker is always cleared afterwards. A
        // saved orderId is consumed so it opens only once.
        setFragmentResultListener("AUTHO") { _, _ ->

            val bundle = Bundle().apply { putBoolean("fromMain", true) }
            when (fromWhereInProfile) {
                "fromReturns" -> viewModel.onSelectedScreen(
                    ScreenArgs(bundle, R.id.returnsFragment),
                    speedOpenScreen
                )
                "fromPromotionBanner" -> {
                    findNavController().navigate(
                        MainFragmentDirections.actionMainFragmentToPromoWebViewFragment(
                            true, promotionalBannerUrl
                        )
                    )
                    promotionalBannerUrl = null
                }
                "fromOrderHistory" -> {
                    orderId?.let {
                        bundle.putInt("orderId", it)
                        orderId = null
                        viewModel.onSelectedScreen(
                            ScreenArgs(bundle, R.id.orderDetailedFragment),
                            speedOpenScreen
                        )
                    } ?: viewModel.onSelectedScreen(
                        ScreenArgs(bundle, R.id.orderHistoryFragment),
                        speedOpenScreen
                    )
                }
            }
            fromWhereInProfile = null
        }
    }

    private fun collectDeepLink() {
        // Navigates inside the fragment currently in the tab container and ignores events when the
        // container is empty.
        viewModel.screenSelected.observe(viewLifecycleOwner) { args ->
            try {

                val childFragmentManager =
                    childFragmentManager.findFragmentById(R.id.home_fragment_container)
                        ?: return@observe

                val navController = childFragmentManager.findNavController()
                navController.navigate(args.screen, args.bundle)

            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    private fun collectBridgeFragment() {
        // Intents delivered later through the bridge fragment go through the same deep-link
        // routing.
        bridgeFragment.newIntentLiveData.observe(viewLifecycleOwner) { intent ->
            intent?.let { analysisDeepLink(intent) }
        }
        // Bonus update collection runs in the view lifecycle scope and ends when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            bridgeFragment.updateBonuses.collect(UpdateBonusesCollector(this@MainFragment))
        }
    }

    private fun collectAppsFlyerUri() {
        // Links that AppsFlyer has resolved are routed without an intent, so extras such as
        // "product_gender" or "category" are absent for them.
        bridgeFragment.uriLiveData.observe(viewLifecycleOwner) { uri ->
            uri?.let { analysisDeepLink(appsFlyerUri = uri) }
        }
    }

    private fun collectNavSelectedItem() {
        launchInMain {
            navBarInteractor.selectedNavItemFlow
                .observe(viewLifecycleOwner, ObserverAdapter(NavSelectedItemHandler(this@MainFragment)))
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // The restore path builds the bottom bar after the saved view state has been applied.
        if (savedInstanceState != null) setupBottomNavigationView()
    }

    override fun onDestroyView() {
        viewLifecycleOwner.lifecycle.apply {
            removeObserver(insetsInteractor)
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Screens requested while the fragment is started open in FAST mode.
        speedOpenScreen = SpeedOpenScreen.FAST
    }

    override fun onStop() {
        super.onStop()

        speedOpenScreen = SpeedOpenScreen.SLOW
    }

    override fun onResume() {
        super.onResume()
        // Makes the bottom bar visible again on every resume.
        mainBinding.bottomNavigationView.visible()
    }

    /**
     * Styles the bar, fills its items from the main tab menu through the adapter, then calls
     * setupWithNavController. That call creates one host per graph in home_fragment_container,
     * using the activity's intent, and the bonuses badge is added last.
     */
    private fun setupBottomNavigationView() = with(mainBinding.bottomNavigationView) {

        setDefaultBackgroundResource(R.drawable.main_tab_bar_bg)

        titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
        accentColor = getColor(R.color.black)
        inactiveColor = getColor(R.color.black_transparent)
        setUseElevation(false)
        setTitleTextSizeInSp(
            12f,
            12f
        )
        setShiftActiveItem(false)
        setBehaviorTranslationEnabled(false)
        setTitleActiveTextAppearance(R.style.MainTabBarItemTextAppearance_Active)
        setTitleInactiveTextAppearance(R.style.MainTabBarItemTextAppearance_Inactive)

        bottomNavigationAdapter = AHBottomNavigationAdapter(
            requireActivity(),
            R.menu.main_tab_bar_menu
        ).also { it.setupWithBottomNavigation(this) }

        setupWithNavController(
            bottomNavigation = this,
            navGraphIds = graphIds,
            fragmentManager = childFragmentManager,
            containerId = R.id.home_fragment_container,
            intent = requireActivity().intent,
            lgAnalytics = lgAnalytics
        )
        setupBonusesBadgeView()
    }

    private fun setupBonusesBadgeView() {
        // The as? cast leaves the badge null when the inflated root is not a TextView.
        val badgeView = layoutInflater
            .inflate(R.layout.badge_points, mainBinding.badgeContainer, false)
            .let { it as? TextView }
        // Makes the container one tab wide using the full screen width: 1080 px over 5 items gives
        // 216 px.
        Resources.getSystem().displayMetrics.widthPixels.run {
            mainBinding.badgeContainer.apply {
                layoutParams = layoutParams.apply { width = this@run / mainBinding.bottomNavigationView.itemsCount }
            }
        }
        FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL }.also {
            mainBinding.badgeContainer.addView(badgeView, it)
        }

        // The badge view and the binding are handed to the collector, which updates them from the
        // user's bonuses state for as long as the view lives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userBonusesModelState.collect(BonusesBadgeCollector(this@MainFragment, badgeView, mainBinding))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result received here is forwarded to the bridge fragment.
        bridgeFragment.onActivityResult(requestCode, resultCode, data)
    }

    private fun collectNavBadge() {
        launchInMain {
            // Collects the cart product count stream into the collector for the nav bar badge.
            navBarInteractor.countProductsCartFlow.collect(NavBadgeCollector(this@MainFragment))
        }
    }

    private fun collectNavBarVisibility() {
        launchInMain {
            // Collects the show-bottom-bar stream into the visibility collector.
            navBarInteractor
                .showBottomNavBarFlow
                .collect(NavBarVisibilityCollector(this@MainFragment))
        }
    }

    companion object {
        /**
         * Prefix stripped from compilation links before they are passed as compilation_deep_link.
         */
        private const val COMPILATION_DEEPLINK = "shop://compilation/"

        /**
         * Bundle key under which the info page id ("bonus_card", "sale_terms" and so on) goes to
         * saleTermsFragment.
         */
        const val KEY_INFO_PAGE_ID = "info_page_id"
        private const val ACTIVATION = "activation"
        private const val REGISTRATION = "registration"
        /**
         * Matched with contains against the link host to spot links that are handed to AppsFlyer.
         */
        private const val APPSFLYER_HOST = "shop.onelink.example"
    }
}
