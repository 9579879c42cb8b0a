/*
 * Sends a shopping app's analytics to the AppMetrica (Yandex Metrica) SDK. A single instance,
 * created through the companion, activates the SDK and a reporter under one API key. Product,
 * cart, checkout and purchase methods turn app models into ECommerceProduct and ECommercePrice
 * objects in rubles and report them as e-commerce events. The remaining methods put string values
 * into a Bundle under fixed parameter names and pass them through logEvent as named custom events.
 */
package com.pelsavia.analytics

import android.app.Application
import android.os.Bundle
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.order.ConfirmationOrderDom
import com.pelsavia.app.models.products.ProductDom
import com.pelsavia.app.models.products.ProductLightDom
import com.yandex.metrica.ReporterConfig
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.metrica.ecommerce.ECommerceAmount
import com.yandex.metrica.ecommerce.ECommerceCartItem
import com.yandex.metrica.ecommerce.ECommerceEvent
import com.yandex.metrica.ecommerce.ECommerceOrder
import com.yandex.metrica.ecommerce.ECommercePrice
import com.yandex.metrica.ecommerce.ECommerceProduct
import com.yandex.metrica.ecommerce.ECommerceScreen
import java.math.BigDecimal

/**
 * The constructor is private, so instance in the companion is the only way to build this class,
 * and building it runs the SDK activation in init.
 */
class AppMetricaAnalytics private constructor(
    val key: String,
    private val application: Application
) {

    companion object {
        /**
         * Holds the first instance created; every later call to instance returns it.
         */
        private var instance: AppMetricaAnalytics? = null

        /**
         * Returns the cached instance when one exists. The key and application of later calls are
         * then ignored, so the first caller's key stays in use.
         */
        @JvmStatic
        fun instance(
            key: String,
            application: Application
        ) = instance ?: AppMetricaAnalytics(
            key = key,
            application = application
        ).also { instance = it }
    }

    /**
     * Runs once per construction. It activates the main SDK with location tracking off, turns on
     * automatic activity tracking, then activates a reporter under the same key with logging
     * enabled.
     */
    init {
        val config = YandexMetricaConfig
            .newConfigBuilder(key)
            .withLocationTracking(false)
            .build()
        YandexMetrica.activate(application.applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(application)
        val reporterConfig = ReporterConfig.newConfigBuilder(key)
            .withLogs()
            .build()
        // The reporter getter below looks up this reporter by key, so activation here must happen
        // before any event method runs.
        YandexMetrica.activateReporter(application.applicationContext, reporterConfig)
    }

    /**
     * Looked up again on each access rather than stored; it returns the reporter activated in init
     * for the same key.
     */
    private val reporter
        get() = YandexMetrica.getReporter(application.applicationContext, key)

    /**
     * The key parameter here is the event name and hides the class's key property. Bundle entries
     * with null values are dropped before the map is built, so a bundle of a="x" and b=null is
     * reported as just a="x".
     */
    fun logEvent(key: String, param: Bundle) {
        reporter.reportEvent(key, param.keySet().filter { param[it] != null }.associate { it to param[it] })
    }

    /**
     * Reports a product card view with the name, the current price as the actual price and
     * oldPrice as the original price, both in RUB, on an empty ECommerceScreen.
     */
    fun productCardOpenedAM( selectedProduct: ProductDom) {
        val amount = selectedProduct.price.toBigDecimal().run {
            ECommerceAmount(this, "RUB")
        }
        val price = ECommercePrice(amount)
        val product = ECommerceProduct(selectedProduct.id.toString())
            .apply {
                setName(selectedProduct.name)
                setActualPrice(price)
                // The chain's result is discarded; only the setOriginalPrice call inside it has an
                // effect.
                selectedProduct.oldPrice.toBigDecimal().run {
                    ECommerceAmount(this, "RUB").also {
                        ECommercePrice(it).also {
                            setOriginalPrice(it)
                        }
                    }
                }
            }

        val showProductCardEvent = ECommerceEvent.showProductCardEvent(
            product,
            ECommerceScreen()
        )

        reporter.reportECommerce(
            showProductCardEvent
        )
    }

    /**
     * Reports an add-to-cart event. The cart item carries the net price, while the product itself
     * carries the gross price as its actual price.
     */
    fun productAddedToCartAM(
        selectedProduct: ProductLightDom,
        quantity: Long,
    ) {
        // Price with the tax percentage taken out
        val amount = BigDecimal((((selectedProduct.price.toDouble() / (100 + selectedProduct.tax)) * 100)).toString()).run {
            ECommerceAmount(this, "RUB")
        }

        val price = ECommercePrice(amount)

        val actualPrice = BigDecimal(selectedProduct.price).run {
            ECommercePrice(ECommerceAmount(this, "RUB"))
        }

        val product = ECommerceProduct(selectedProduct.id.toString())
            .apply {
                setName(selectedProduct.name)
                setActualPrice(actualPrice)

                // With no old price, the original price is reported as zero rather than left
                // unset.
                val oldPrice = (selectedProduct.oldPrice?.let { BigDecimal(it) } ?: BigDecimal(0.0)).run {
                    ECommerceAmount(this, "RUB")
                }.run {
                    ECommercePrice(this)
                }
                setOriginalPrice(oldPrice)
            }

        // The quantity passed in becomes the cart item's quantity, and the item is priced at the
        // net amount computed above.
        val addCartItemEvent = ECommerceEvent.addCartItemEvent(
            ECommerceCartItem(
                product,
                price,
                quantity
            )
        )
        reporter.reportECommerce(addCartItemEvent)
    }

    /**
     * Builds the same product and net price as productAddedToCartAM but reports a removal with a
     * fixed quantity of 1.
     */
    fun productRemovedFromCartAM(
        selectedProduct: ProductLightDom
    ) {
        // Price with the tax percentage taken out
        val amount = BigDecimal((((selectedProduct.price.toDouble() / (100 + selectedProduct.tax)) * 100)).toString()).run {
            ECommerceAmount(this, "RUB")
        }

        val price = ECommercePrice(amount)

        val actualPrice = BigDecimal(selectedProduct.price).run {
            ECommercePrice(ECommerceAmount(this, "RUB"))
        }

        val product = ECommerceProduct(selectedProduct.id.toString())
            .apply {
                setName(selectedProduct.name)
                setActualPrice(actualPrice)

                val oldPrice = (selectedProduct.oldPrice?.let { BigDecimal(it) } ?: BigDecimal(0.0)).run {
                    ECommerceAmount(this, "RUB")
                }.run {
                    ECommercePrice(this)
                }
                setOriginalPrice(oldPrice)
            }

        val addCartItemEvent = ECommerceEvent.removeCartItemEvent(
            ECommerceCartItem(
                product,
                price,
                1
            )
        )
        reporter.reportECommerce(addCartItemEvent)
    }


    /**
     * Maps every cart product to a cart item with quantity 1 and the net price, then wraps the
     * list in an order keyed by the cart id. An empty cart produces an order with an empty item
     * list.
     */
    fun checkoutAM(cart: CartDom) {
        val products = cart.products.map { selectedProduct ->
            // Price with the tax percentage taken out
            val amount = BigDecimal((((selectedProduct.price.toDouble() / (100 + selectedProduct.tax)) * 100)).toString()).run {
                ECommerceAmount(this, "RUB")
            }
            val price = ECommercePrice(amount)

            val actualPrice = BigDecimal(selectedProduct.price).run {
                ECommercePrice(ECommerceAmount(this, "RUB"))
            }

            val product = ECommerceProduct(selectedProduct.id.toString())
                .apply {
                    setName(selectedProduct.name)
                    setActualPrice(actualPrice)

                    val oldPrice = (selectedProduct.oldPrice?.let { BigDecimal(it) } ?: BigDecimal(0.0)).run {
                        ECommerceAmount(this, "RUB")
                    }.run {
                        ECommercePrice(this)
                    }
                    setOriginalPrice(oldPrice)
                }
            ECommerceCartItem(
                product,
                price,
                1
            )
        }

        // The payload map only takes strings, so the final cart total is converted with toString.
        val payload: Map<String, String> = mapOf(
            "revenue" to cart.price.final.toString()
        )

        val order = ECommerceOrder(
            cart.id.toString(),
            products
        ).apply {
            setPayload(payload)
        }

        // Reported as the start of checkout; the purchase itself is reported by orderPlacedAM.
        val beginCheckoutEvent = ECommerceEvent.beginCheckoutEvent(order)

        reporter.reportECommerce(beginCheckoutEvent)

    }

    /**
     * Unlike the cart methods, each item here is priced at the gross actual price with no tax
     * taken out, and the quantity is 1.
     */
    fun orderPlacedAM(order: ConfirmationOrderDom) {
        val products = order.products.map { selectedProduct ->
            val actualPrice = BigDecimal(selectedProduct.price).run {
                ECommercePrice(ECommerceAmount(this, "RUB"))
            }

            val product = ECommerceProduct(selectedProduct.id.toString())
                .apply {
                    setName(selectedProduct.name)
                    setActualPrice(actualPrice)

                    val oldPrice = (selectedProduct.oldPrice?.let { BigDecimal(it) } ?: BigDecimal(0.0)).run {
                        ECommerceAmount(this, "RUB")
                    }.run {
                        ECommercePrice(this)
                    }
                    setOriginalPrice(oldPrice)
                }
            ECommerceCartItem(
                product,
                actualPrice,
                1
            )
        }

        // The revenue entry holds the order's final price, not a sum of the item prices.
        val payload: Map<String, String> = mapOf(
            "revenue" to order.price.final.toString()
        )

        val orderEcommerce = ECommerceOrder(
            order.id.toString(),
            products
        ).apply {
            setPayload(payload)
        }

        val purchaseEvent = ECommerceEvent.purchaseEvent(orderEcommerce)

        reporter.reportECommerce(purchaseEvent)
        // Sends buffered events right away instead of waiting for the SDK's own send schedule.
        reporter.sendEventsBuffer()
    }

    /**
     * Order number and sum arrive as strings and are passed through unchanged as event parameters.
     */
    fun orderPaidAM(orderNumber: String, finalPrice: String) {
        val source = Bundle().apply {
            putString("order_number", orderNumber)
            putString("order_sum", finalPrice)
        }
        logEvent("payment_online", source)
    }

    /**
     * Each method from here on builds a Bundle of string parameters and reports it through
     * logEvent under a fixed event name.
     */
    fun promotionWebViewOpenedAM(userId: String) {
        val source = Bundle().apply {
            putString("user_id", userId)
        }
        logEvent("promotionWebviewEvent", source)
    }

    /**
     * The listing, sorting and filter events below share the id_listing parameter and differ only
     * by event name.
     */
    fun listingOpenedABTestingAM(idListing: String) {
        val source = Bundle().apply {
            putString("id_listing", idListing)
        }
        logEvent("viewListingEvent", source)
    }

    fun sortingClickedABTestingAM(idListing: String) {
        val source = Bundle().apply {
            putString("id_listing", idListing)
        }
        logEvent("pressSortingEvent", source)
    }

    fun shopFilterCLickedAM(idListing: String) {
        val source = Bundle().apply {
            putString("id_listing", idListing)
        }
        logEvent("viewShopFilterEvent", source)
    }

    fun listingFilterClickedAM(idListing: String) {
        val source = Bundle().apply {
            putString("id_listing", idListing)
        }
        logEvent("viewListingFilterEvent", source)
    }

    /**
     * Uses the parameter name filter, not id_listing, even though it belongs to the listing filter
     * events.
     */
    fun listingFilterSelectedAM(filterId: String) {
        val source = Bundle().apply {
            putString("filter", filterId)
        }
        logEvent("selectFilter", source)
    }

    fun shopFilterAppliedAM(idListing: String) {
        val source = Bundle().apply {
            putString("id_listing", idListing)
        }
        logEvent("applyShopFilterEvent", source)
    }

    /**
     * The query is reported as typed; the pick-point search result chosen afterwards goes through
     * searchResultInPVZSelectedAM.
     */
    fun searchQueryInPVZEnteredAM(query: String) {
        val source = Bundle().apply {
            putString("query", query)
        }
        logEvent("viewPVZSearchEvent", source)
    }

    fun searchResultInPVZSelectedAM(appliedValue: String) {
        val source = Bundle().apply {
            putString("applied_value", appliedValue)
        }
        logEvent("applyPVZSearchEvent", source)
    }

    fun catalogSubcategoryViewedAM(categoryUrl: String) {
        val source = Bundle().apply {
            putString("categoryUrl", categoryUrl)
        }
        logEvent("viewCatalogSub", source)
    }

    fun viewAllGoodsClickedAM(categoryUrl: String) {
        val source = Bundle().apply {
            putString("categoryUrl", categoryUrl)
        }
        logEvent("viewAllGoods", source)
    }

    fun productAddedToFavoriteAM(productId: String) {
        val source = Bundle().apply {
            putString("product_id", productId)
        }
        logEvent("addToFavorite", source)
    }

    fun availabilityViewedAM(productId: String) {
        val source = Bundle().apply {
            putString("product_id", productId)
        }
        logEvent("viewAvailability", source)
    }

    /**
     * City name and region are sent as two separate parameters; pickPointFilterAppliedAM adds the
     * applied filter to the same pair.
     */
    fun pickPointListViewedAM(
        cityName: String,
        cityRegion: String,
    ){
        val source = Bundle().apply {
            putString("city_name", cityName)
            putString("city_region", cityRegion)
        }
        logEvent("viewPVZListEvent", source)
    }

    fun pickPointFilterAppliedAM(
        cityName: String,
        cityRegion: String,
        appliedFilter: String
    ){
        val source = Bundle().apply {
            putString("city_name", cityName)
            putString("city_region", cityRegion)
            putString("applied_filter", appliedFilter)
        }
        logEvent("applyPVZFilterEvent", source)
    }


    /**
     * All applied filters travel as one pre-joined string, so their format is set entirely by the
     * caller.
     */
    fun filtersAppliedAM(
        idListing: String,
        appliedFilters: String
    ){
        val source = Bundle().apply {
            putString("id_listing", idListing)
            putString("applied_filters", appliedFilters)
        }
        logEvent("applyFiltersListing", source)
    }

    /**
     * An empty Bundle becomes an empty parameter map, so only the event name is sent.
     */
    fun buyGiftCertificate() {
        logEvent("buyGiftCertificates", Bundle())
    }
}
