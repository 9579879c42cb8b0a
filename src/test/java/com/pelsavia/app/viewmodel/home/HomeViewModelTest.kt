/*
 * Checks HomeViewModel on a HomeNewsAndSupportRig, which provides preferences, repositories, the
 * API and a local server. homeViewModel wires the view model by hand with real mappers, use cases
 * and analytics objects. One UserInteractor and one BottomNavBarInteractor are shared across them,
 * so they all see the same user state, and rig.prepare then readies the view model. load triggers
 * loadHomePage and returns the next list posted to listingLiveData. The tests read the feed's item
 * kinds, the countdown banner, favourites on the server and the promotion banner navigation.
 */
package com.pelsavia.app.viewmodel.home

import com.pelsavia.analytics.AFAnalytics
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase
import com.pelsavia.analytics.retail_rocket.network.repo.RetailRocketRepositoryImpl
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.domain.interactor.ProfileNavInteractor
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.home.GetContentBlocksUseCase
import com.pelsavia.app.domain.usecases.home.GetFunctionalBlocksUseCase
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase
import com.pelsavia.app.mappers.MapperGraph
import com.pelsavia.app.mappers.auth.UserInfoMapper
import com.pelsavia.app.mappers.catalog.CategoryItemMapper
import com.pelsavia.app.mappers.cities.CityItemMapper
import com.pelsavia.app.mappers.cities.LocationMapper
import com.pelsavia.app.mappers.catalog.ContentCategoryMapper
import com.pelsavia.app.mappers.home.FunctionalBlockMapper
import com.pelsavia.app.mappers.home.HomeMapper
import com.pelsavia.app.mappers.other.ColorMapper
import com.pelsavia.app.models.events.NavigationEvent
import com.pelsavia.app.remote.AppNetwork
import com.pelsavia.app.utils.IntentsFactory
import com.pelsavia.app.utils.delegate.CountDownBannerDelegate
import com.pelsavia.app.utils.items.factory.ContentBlockItemsFactory
import com.pelsavia.app.view.home.HomeFragmentDirections
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import com.pelsavia.app.view.search.items.PopularProductsItem
import com.pelsavia.app.viewmodel.HomeNewsAndSupportRig
import com.pelsavia.app.viewmodel.home.item.BannerCarouselItem
import com.pelsavia.app.viewmodel.home.item.GalleryWithLooperItem
import com.pelsavia.app.viewmodel.home.item.HomeFooterItem
import com.pelsavia.app.viewmodel.home.item.OrdersInfoCarouselItem
import com.pelsavia.app.viewmodel.home.item.SearchItem
import com.pelsavia.app.viewmodel.home.item.StripBannerItem
import com.xwray.groupie.Group
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val rig = HomeNewsAndSupportRig()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One instance serves the content, favourites and analytics use cases and the view model, so
     * they all see the same signed-in user.
     */
    private val users = UserInteractor(rig.prefs, rig.userRepo, UserInfoMapper(AppNetwork.gson), CityItemMapper(LocationMapper()))
    /**
     * Shared by the favourite use case and the view model.
     */
    private val navBar = BottomNavBarInteractor()
    private val lgAnalytics = LgAnalytics(app, AFAnalytics(app))

    @After
    fun tearDown() = rig.stop()

    private fun homeViewModel() = rig.prepare(
        HomeViewModel(
            GetContentBlocksUseCase(
                rig.homeRepo,
                HomeMapper(ContentCategoryMapper(), MapperGraph.productLightMapper, CategoryItemMapper(ColorMapper()), AppNetwork.gson),
                users
            ),
            ChangeUserFavoriteProductUseCase(rig.userRepo, navBar, users),
            SendRetailRocketEventUseCase(RetailRocketRepositoryImpl(rig.api), users),
            users,
            navBar,
            ProfileNavInteractor(),
            IntentsFactory(app),
            CountDownBannerDelegate(),
            GetFunctionalBlocksUseCase(rig.homeRepo, FunctionalBlockMapper()),
            ContentBlockItemsFactory(lgAnalytics),
            lgAnalytics,
            AFAnalytics(app),
        )
    )

    /**
     * Returns the feed posted to listingLiveData after loadHomePage runs.
     */
    private fun load(viewModel: HomeViewModel): List<Group> = rig.next(viewModel.listingLiveData) { viewModel.loadHomePage() }

    @Test
    fun aGuestsFeedHoldsTheServersBlocksBetweenTheSearchAndTheFooterAndItsCountdown() {
        val viewModel = homeViewModel()
        val feed = load(viewModel)

        // Index 1, not 0: one item comes before the search.
        assertTrue(feed[1] is SearchItem)
        assertTrue(feed.last() is HomeFooterItem)
        listOf(StripBannerItem::class, GalleryWithLooperItem::class, PopularProductsItem::class, BannerCarouselItem::class)
            .forEach { kind -> assertTrue("$kind in the feed", feed.any { kind.isInstance(it) }) }
        // Order and reservation cards are a signed-in customer's.
        assertFalse(feed.any { it is OrdersInfoCarouselItem })

        // The wait ends only once the countdown has a value, which let then reads.
        val banner = rig.waitUntil("the countdown") { viewModel.countDownBannerLiveData.value != null }
            .let { viewModel.countDownBannerLiveData.value!! }
        assertEquals("Распродажа заканчивается", banner.title)
        assertTrue(banner.isVisible)

        // Closing it hides it, and the delegate keeps it closed.
        viewModel.closeCountDownBanner()
        // After closing, the banner stays in the LiveData with isVisible false rather than turning
        // null.
        rig.waitUntil("the closed countdown") { viewModel.countDownBannerLiveData.value?.isVisible == false }
    }

    @Test
    fun aSignedInCustomerAlsoGetsHisCardsAfterThePromoCategories() {
        // Pavel has no bonus card yet: the feed offers him one.
        rig.signIn("pavel@example.com", "pavel-2026")
        val viewModel = homeViewModel()
        val feed = load(viewModel)

        // indexOfFirst gives -1 when nothing matches, so a value above 0 proves the cards are
        // present and not first.
        val cards = feed.indexOfFirst { it is OrdersInfoCarouselItem }
        assertTrue(cards > 0)
        // There is a single functional block of type profile, holding one entry.
        assertEquals(listOf("profile"), viewModel.functionalBlocks.map { it.type })
        assertEquals("Бонусная карта", viewModel.functionalBlocks.single().data.single().title)
    }

    @Test
    fun aHeartInTheFeedAddsTheProductToTheServersFavourites() {
        val viewModel = homeViewModel()
        val carousel = load(viewModel).filterIsInstance<PopularProductsItem>().first()
        val product = carousel.items.filterIsInstance<BaseProductsLightItem>().first()
        assertFalse(product.product.inFavorites)

        viewModel.onFavoriteClick(product)

        // The flag flips on the item before the server answers, so the server check below must
        // wait.
        assertTrue(product.product.inFavorites)
        rig.waitUntil("the favourite on the server") {
            // Passes when the product id appears anywhere in the text of the account's favourites.
            rig.server.account(rig.prefs.accessToken!!)!!["favorites"].toString().contains(product.product.id.toString())
        }
    }

    @Test
    fun thePromotionBannerOpensOnlyWhileOnboardingOrAPromotionIsDue() {
        val viewModel = homeViewModel()
        rig.prefs.showOnboarding = false
        rig.prefs.showPromotionBanner = false
        viewModel.showHomeScreenBanner()
        // This wait passes on its first check, so the null check runs with no further waiting.
        rig.waitUntil("nothing") { true }
        assertEquals(null, viewModel.navigationEventLiveData.value)

        rig.prefs.showPromotionBanner = true
        // With the promotion flag on, the call posts a navigation to the promotion banner,
        // compared by action id.
        val event = rig.next(viewModel.navigationEventLiveData) { viewModel.showHomeScreenBanner() }
        assertEquals(
            HomeFragmentDirections.actionHomeFragmentToPromotionBannerFragment().actionId,
            ((event as NavigationEvent.Navigate).direction as androidx.navigation.NavDirections).actionId
        )
    }
}
