/*
 * Sends app analytics events to the MyTracker SDK through a stateless object in which each
 * function maps one user action to a fixed event name. Most functions build a String-keyed
 * parameter map from their arguments and pass it to MyTracker.trackEvent. Registration and login
 * use the SDK's dedicated calls instead. Product events copy id, name, brand and price from a
 * domain model and add a hard-coded RUB currency. No state is kept between calls, so the functions
 * can be called in any order.
 */
package com.pelsavia.analytics

import com.pelsavia.app.models.products.ProductDom
import com.pelsavia.app.models.products.ProductForAnalytics
import com.pelsavia.app.models.products.ProductLightDom
import com.my.tracker.MyTracker

object MyTrackerAnalytics {
    /**
     * Passes null as the second argument, so only the user id is sent, with no extra event
     * parameters.
     */
    fun trackRegistrationEventMT(userId: String) {
        com.my.tracker.MyTracker.trackRegistrationEvent(userId, null)
    }

    fun trackLoginEventMT(userId: String) {
        MyTracker.trackLoginEvent(userId, null)
    }

    /**
     * itemListName is the only parameter and is sent as given.
     */
    fun showingListingScreenMT(itemListName: String) {
        val params = mapOf(
            "itemListName" to itemListName
        )
        MyTracker.trackEvent("ViewItemListEvent", params)
    }

    /**
     * The price is put into the map without conversion, unlike the ProductDom events, which call
     * toString on it. The index already arrives as a String and is sent unchanged.
     */
    fun onProductClickedMT(selectedProduct: ProductLightDom, itemListName: String, index: String) {
        // Entries with a missing name or brand are left out
        val params = listOfNotNull(
            "itemListName" to itemListName,
            "itemId" to selectedProduct.id.toString(),
            selectedProduct.name?.let { "name" to it },
            selectedProduct.brand.name?.let { "brand" to it },
            "actualPrice" to selectedProduct.price,
            "currency" to "RUB",
            "index" to index,
        ).toMap()
        // Worked case: if the brand name is null, its pair becomes null and listOfNotNull drops
        // it, so the event carries six parameters instead of seven.
        MyTracker.trackEvent("selectContentEvent", params)
    }

    fun productCardOpenedMT(selectedProduct: ProductDom) {
        // The name is always added here, but the brand is still dropped when its name is null. The
        // price is converted with toString before it is sent.
        val params = listOfNotNull(
            "itemId" to selectedProduct.id.toString(),
            "name" to  selectedProduct.name,
            selectedProduct.brand.name?.let { "brand" to it },
            "actualPrice" to selectedProduct.price.toString(),
            "currency" to "RUB"
        ).toMap()
        MyTracker.trackEvent("showProductCardEvent", params)
    }

    fun productAddedToCartMT(selectedProduct: ProductLightDom) {
        // Uses the same keys as productRemovedFromCartMT; the two functions differ only in their
        // event name.
        val params = listOfNotNull(
            "itemId" to selectedProduct.id.toString(),
            selectedProduct.name?.let { "name" to it },
            selectedProduct.brand.name?.let { "brand" to it },
            "actualPrice" to selectedProduct.price,
            "currency" to "RUB",
        ).toMap()
        MyTracker.trackEvent("addCartItemEvent", params)
    }

    fun productRemovedFromCartMT(selectedProduct: ProductLightDom) {
        val params = listOfNotNull(
            "itemId" to selectedProduct.id.toString(),
            selectedProduct.name?.let { "name" to it },
            selectedProduct.brand.name?.let { "brand" to it },
            "actualPrice" to selectedProduct.price,
            "currency" to "RUB",
        ).toMap()
        MyTracker.trackEvent("removeCartItemEvent", params)
    }

    fun addShippingTierMT(shippingTier: String) {
        val params = mapOf(
            "shippingTier" to shippingTier
        )
        MyTracker.trackEvent("addShippingInfoEvent", params)
    }

    fun addPaymentInfoMT(paymentType: String) {
        val params = mapOf(
            "paymentType" to paymentType
        )
        MyTracker.trackEvent("addPaymentInfoEvent", params)
    }

    /**
     * The total and quantity arrive as preformatted strings and are passed through untouched.
     */
    fun checkoutProgressMT(totalSum: String, quantity: String) {
        val params = mapOf(
            "totalSum" to totalSum,
            "quantity" to quantity
        )
        MyTracker.trackEvent("checkoutProgressEvent", params)
    }

    /**
     * orderNumber is sent under the key orderId, the same key orderPaidMT uses, so order placement
     * and payment events share an identifier field.
     */
    fun orderPlacedMT(orderNumber: String, totalSum: String, quantity: String) {
        val params = mapOf(
            "orderId" to orderNumber,
            "totalSum" to totalSum,
            "quantity" to quantity
        )
        MyTracker.trackEvent("purchaseEvent", params)
    }

    fun orderPaidMT(orderNumber: String, orderSum: String) {
        val params = mapOf(
            "orderId" to orderNumber,
            "orderSum" to orderSum,
        )
        MyTracker.trackEvent("payment_online", params)
    }

    /**
     * The full URL string becomes the parameter value without any parsing or shortening.
     */
    fun promotionWebViewOpenedMT(url: String) {
        val params = mapOf(
            "url" to url,
        )
        MyTracker.trackEvent("promotionWebviewEvent", params)
    }

    fun sortingClickedMT(itemListId: String) {
        val params = mapOf(
            "itemListId" to itemListId
        )
        MyTracker.trackEvent("pressSortingEvent", params)
    }

    /**
     * Uses mapOf rather than listOfNotNull, so all five ProductForAnalytics-derived values are
     * sent without null filtering. The id is passed as is, without toString.
     */
    fun productAddedToFavoriteMT(selectedProduct: ProductForAnalytics) {
        val params = mapOf(
            "itemId" to selectedProduct.id,
            "name" to selectedProduct.name,
            "brand" to selectedProduct.brand,
            "actualPrice" to selectedProduct.price.toString(),
            "currency" to "RUB",
        )
        MyTracker.trackEvent("addToFavorite", params)
    }

    /**
     * Sends the same keys as productCardOpenedMT under a different event name.
     */
    fun availabilityViewedMT(selectedProduct: ProductDom) {
        val params = listOfNotNull(
            "itemId" to selectedProduct.id.toString(),
            "name" to selectedProduct.name,
            selectedProduct.brand.name?.let { "brand" to it },
            "actualPrice" to selectedProduct.price.toString(),
            "currency" to "RUB",
        ).toMap()
        MyTracker.trackEvent("viewAvailability", params)
    }

    fun catalogSubcategoryViewedMT(categoryUrl: String) {
        val params = mapOf(
            "categoryUrl" to categoryUrl
        )
        MyTracker.trackEvent("viewCatalogSub", params)
    }

    fun shopFilterClickedMT(itemListId: String) {
        val params = mapOf(
            "itemListId" to itemListId
        )
        MyTracker.trackEvent("viewShopFilterEvent", params)
    }

    fun shopFilterAppliedMT(itemListId: String) {
        val params = mapOf(
            "itemListId" to itemListId
        )
        MyTracker.trackEvent("applyShopFilterEvent", params)
    }

    /**
     * cityName is the key here and in pickPointFilterAppliedMT, so both pick-point events carry
     * the city under one name.
     */
    fun pickPointListViewedMT(cityName: String) {
        val params = mapOf(
            "cityName" to cityName
        )
        MyTracker.trackEvent("viewPVZEvent", params)
    }

    fun pickPointFilterAppliedMT(cityName: String, appliedFilter: String) {
        val params = mapOf(
            "cityName" to cityName,
            "appliedFilter" to appliedFilter
        )
        MyTracker.trackEvent("applyPVZFilterEvent", params)
    }

    fun listingFilterClickedMT(itemListId: String) {
        val params = mapOf(
            "itemListId" to itemListId
        )
        MyTracker.trackEvent("viewListingFilterEvent", params)
    }

    /**
     * Carries no parameters; the event name alone records which address path was taken, as in
     * applyNewAddressMT.
     */
    fun applySavedAddressMT() {
        MyTracker.trackEvent("applySavedAddressEvent", emptyMap())
    }

    fun applyNewAddressMT() {
        MyTracker.trackEvent("applyNewAddressEvent", emptyMap())
    }

    /**
     * appliedFilters is a single string, so several filters must already be combined into it
     * before this call.
     */
    fun filtersAppliedMT(itemListId: String, appliedFilters: String) {
        val params = mapOf(
            "itemListId" to itemListId,
            "appliedFilters" to appliedFilters,
        )
        MyTracker.trackEvent("applyFiltersListing", params)
    }

    fun listingFilterSelectedMT(filterId: String) {
        val params = mapOf(
            "filterId" to filterId,
        )
        MyTracker.trackEvent("selectFilter", params)
    }

    /**
     * The query is sent exactly as received, with no trimming or length limit applied here.
     */
    fun searchQueryInPVZEnteredMT(query: String) {
        val params = mapOf(
            "query" to query
        )
        MyTracker.trackEvent("viewPVZSearchEvent", params)
    }

    fun searchResultInPVZSelectedMT(appliedValue: String) {
        val params = mapOf(
            "appliedValue" to appliedValue
        )
        MyTracker.trackEvent("applyPVZSearchEvent", params)
    }
}
