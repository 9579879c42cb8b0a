/*
 * Fans each user action out to several analytics back ends through one object that screens call.
 * The init block starts AppMetrica, Firebase, AppsFlyer and MyTracker once. It keeps the first two
 * in nullable fields, so a failed start turns their later calls into no-ops. Most event methods
 * pass their arguments on to the GTMAnalytics, afAnalytics, AppMetrica and MyTrackerAnalytics
 * helpers, usually in that order or a subset of it, and the GTMAnalytics helpers also receive this
 * object. The screen, cart, order and auth methods instead build a Bundle of string values and
 * send it through the private logEvent, which reaches AppMetrica, Firebase and AppsFlyer, each in
 * its own try. The userId those bundles read is state that must be assigned from outside; until
 * then they send an empty string.
 */
package com.pelsavia.analytics

import android.app.Application
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.order.ConfirmationOrderDom
import com.pelsavia.app.models.products.ProductDom
import com.pelsavia.app.models.products.ProductForAnalytics
import com.pelsavia.app.models.products.ProductLightDom
import com.my.tracker.MyTracker
import timber.log.Timber

/**
 * Holds the Application that SDK calls needing a context use, and the AFAnalytics helper that most
 * commerce and filter methods forward to. Constructing an instance runs every SDK start-up in
 * init, so each new instance repeats all four start-ups.
 */
class LgAnalytics(
    val app: Application,
    val afAnalytics: AFAnalytics
) {
    /**
     * Null when AppMetricaAnalytics.instance threw during init; every use goes through ?., so
     * events meant for it are then dropped without notice.
     */
    private var appMetricaAnalytics: AppMetricaAnalytics? = null
    /**
     * Null if FirebaseAnalytics.getInstance threw; logFirebaseEvent and the uuid setter then do
     * nothing.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Each SDK start sits in its own try, so a throw from one is logged through Timber and the
     * rest still start. The MyTracker call at the end is outside any try, so an exception there
     * leaves the constructor.
     */
    init {
        try {
            appMetricaAnalytics = AppMetricaAnalytics.instance(APP_METRICA_KEY, app)
        } catch (t: Throwable) {
            Timber.e(t)
        }

        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(app.applicationContext)
        } catch (t: Throwable) {
            Timber.e(t)
        }

        try {
            // Host and dev key are applied to the AppsFlyer singleton before start is called on
            // it.
            AppsFlyerLib.getInstance().setHost("", "appsflyersdk.com");
            AppsFlyerLib.getInstance().init(APPS_FLYER_KEY, null, app)
            AppsFlyerLib.getInstance().start(app)
        } catch (t: Throwable) {
            Timber.e(t)
        }

        MyTracker.initTracker(MY_TRACKER_KEY, app)
    }

    /**
     * Read by every Bundle-building method and by promotionWebViewOpened, with null sent as an
     * empty string. Nothing in this class assigns it, and unlike uuid it is not passed to
     * Firebase.
     */
    var userId: String? = null
    /**
     * Assigning this also sets the Firebase user id, and assigning null clears that id; the value
     * itself is not read anywhere else in this class.
     */
    var uuid: String? = null
        set(value) {
            field = value
            firebaseAnalytics?.setUserId(value)
        }

    /**
     * All the screen methods share one shape: a ScreenView event whose bundle holds the screen
     * name under "screen" and the user id under "user_id". logEvent sends it to AppMetrica,
     * Firebase and AppsFlyer.
     */
    fun openHomeScreen() {
        val bundle = Bundle()
        bundle.putString(Screen, "Home")
        bundle.putString(User_Id, this.userId ?: "")
        logEvent(ScreenView, bundle)
    }

    fun openCatalogRootScreen() {
        val bundle = Bundle()
        bundle.putString(Screen, "CatalogRoot")
        bundle.putString(User_Id, this.userId ?: "")
        logEvent(ScreenView, bundle)
    }

    fun openFavoritesScreen() {
        val bundle = Bundle()
        bundle.putString(Screen, "Favorites")
        bundle.putString(User_Id, this.userId ?: "")
        logEvent(ScreenView, bundle)
    }

    fun openCartScreen() {
        val bundle = Bundle()
        bundle.putString(Screen, "Cart")
        bundle.putString(User_Id, this.userId ?: "")
        logEvent(ScreenView, bundle)
    }

    fun openProfileScreen() {
        val bundle = Bundle()
        bundle.putString(Screen, "Profile")
        bundle.putString(User_Id, this.userId ?: "")
        logEvent(ScreenView, bundle)
    }

    fun clickProfile() {
        // Goes to Firebase alone with an empty bundle, outside logEvent and its try blocks.
        logFirebaseEvent(CLICK_PROFILE, Bundle())
    }

    fun openCatalogSubScreen(categoryUrl: String?) {
        val bundle = Bundle()
        bundle.putString(Screen, "CatalogSub")
        bundle.putString(User_Id, this.userId ?: "")
        // A null category URL is sent as an empty string, so the key is present in every such
        // bundle.
        bundle.putString(CATEGORY_URL, categoryUrl ?: "")
        logEvent(ScreenView, bundle)
    }

    fun openListingScreen(categoryUrl: String?) {
        val bundle = Bundle()
        bundle.putString(Screen, "Listing")
        bundle.putString(User_Id, this.userId ?: "")
        bundle.putString(CATEGORY_URL, categoryUrl ?: "")
        logEvent(ScreenView, bundle)
    }

    /**
     * Reports the listing view to three helpers; AppMetrica receives nothing here.
     */
    fun showingListingScreen(
        products: List<ProductLightDom>,
        category: String
    ) {
        GTMAnalytics.showingListingScreenGTM(
            this,
            products,
            category
        )
        afAnalytics.showingListingScreenAF(products, category)
        MyTrackerAnalytics.showingListingScreenMT(category)
    }

    /**
     * GTMAnalytics gets the Int index, while MyTracker gets it as a string (index 4 becomes "4").
     * Neither AFAnalytics nor AppMetrica is called.
     */
    fun onProductClicked(
        selectedProduct: ProductLightDom, category: String, index: Int
    ) {
        GTMAnalytics.onProductClickedGTM(
            this,
            selectedProduct,
            category,
            index,
        )
        MyTrackerAnalytics.onProductClickedMT(selectedProduct, category, index.toString())
    }

    fun productCardOpened(selectedProduct: ProductDom) {
        GTMAnalytics.productCardOpenedGTM(this, selectedProduct)
        afAnalytics.productCardOpenedAF(selectedProduct)
        appMetricaAnalytics?.productCardOpenedAM(selectedProduct)
        MyTrackerAnalytics.productCardOpenedMT(selectedProduct)
    }

    /**
     * AFAnalytics takes the price, size id and product code each converted with toInt, plus a
     * fixed quantity of 1, and AppMetrica gets that quantity as 1L, so each call counts as one
     * unit.
     */
    fun productAddedToCart(selectedProduct: ProductLightDom) {
        GTMAnalytics.productAddedToCartGTM(
            this,
            selectedProduct,
        )
        afAnalytics.productAddedToCartAF(
            selectedProduct.price.toInt(),
            selectedProduct.size.id.toInt(),
            1,
            selectedProduct.productCode.toInt()
        )
        appMetricaAnalytics?.productAddedToCartAM(selectedProduct, 1L)
        MyTrackerAnalytics.productAddedToCartMT(selectedProduct)
    }

    /**
     * Only the cart's product list reaches GTMAnalytics, while AFAnalytics and AppMetrica get the
     * whole CartDom; MyTracker is not called.
     */
    fun checkout(
        cart: CartDom,
        coupon: String?,
    ) {
        GTMAnalytics.checkoutGTM(
            this,
            cart.products,
            coupon
        )
        afAnalytics.checkoutAF(cart)
        appMetricaAnalytics?.checkoutAM(cart)
    }

    fun orderPlaced(
        order: ConfirmationOrderDom,
        coupon: String?,
        affiliation: String?,
    ) {
        GTMAnalytics.orderPlacedGTM(
            this,
            order,
            coupon,
            affiliation,
        )
        afAnalytics.orderPlacedAF(order)
        appMetricaAnalytics?.orderPlacedAM(order)
        // MyTracker gets the order number, the final price and the product count as strings; a
        // final price of 12990 with three products arrives as "12990" and "3".
        MyTrackerAnalytics.orderPlacedMT(
            order.orderNumber,
            order.price.final.toString(),
            order.products.size.toString(),
        )
    }

    fun productRemovedFromCart(selectedProduct: ProductLightDom) {
        GTMAnalytics.productRemovedFromCartGTM(
            this,
            selectedProduct
        )
        // AFAnalytics identifies the removed item only by its size id, as a Long.
        afAnalytics.productRemovedFromCartAF(selectedProduct.size.id.toLong())
        appMetricaAnalytics?.productRemovedFromCartAM(selectedProduct)
        MyTrackerAnalytics.productRemovedFromCartMT(selectedProduct)
    }

    /**
     * GTMAnalytics receives the payment info even when it is null, but the MyTracker payment event
     * is sent only for a non-null value. The progress event follows in every case; a totalSum of
     * 4590 with two products goes out as "4590" and "2".
     */
    fun checkoutProgress(
        totalSum: Long,
        products: List<ProductLightDom>,
        coupon: String?,
        paymentInfo: String?
    ) {
        GTMAnalytics.addPaymentInfoGTM(
            this,
            products,
            coupon,
            paymentInfo,
        )
        if (paymentInfo != null) {
            MyTrackerAnalytics.addPaymentInfoMT(paymentInfo)
        }
        MyTrackerAnalytics.checkoutProgressMT(totalSum.toString(), products.size.toString())
    }

    /**
     * finalPrice stays a Long for GTMAnalytics and AFAnalytics but is turned into a string for
     * AppMetrica and MyTracker.
     */
    fun orderPaid(
        orderNumber: String,
        finalPrice: Long,
    ) {
        GTMAnalytics.orderPaidGTM(
            this,
            orderNumber,
            finalPrice,
        )
        afAnalytics.orderPaidAF(orderNumber, finalPrice)
        appMetricaAnalytics?.orderPaidAM(orderNumber, finalPrice.toString())
        MyTrackerAnalytics.orderPaidMT(orderNumber, finalPrice.toString())
    }

    /**
     * Only MyTracker receives the URL. The other three helpers get the current user id, or an
     * empty string when it is null.
     */
    fun promotionWebViewOpened(url: String) {
        GTMAnalytics.promotionWebViewOpenedGTM(this, userId ?: "")
        afAnalytics.promotionWebViewOpenedAF(userId ?: "")
        appMetricaAnalytics?.promotionWebViewOpenedAM(userId ?: "")
        MyTrackerAnalytics.promotionWebViewOpenedMT(url)
    }

    /**
     * Makes no MyTracker call, unlike sortingClickedABTesting and the filter methods below, which
     * reach all four helpers.
     */
    fun listingOpenedABTesting(idListing: String) {
        GTMAnalytics.listingOpenedABTestingGTM(this, idListing)
        afAnalytics.listingOpenedABTestingAF(idListing)
        appMetricaAnalytics?.listingOpenedABTestingAM(idListing)
    }

    fun sortingClickedABTesting(idListing: String) {
        GTMAnalytics.sortingClickedABTestingGTM(this, idListing)
        afAnalytics.sortingClickedABTestingAF(idListing)
        appMetricaAnalytics?.sortingClickedABTestingAM(idListing)
        MyTrackerAnalytics.sortingClickedMT(idListing)
    }

    fun shopFilterCLicked(idListing: String) {
        GTMAnalytics.shopFilterCLickedGTM(this, idListing)
        afAnalytics.shopFilterCLickedAF(idListing)
        appMetricaAnalytics?.shopFilterCLickedAM(idListing)
        MyTrackerAnalytics.shopFilterClickedMT(idListing)
    }

    fun listingFilterClicked(idListing: String) {
        GTMAnalytics.listingFilterClickedGTM(this, idListing)
        afAnalytics.listingFilterClickedAF(idListing)
        appMetricaAnalytics?.listingFilterClickedAM(idListing)
        MyTrackerAnalytics.listingFilterClickedMT(idListing)
    }

    fun listingFilterSelected(filterId: String) {
        GTMAnalytics.listingFilterSelectedGTM(this, filterId)
        afAnalytics.listingFilterSelectedAF(filterId)
        appMetricaAnalytics?.listingFilterSelectedAM(filterId)
        MyTrackerAnalytics.listingFilterSelectedMT(filterId)
    }

    fun shopFilterApplied(idListing: String) {
        GTMAnalytics.shopFilterAppliedGTM(this, idListing)
        afAnalytics.shopFilterAppliedAF(idListing)
        appMetricaAnalytics?.shopFilterAppliedAM(idListing)
        MyTrackerAnalytics.shopFilterAppliedMT(idListing)
    }

    fun searchQueryInPVZEntered(query: String) {
        GTMAnalytics.searchQueryInPVZEnteredGTM(this, query)
        afAnalytics.searchQueryInPVZEnteredAF(query)
        appMetricaAnalytics?.searchQueryInPVZEnteredAM(query)
        MyTrackerAnalytics.searchQueryInPVZEnteredMT(query)
    }

    fun searchResultInPVZSelected(appliedValue: String) {
        GTMAnalytics.searchResultInPVZSelectedGTM(this, appliedValue)
        afAnalytics.searchResultInPVZSelectedAF(appliedValue)
        appMetricaAnalytics?.searchResultInPVZSelectedAM(appliedValue)
        MyTrackerAnalytics.searchResultInPVZSelectedMT(appliedValue)
    }

    /**
     * Registration and login go to MyTracker only. They use the id passed in, and the userId field
     * stays unchanged.
     */
    fun userRegistered(userId: String) {
        MyTrackerAnalytics.trackRegistrationEventMT(userId)
    }

    fun userAuthorized(userId: String) {
        MyTrackerAnalytics.trackLoginEventMT(userId)
    }

    /**
     * The two address choices are reported only to MyTracker and carry no data.
     */
    fun applySavedAddress() {
        MyTrackerAnalytics.applySavedAddressMT()
    }

    fun applyNewAddress() {
        MyTrackerAnalytics.applyNewAddressMT()
    }

    /**
     * Works like checkoutProgress: GTMAnalytics gets a null shipping tier as it is, and the
     * MyTracker call is skipped when the tier is null.
     */
    fun addShippingTier(products: List<ProductLightDom>, coupon: String?, shippingTier: String?) {
        GTMAnalytics.addShippingTierGTM(this, products, coupon, shippingTier)
        if (shippingTier != null) {
            MyTrackerAnalytics.addShippingTierMT(shippingTier)
        }
    }

    fun catalogSubcategoryViewed(categoryUrl: String) {
        GTMAnalytics.catalogSubcategoryViewedGTM(this, categoryUrl)
        afAnalytics.catalogSubcategoryViewedAF(categoryUrl)
        appMetricaAnalytics?.catalogSubcategoryViewedAM(categoryUrl)
        MyTrackerAnalytics.catalogSubcategoryViewedMT(categoryUrl)
    }

    /**
     * Makes no MyTracker call for this event.
     */
    fun viewAllGoodsClicked(categoryUrl: String) {
        GTMAnalytics.viewAllGoodsClickedGTM(this, categoryUrl)
        afAnalytics.viewAllGoodsClickedAF(categoryUrl)
        appMetricaAnalytics?.viewAllGoodsClickedAM(categoryUrl)
    }

    /**
     * AppMetrica receives only product.id, while GTMAnalytics and MyTracker get the whole
     * ProductForAnalytics; AFAnalytics is not called.
     */
    fun productAddedToFavorite(product: ProductForAnalytics) {
        GTMAnalytics.productAddedToFavoriteGTM(this, product)
        appMetricaAnalytics?.productAddedToFavoriteAM(product.id)
        MyTrackerAnalytics.productAddedToFavoriteMT(product)
    }

    /**
     * The product id is converted to a string for the first three helpers; MyTracker gets the
     * whole ProductDom.
     */
    fun availabilityViewed(product: ProductDom) {
        GTMAnalytics.availabilityViewedGTM(this, product.id.toString())
        afAnalytics.availabilityViewedAF(product.id.toString())
        appMetricaAnalytics?.availabilityViewedAM(product.id.toString())
        MyTrackerAnalytics.availabilityViewedMT(product)
    }

    /**
     * MyTracker receives only the city name; the region goes to the other three helpers.
     * pickPointFilterApplied below splits its data the same way.
     */
    fun pickPointListViewed(cityName: String, cityRegion: String) {
        GTMAnalytics.pickPointListViewedGTM(this, cityName, cityRegion)
        afAnalytics.pickPointListViewedAF(cityName, cityRegion)
        appMetricaAnalytics?.pickPointListViewedAM(cityName, cityRegion)
        MyTrackerAnalytics.pickPointListViewedMT(cityName)
    }

    fun pickPointFilterApplied(cityName: String, cityRegion: String, appliedFilter: String) {
        GTMAnalytics.pickPointFilterAppliedGTM(this, cityName, cityRegion, appliedFilter)
        afAnalytics.pickPointFilterAppliedAF(cityName, cityRegion, appliedFilter)
        appMetricaAnalytics?.pickPointFilterAppliedAM(cityName, cityRegion, appliedFilter)
        MyTrackerAnalytics.pickPointFilterAppliedMT(cityName, appliedFilter)
    }

    fun filtersApplied(idListing: String, appliedFilters: String) {
        GTMAnalytics.filtersAppliedGTM(this, idListing, appliedFilters)
        afAnalytics.filtersAppliedAF(idListing, appliedFilters)
        appMetricaAnalytics?.filtersAppliedAM(idListing, appliedFilters)
        MyTrackerAnalytics.filtersAppliedMT(idListing, appliedFilters)
    }

    /**
     * Adds product_id to the ScreenView bundle, empty when null.
     */
    fun openProductScreen(productId: String?) {
        val bundle = Bundle()
        bundle.putString(Screen, "Product")
        bundle.putString(User_Id, this.userId ?: "")
        bundle.putString(ProductId, productId ?: "")
        logEvent(ScreenView, bundle)
    }

    /**
     * The cart, order, checkout and reservation methods each build a bundle of the user id plus
     * the relevant id under snake_case keys. They send it through logEvent under their own event
     * names, with a null id sent as an empty string.
     */
    fun onAddCartProduct(productId: String?) {
        val bundle = Bundle()
        bundle.putString(User_Id, this.userId ?: "")
        bundle.putString(ProductId, productId ?: "")
        logEvent(AddCartProduct, bundle)
    }

    fun onDeleteCartProduct(productId: String?) {
        val bundle = Bundle()
        bundle.putString(User_Id, this.userId ?: "")
        bundle.putString(ProductId, productId ?: "")
        logEvent(DeleteCartProduct, bundle)
    }

    fun onOrderSubmitted(orderId: String?) {
        val bundle = Bundle()
        bundle.putString(User_Id, this.userId ?: "")
        bundle.putString(OrderId, orderId ?: "")
        logEvent(OrderSubmitted, bundle)
    }

    fun onOrderPaid(orderId: String?) {
        val bundle = Bundle()
        bundle.putString(User_Id, this.userId ?: "")
        bundle.putString(OrderId, orderId ?: "")
        logEvent(OrderPaid, bundle)
    }

    fun onWentToCheckout(basketId: String?) {
        val bundle = Bundle()
        bundle.putString(User_Id, this.userId ?: "")
        bundle.putString(BasketId, basketId ?: "")
        logEvent(WentToCheckout, bundle)
    }

    fun onReservationSubmitted(productId: String?, reserveId: String?) {
        val bundle = Bundle()
        bundle.putString(User_Id, this.userId ?: "")
        bundle.putString(ProductId, productId ?: "")
        bundle.putString(ReserveId, reserveId ?: "")
        logEvent(ReservationSubmitted, bundle)
    }

    /**
     * Both auth methods log the same Auth event and differ only in the auth_type value, "phone" or
     * "email".
     */
    fun onAuthByPhone() {
        val bundle = Bundle()
        bundle.putString(User_Id, this.userId ?: "")
        bundle.putString(AuthType, "phone")
        logEvent(Auth, bundle)
    }

    fun onAuthByEmail() {
        val bundle = Bundle()
        bundle.putString(User_Id, this.userId ?: "")
        bundle.putString(AuthType, "email")
        logEvent(Auth, bundle)
    }

    /**
     * This method is public, so callers outside this class can reach Firebase directly. Unlike
     * logEvent, it has no try around the call and reaches Firebase alone.
     */
    fun logFirebaseEvent(name: String, params: Bundle?) {
        firebaseAnalytics?.logEvent(name, params)
    }

    /**
     * The four promo and news methods first pass the raw values to AFAnalytics. They then build
     * the same Firebase bundle: id, name, slot as a string (slot 2 becomes "2") and the screen
     * under id_location. Only the event name differs between them.
     */
    fun viewPromoBanner(id: String, name: String, slot: Int, screenName: String) {
        afAnalytics.viewPromoBanner(id, name, slot, screenName)

        val bundle = Bundle()
        bundle.putString("id", id)
        bundle.putString("name", name)
        bundle.putString("slot", slot.toString())
        bundle.putString("id_location", screenName)
        logFirebaseEvent(VIEW_PROMOTION, bundle)
    }

    fun selectPromoBanner(id: String, name: String, slot: Int, screenName: String) {
        afAnalytics.selectPromoBanner(id, name, slot, screenName)

        val bundle = Bundle()
        bundle.putString("id", id)
        bundle.putString("name", name)
        bundle.putString("slot", slot.toString())
        bundle.putString("id_location", screenName)
        logFirebaseEvent(SELECT_PROMOTION, bundle)
    }

    fun viewNews(id: String, name: String, slot: Int, screenName: String) {
        afAnalytics.viewNews(id, name, slot, screenName)

        val bundle = Bundle()
        bundle.putString("id", id)
        bundle.putString("name", name)
        bundle.putString("slot", slot.toString())
        bundle.putString("id_location", screenName)
        logFirebaseEvent(VIEW_NEWS, bundle)
    }

    fun selectNews(id: String, name: String, slot: Int, screenName: String) {
        afAnalytics.selectNews(id, name, slot, screenName)

        val bundle = Bundle()
        bundle.putString("id", id)
        bundle.putString("name", name)
        bundle.putString("slot", slot.toString())
        bundle.putString("id_location", screenName)
        logFirebaseEvent(SELECT_NEWS, bundle)
    }

    /**
     * A gift certificate purchase goes to GTMAnalytics and AppMetrica only.
     */
    fun buyGiftCertificate() {
        GTMAnalytics.buyGiftCertificateGMT(this)
        appMetricaAnalytics?.buyGiftCertificate()
    }

    // The gift-card screen's pay tap: custom amount or not, the amount and the chosen design.
    fun buyGiftCard(isChangeWay: String, amount: Int, id: String) {
        // amount is stored with putInt, so it stays numeric in Firebase. This bundle never passes
        // through asMap, which would turn that value into an empty string.
        val bundle = Bundle()
        bundle.putString("is_change_way", isChangeWay)
        bundle.putInt("amount", amount)
        bundle.putString("id", id)
        logFirebaseEvent("buy_gift_card", bundle)
    }

    fun clickEmail() {
        // The bundle stays empty; the event name alone carries the click.
        val bundle = Bundle()
        logFirebaseEvent(CLICK_EMAIL, bundle)
    }

    fun clickPromoCategory(position: Int, isMenGender: Boolean) {
        // Only positions 1 to 5 are logged, each as its own event name made by appending the
        // number. Position 3 with isMenGender true gives "click_popular_men_3", while 0 or 6
        // returns before anything is sent.
        if (position !in 1..5) return
        val bundle = Bundle()
        logFirebaseEvent(
            (if (isMenGender) CLICK_POPULAR_MEN else CLICK_POPULAR_WOMEN) + position,
            bundle
        )
    }

    /**
     * No range check here, so any position becomes part of the event name; 7 with isMenGender
     * false gives "click_style_women_7".
     */
    fun clickLooksContent(position: Int, isMenGender: Boolean) {
        val bundle = Bundle()
        logFirebaseEvent(
            (if (isMenGender) CLICK_STYLE_MEN else CLICK_STYLE_WOMEN) + position,
            bundle
        )
    }

    /**
     * Names its events the same way as clickLooksContent, with the recommendation prefixes.
     */
    fun clickRecommendationsContent(position: Int, isMenGender: Boolean) {
        val bundle = Bundle()
        logFirebaseEvent(
            (if (isMenGender) CLICK_RECOMMENDATIONS_MEN else CLICK_RECOMMENDATIONS_WOMEN) + position,
            bundle
        )
    }

    /**
     * Sends one event to AppMetrica, Firebase and AppsFlyer in that order. Each call is in a
     * separate try, so a throw from one SDK is logged and the next still gets the event. AppsFlyer
     * takes a map, so the bundle is converted with asMap.
     */
    private fun logEvent(event: String, params: Bundle = Bundle()) {
        try {
            appMetricaAnalytics?.logEvent(event, params)
        } catch (t: Throwable) {
            Timber.e(t)
        }
        try {
            logFirebaseEvent(event, params)
        } catch (t: Throwable) {
            Timber.e(t)
        }
        try {
            AppsFlyerLib.getInstance().logEvent(app, event, params.asMap())
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    /**
     * Copies each key with getString, so any value that is not a string comes out as an empty
     * string. Every bundle passed to logEvent in this class holds only strings.
     */
    private fun Bundle.asMap(): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap()
        for (key in keySet()) {
            map[key] = getString(key) ?: ""
        }
        return map
    }

    /**
     * Holds the event names and parameter keys. The private ones are read only in this file; the
     * public ones are open to other code as well.
     */
    companion object {
        /**
         * The keys read by the SDK start-up calls in init.
         */
        private const val APP_METRICA_TEST_KEY = "YOUR_APP_METRICA_TEST_API_KEY"
        private const val APP_METRICA_KEY = "YOUR_APP_METRICA_API_KEY"
        private const val APPS_FLYER_KEY = "YOUR_APPSFLYER_DEV_KEY"
        private const val MY_TRACKER_KEY = "YOUR_MYTRACKER_SDK_KEY"

        /**
         * Names with an _AM suffix hold the AppMetrica spelling of an event. Several constants
         * across the groups share a value, such as VIEW_CATALOG_SUB_EVENT and
         * VIEW_SUBCATEGORY_EVENT_AM, so editing one does not change the other.
         */
        const val VIEW_ALL_GOODS_EVENT = "view_all_goods"
        const val VIEW_ALL_GOODS_EVENT_AM = "viewAllGoods"

        const val VIEW_SUBCATEGORY_EVENT = "view_catalog_sub"
        const val VIEW_SUBCATEGORY_EVENT_AM = "viewCatalogSub"

        const val VIEW_CATALOG = "viewCatalog"
        const val VIEW_CATALOG_SUB_EVENT = "viewCatalogSub"
        const val CATEGORY_URL = "categoryUrl"
        const val ACTUAL_PRICE = "actualPrice"
        const val PAYMENT_TYPE = "paymentType"
        const val SHIPPING_TIER = "shippingTier"

        // SCREENS

        private const val ScreenView = "ScreenView"
        /**
         * The key for the screen name in every ScreenView bundle.
         */
        private const val Screen = "screen"

        // EVENTS

        private const val AddCartProduct = "AddCartProduct"
        private const val DeleteCartProduct = "DeleteCartProduct"
        private const val OrderSubmitted = "OrderSubmitted"
        private const val OrderPaid = "OrderPaid"
        private const val WentToCheckout = "WentToCheckout"
        private const val ReservationSubmitted = "ReservationSubmitted"
        private const val Auth = "Auth"

        // PARAMS

        private const val BasketId = "basket_id"
        private const val ReserveId = "reserve_id"
        private const val OrderId = "order_id"

        const val USER_ID = "userId"
        /**
         * The key that every bundle built in this class uses for the user id; USER_ID differs from
         * it only in spelling.
         */
        const val User_Id = "user_id"
        const val CategoryUrl = "categoryUrl"
        const val ProductId = "product_id"
        private const val AuthType = "auth_type"

        // ANALYTICS

        const val ANALYTICS_MAIN: String = "Main"
        const val ANALYTICS_CATEGORY: String = "Category"
        const val ANALYTICS_SEARCH: String = "Search"
        const val ANALYTICS_FAVOURITES: String = "Favourites"
        const val ANALYTICS_RECOMMENDATIONS_PRODUCT: String = "Recommendations Product"
        const val ANALYTICS_RECOMMENDATIONS_SEARCH: String = "Recommendations Search"
        const val ANALYTICS_RECOMMENDATIONS_CART: String = "Recommendations Cart"

        const val PRODUCT_ALTERNATIVES: String = "PRODUCT_ALTERNATIVES"
        const val FAVORITES_ALTERNATIVES: String = "favorites_alternatives"
        const val FAVORITES_ALTERNATIVES_BLOCK_ID: String = "FAVORITES_ALTERNATIVES"
        const val CART_ALTERNATIVES: String = "cart_alternatives"
        const val CART_ALTERNATIVES_BLOCK_ID: String = "CART_ALTERNATIVES"
        const val PRODUCT_POPULAR: String = "PRODUCT_POPULAR"
        const val FAVOURITES_POPULAR: String = "FAVOURITES_POPULAR"
        const val CART_POPULAR: String = "CART_POPULAR"
        const val HOME_POPULAR: String = "HOME_POPULAR"
        const val POPULAR: String = "popular"
        const val ALTERNATIVES: String = "alternatives"

        // FIREBASE EVENTS

        const val PROMOTION_BANNER_EVENT = "webview_modal"
        const val CLICK_PROFILE = "click_profile"
        const val VIEW_PVZ_EVENT = "viewPVZEvent"
        const val VIEW_ITEM_LIST_EVENT = "ViewItemListEvent"
        const val PURCHASE_EVENT = "purchaseEvent"
        const val SELECT_CONTENT_EVENT = "selectContentEvent"
        const val ADD_TO_FAVORITE_EVENT = "add_to_favorite"
        const val VIEW_AVAILABILITY_EVENT = "view_availability"
        const val VIEW_LISTING_EVENT = "view_listing"
        const val VIEW_LISTING_FILTER_EVENT = "view_listing_filter"
        const val VIEW_SHOP_FILTER_EVENT = "view_shop_filter"
        const val SELECT_FILTER_EVENT = "select_filter"
        const val SORTING_CLICKED_EVENT = "press_sorting"
        const val APPLIED_FILTERS_EVENT = "apply_filters_listing"
        const val APPLY_SHOP_FILTER_EVENT = "apply_shop_filter"
        const val VIEW_PVZ_LIST_EVENT = "view_pvz_list"
        const val APPLY_PVZ_FILTER_EVENT = "applyPVZFilterEvent"
        const val PVZ_FILTER_APPLIED_EVENT = "apply_pvz_filter"
        const val VIEW_PVZ_SEARCH_EVENT = "view_pvz_search"
        const val APPLY_PVZ_SEARCH_EVENT = "apply_pvz_search"

        const val CHECKOUT_PROGRESS_EVENT = "checkoutProgressEvent"
        const val PAYMENT_ONLINE_EVENT = "payment_online"
        const val PAYMENT_ONLINE = "payment_online"
        const val VIEW_NEWS = "view_news"
        const val SELECT_NEWS = "select_news"
        const val CLICK_NEWS = "click_news"

        const val BUY_GIFT_CERTIFICATES_GA = "buy_gift_certificates"
        const val BUY_GIFT_CERTIFICATES_YA = "buyGiftCertificates"

        const val CLICK_EMAIL = "click_email"

        /**
         * These prefixes end in an underscore because the click methods above append the position
         * to them.
         */
        const val CLICK_POPULAR_MEN = "click_popular_men_"
        const val CLICK_POPULAR_WOMEN = "click_popular_women_"

        const val CLICK_STYLE_MEN = "click_style_men_"
        const val CLICK_STYLE_WOMEN = "click_style_women_"

        const val CLICK_RECOMMENDATIONS_MEN = "click_recommendations_men_"
        const val CLICK_RECOMMENDATIONS_WOMEN = "click_recommendations_women_"

        // FIREBASE PROMO EVENTS

        const val VIEW_PROMOTION = "view_promotion"
        const val SELECT_PROMOTION = "select_promotion"

        // FIREBASE PROMO PARAMS

        const val NAME = "name"
        const val Id_Listing = "id_listing"
        const val APPLIED_FILTER = "applied_filter"

        // APPS FLYER EVENTS

        const val ADD_SHIPPING_INFO_EVENT = "addShippingInfoEvent"
        const val ADD_PAYMENT_INFO_EVENT = "addPaymentInfoEvent"
        const val PURCHASE = "purchase"

        // APP METRICA EVENTS

        const val VIEW_LISTING_EVENT_AM = "viewListingEvent"
        const val VIEW_LISTING_FILTER_EVENT_AM = "viewListingFilterEvent"
        const val SHOW_PRODUCT_CARD_EVENT = "showProductCardEvent"
        const val ADD_TO_CART = "addToCart"
        const val REMOVE_FROM_CART = "remove_from_cart"
        const val ADD_CART_ITEM_EVENT = "addCartItemEvent"
        const val REMOVE_CART_ITEM_EVENT = "removeCartItemEvent"
        const val ADD_TO_FAVORITE_EVENT_AM = "addToFavorite"
        const val SORTING_CLICKED_EVENT_AM = "pressSortingEvent"
        /**
         * Holds the same value as SORTING_CLICKED_EVENT_AM.
         */
        const val PRESS_SORTING_EVENT = "pressSortingEvent"
        const val SELECT_FILTER_EVENT_AM = "selectFilter"
        const val VIEW_AVAILABILITY_EVENT_AM = "viewAvailability"
        const val TAP_RECOMMENDATION = "tapRecommendation"
        const val VIEW_RECOMMENDATION = "viewRecommendation"
        const val VIEW_SHOP_FILTER_EVENT_AM = "viewShopFilterEvent"
        const val APPLY_SHOP_FILTER_EVENT_AM = "applyShopFilterEvent"
        const val PROMOTION_WEB_VIEW_EVENT = "promotionWebviewEvent"
        const val APPLY_FILTERS_LISTING_EVENT = "applyFiltersListing"
        const val APPLY_PVZ_SEARCH_EVENT_AM = "applyPVZSearchEvent"
        const val VIEW_PVZ_SEARCH_EVENT_AM = "viewPVZSearchEvent"
        const val VIEW_PVZ_LIST_EVENT_AM = "viewPVZListEvent"
        const val CHANGE_CONTACT = "changeContact"
        const val PVZ_FILTER_APPLIED_EVENT_AM = "applyPVZFilterEvent"
        const val APPLY_SAVED_ADDRESS_EVENT = "applySavedAddressEvent"
        const val APPLY_NEW_ADDRESS_EVENT = "applyNewAddressEvent"

        // APP METRICA PARAMS

        const val CURRENCY = "currency"
        /**
         * A currency code value, not a key like the constants around it.
         */
        const val CurrencyRUB = "RUB"
        const val QUANTITY = "quantity"
        const val ITEM_ID = "itemId"
        const val ITEM_LIST_ID = "itemListId"
        const val ITEM_LIST_NAME = "itemListName"
        const val INDEX = "index"
        const val ORDER_ID = "orderId"
        const val TOTAL_SUM = "totalSum"
        const val FILTER = "filter"
        const val FILTER_ID = "filterId"
        const val QUERY = "query"
        const val SEARCH = "search"

        // MY TRACKER EVENTS

        const val VIEW_LISTING_FILTER_EVENT_MT = "viewListingFilterEvent"
        const val SELECT_FILTER_EVENT_MT = "selectFilter"
        const val APPLY_SHOP_FILTER_EVENT_MT = "applyShopFilterEvent"
        const val APPLIED_FILTERS_EVENT_AM = "applyFiltersListing"
        const val VIEW_PRODUCT = "viewProduct"
        const val VIEW_AVAILABILITY_EVENT_MT = "viewAvailability"
        const val ADD_TO_FAVORITE_EVENT_MT = "addToFavorite"
        const val VIEW_SHOP_FILTER_EVENT_MT = "viewShopFilterEvent"
        const val VIEW_PVZ_SEARCH_EVENT_MT = "viewPVZSearchEvent"
        const val APPLY_PVZ_SEARCH_EVENT_MT = "applyPVZSearchEvent"

        // MY TRACKER PARAMS

        const val ORDER_SUM = "order_sum"
        const val ORDER_SUM_MT = "orderSum"
        const val CITY_NAME = "city_name"
        const val CITY_NAME_MT = "cityName"
        const val CITY_REGION = "city_region"
        const val APPLIED_FILTER_MT = "appliedFilter"
        const val APPLIED_FILTERS_MT = "appliedFilters"
        const val APPLIED_FILTERS = "applied_filters"
        const val URL = "url"
        const val APPLIED_VALUE = "applied_value"
        const val APPLIED_VALUE_MT = "appliedValue"

        // FIREBASE EVENTS PARAMS

        const val FIRST_PURCHASE = "first_purchase"
        const val ORDER_NUMBER = "order_number"
        const val BRAND = "brand"
        const val REVENUE = "revenue"
    }
}
