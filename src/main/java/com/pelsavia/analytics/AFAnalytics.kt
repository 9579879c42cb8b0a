/*
 * Sends app events to the AppsFlyer SDK. Every method builds a new HashMap of string keys to
 * values. It fills the map from its arguments or from domain objects such as carts, orders and
 * products. It then passes the map with an event name to AppsFlyerLib.getInstance().logEvent,
 * using the held Application as context. Methods keep no state between calls and can be called in
 * any order, and the price events attach the fixed currency code "RUB".
 */
package com.pelsavia.analytics

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.order.ConfirmationOrderDom
import com.pelsavia.app.models.products.ProductDom
import com.pelsavia.app.models.products.ProductLightDom

/**
 * Holds only the Application given to every logEvent call, and each public method sends exactly
 * one event per call.
 */
class AFAnalytics(val app: Application) {


    fun loggedInAF() {
        // Sends the login event with a null value map, so no parameters are attached.
        AppsFlyerLib.getInstance().logEvent(app, "af_login", null)
    }

    fun searchResultsShowingAF(query: String, productIds: List<Long>) {
        val eventValues = HashMap<String, Any>()
        eventValues["af_search_string"] = query
        // The id list is put as it is, in the caller's order, and an empty list still sends the
        // event.
        eventValues["af_content_list"] = productIds
        AppsFlyerLib.getInstance().logEvent(app, "af_search", eventValues)
    }

    fun productCardOpenedAF(selectedProduct: ProductDom) {
        val eventValues = HashMap<String, Any>()
        // Only the first size is read; if the product has no sizes or that size has no id entry,
        // af_content_id is left out and the event is still sent.
        val size = selectedProduct.sizes.firstOrNull()
        val productId = size?.id?.firstOrNull()
        if (productId != null) {
            eventValues["af_content_id"] = productId
        }
        eventValues["af_price"] = selectedProduct.price
        eventValues["af_currency"] = "RUB"
        // The code comes from the first related product, not from the product itself; the pattern
        // removes each hyphen followed by one or more literal dots, so "AB-..7" becomes "AB7"
        // while "AB-12" stays unchanged.
        selectedProduct.relatedProducts.firstOrNull()?.productCode?.let {
            eventValues["af_product_code"] = it.replace("-\\.+".toRegex(), "")
        }
        AppsFlyerLib.getInstance().logEvent(app, "af_content_view", eventValues)
    }

    fun showingListingScreenAF(products: List<ProductLightDom>, category: String) {
        val eventValues = HashMap<String, Any>()
        val productIds = mutableListOf<Long>()
        // Copies product ids in listing order with duplicates kept, and an empty listing sends an
        // empty list.
        products.forEach {
            productIds.add(it.id)
        }
        eventValues["af_content_type"] = category
        eventValues["af_content_list"] = productIds
        AppsFlyerLib.getInstance().logEvent(app, "af_list_view", eventValues)
    }

    fun productAddedToFavouritesAF(price: Int, id: Int, productCode: String?) {
        val eventValues = HashMap<String, Any>()
        eventValues["af_price"] = price
        eventValues["af_content_id"] = id
        eventValues["af_currency"] = "RUB"
        productCode?.let {
            // This pattern strips everything from the first hyphen to the end, so "AB-12-3"
            // becomes "AB" and "AB-" stays unchanged; a null code leaves the key out.
            eventValues["af_product_code"] = it.replace("-.+$".toRegex(), "")
        }
        AppsFlyerLib.getInstance().logEvent(app, "af_add_to_wishlist", eventValues)
    }

    /**
     * Here the product code arrives as an Int and is sent without any rewriting.
     */
    fun productAddedToCartAF(price: Int, id: Int, quantity: Int, productCode: Int) {
        val eventValues = HashMap<String, Any>()
        eventValues["af_price"] = price
        eventValues["af_content_id"] = id
        eventValues["af_currency"] = "RUB"
        eventValues["af_quantity"] = quantity
        eventValues["af_quantity"] = quantity
        eventValues["af_product_code"] = productCode
        AppsFlyerLib.getInstance().logEvent(app, "af_add_to_cart", eventValues)
    }

    fun checkoutAF(cart: CartDom) {
        val eventValues = HashMap<String, Any>()
        val ids = mutableListOf<String>()
        // Ids are taken per entry of cart.products in cart order, and af_quantity below is the
        // entry count, so 3 entries give 3 whatever each entry holds.
        cart.products.forEach {
            ids.add(it.productId)
        }
        eventValues["af_price"] = cart.price.total
        eventValues["af_content_id"] = ids
        eventValues["af_currency"] = "RUB"
        eventValues["af_quantity"] = cart.products.size
        AppsFlyerLib.getInstance()
                .logEvent(app, "af_initiated_checkout", eventValues)
    }

    fun orderPlacedAF(order: ConfirmationOrderDom) {
        val eventValues = HashMap<String, Any>()
        val ids = mutableListOf<String>()
        // A client's first order is sent as "first_purchase" and every later one as "af_purchase",
        // with the same parameters either way.
        val eventName =
            if (order.isFirstFromThisClient) {
                "first_purchase"
            } else {
                "af_purchase"
            }
        order.products.forEach {
            ids.add(it.productId)
        }
        // The final price fills both af_revenue and af_price, and the order id below likewise
        // fills both af_order_id and af_receipt_id.
        eventValues["af_revenue"] = order.price.final
        eventValues["af_price"] = order.price.final
        eventValues["af_content_id"] = ids
        eventValues["af_currency"] = "RUB"
        eventValues["af_quantity"] = order.products.size
        eventValues["af_order_id"] = order.id
        eventValues["af_receipt_id"] = order.id
        // Only the first ordered product's code is sent, cleaned with the same hyphen-and-dots
        // pattern as the product card event.
        order.products.firstOrNull()?.productCode?.let {
            eventValues["af_product_code"] = it.replace("-\\.+".toRegex(), "")
        }
        AppsFlyerLib.getInstance()
                .logEvent(app, eventName, eventValues)
    }


    /**
     * Sends a single Long id under af_content_id, with no price or currency.
     */
    fun productRemovedFromCartAF(id: Long) {
        val eventValues = HashMap<String, Any>()
        eventValues["af_content_id"] = id
        AppsFlyerLib.getInstance().logEvent(app, "remove_from_cart", eventValues)
    }

    /**
     * Uses plain keys rather than af_ ones, and sends the sum as the raw Long with no currency
     * attached.
     */
    fun orderPaidAF(orderNumber: String, finalPrice: Long) {
        val eventValues = HashMap<String, Any>()
        eventValues["order_number"] = orderNumber
        eventValues["order_sum"] = finalPrice
        AppsFlyerLib.getInstance().logEvent(app, "payment_online", eventValues)
    }


    fun promotionWebViewOpenedAF(userId: String) {
        val eventValues = HashMap<String, Any>()
        eventValues["user_id"] = userId
        AppsFlyerLib.getInstance().logEvent(app, "webview_modal", eventValues)
    }

    /**
     * From here to the pick-point events, each method sends one string parameter under a fixed
     * key, and only the event name and key change.
     */
    fun listingOpenedABTestingAF(idListing: String) {
        val eventValues = HashMap<String, Any>()
        eventValues["id_listing"] = idListing
        AppsFlyerLib.getInstance().logEvent(app, "view_listing", eventValues)
    }

    fun sortingClickedABTestingAF(idListing: String) {
        val eventValues = HashMap<String, Any>()
        eventValues["id_listing"] = idListing
        AppsFlyerLib.getInstance().logEvent(app, "press_sorting", eventValues)
    }

    fun shopFilterCLickedAF(idListing: String) {
        val eventValues = HashMap<String, Any>()
        eventValues["id_listing"] = idListing
        AppsFlyerLib.getInstance().logEvent(app, "view_shop_filter", eventValues)
    }


    fun listingFilterClickedAF(idListing: String) {
        val eventValues = HashMap<String, Any>()
        eventValues["id_listing"] = idListing
        AppsFlyerLib.getInstance().logEvent(app, "view_listing_filter", eventValues)
    }

    fun listingFilterSelectedAF(filterId: String) {
        val eventValues = HashMap<String, Any>()
        eventValues["filter"] = filterId
        AppsFlyerLib.getInstance().logEvent(app, "select_filter", eventValues)
    }

    fun shopFilterAppliedAF(idListing: String) {
        val eventValues = HashMap<String, Any>()
        eventValues["id_listing"] = idListing
        AppsFlyerLib.getInstance().logEvent(app, "apply_shop_filter", eventValues)
    }

    fun searchQueryInPVZEnteredAF(query: String) {
        val eventValues = HashMap<String, Any>()
        eventValues["query"] = query
        AppsFlyerLib.getInstance().logEvent(app, "view_pvz_search", eventValues)
    }

    fun searchResultInPVZSelectedAF(appliedValue: String) {
        val eventValues = HashMap<String, Any>()
        eventValues["applied_value"] = appliedValue
        AppsFlyerLib.getInstance().logEvent(app, "apply_pvz_search", eventValues)
    }

    fun catalogSubcategoryViewedAF(categoryUrl: String) {
        val eventValues = HashMap<String, Any>()
        eventValues["categoryUrl"] = categoryUrl
        AppsFlyerLib.getInstance().logEvent(app, "view_catalog_sub", eventValues)
    }

    fun viewAllGoodsClickedAF(categoryUrl: String) {
        val eventValues = HashMap<String, Any>()
        eventValues["categoryUrl"] = categoryUrl
        AppsFlyerLib.getInstance().logEvent(app, "view_all_goods", eventValues)
    }

    /**
     * This is separate from productAddedToFavouritesAF: it sends "add_to_favorite" with only a
     * string product_id and no price.
     */
    fun productAddedToFavoriteAF(productId: String) {
        val eventValues = HashMap<String, Any>()
        eventValues["product_id"] = productId
        AppsFlyerLib.getInstance().logEvent(app, "add_to_favorite", eventValues)
    }

    fun availabilityViewedAF(productId: String) {
        val eventValues = HashMap<String, Any>()
        eventValues["product_id"] = productId
        AppsFlyerLib.getInstance().logEvent(app, "view_availability", eventValues)
    }

    /**
     * City name and region go under two separate keys, and the filter event below adds the applied
     * filter to the same pair.
     */
    fun pickPointListViewedAF(cityName: String, cityRegion: String) {
        val eventValues = HashMap<String, Any>()
        eventValues["city_name"] = cityName
        eventValues["city_region"] = cityRegion
        AppsFlyerLib.getInstance().logEvent(app, "view_pvz_list", eventValues)
    }


    fun pickPointFilterAppliedAF(cityName: String, cityRegion: String, appliedFilter: String) {
        val eventValues = HashMap<String, Any>()
        eventValues["city_name"] = cityName
        eventValues["city_region"] = cityRegion
        eventValues["applied_filter"] = appliedFilter
        AppsFlyerLib.getInstance().logEvent(app, "apply_pvz_filter", eventValues)
    }

    fun filtersAppliedAF(idListing: String, appliedFilters: String) {
        val eventValues = HashMap<String, Any>()
        eventValues["id_listing"] = idListing
        // The applied filters arrive as one pre-joined string and are sent unchanged.
        eventValues["applied_filters"] = appliedFilters
        AppsFlyerLib.getInstance().logEvent(app, "apply_filters_listing", eventValues)
    }

    /**
     * This and the three promotion and news methods below share one payload shape: id, name, slot,
     * and screenName stored under id_location. Only the event name differs.
     */
    fun viewPromoBanner(id: String, name: String, slot: Int, screenName: String) {
        val eventValues = HashMap<String, Any>()
        eventValues["id"] = id
        eventValues["name"] = name
        eventValues["slot"] = slot
        eventValues["id_location"] = screenName
        AppsFlyerLib.getInstance().logEvent(app, "view_promotion", eventValues)
    }

    fun selectPromoBanner(id: String, name: String, slot: Int, screenName: String) {
        val eventValues = HashMap<String, Any>()
        eventValues["id"] = id
        eventValues["name"] = name
        eventValues["slot"] = slot
        eventValues["id_location"] = screenName
        AppsFlyerLib.getInstance().logEvent(app, "select_promotion", eventValues)
    }

    fun viewNews(id: String, name: String, slot: Int, screenName: String) {
        val eventValues = HashMap<String, Any>()
        eventValues["id"] = id
        eventValues["name"] = name
        eventValues["slot"] = slot
        eventValues["id_location"] = screenName
        AppsFlyerLib.getInstance().logEvent(app, "view_news", eventValues)
    }

    fun selectNews(id: String, name: String, slot: Int, screenName: String) {
        val eventValues = HashMap<String, Any>()
        eventValues["id"] = id
        eventValues["name"] = name
        eventValues["slot"] = slot
        eventValues["id_location"] = screenName
        AppsFlyerLib.getInstance().logEvent(app, "select_news", eventValues)
    }

}
