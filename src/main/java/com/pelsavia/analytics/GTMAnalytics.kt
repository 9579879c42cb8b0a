/*
 * Turns app product and order models into Firebase Analytics event bundles and hands each one to
 * LgAnalytics.logFirebaseEvent, with one function per user action. Every function builds its
 * bundle from its arguments alone and logs exactly once; none of them keeps state between calls.
 * The ecommerce events nest item bundles under ITEMS, keyed by FirebaseAnalytics.Param constants,
 * and add event-level fields such as VALUE, COUPON or TRANSACTION_ID. The remaining events log
 * custom names with one to three string parameters. Only showingListingScreenGTM catches
 * exceptions; the other functions let any failure from their inputs reach the caller.
 */
package com.pelsavia.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelsavia.app.models.order.ConfirmationOrderDom
import com.pelsavia.app.models.products.ProductDom
import com.pelsavia.app.models.products.ProductForAnalytics
import com.pelsavia.app.models.products.ProductLightDom
import kotlin.math.ceil

/**
 * Functions on an LgAnalytics instance, passed first. Each one fills a Bundle with Firebase
 * parameter keys and passes it to logFirebaseEvent. Amounts are tagged "RUB" both per item and on the event.
 */
object GTMAnalytics {

    /**
     * Reports only the trailing page of the list, at most ten products, not the whole list. Each
     * reported item carries its absolute 1-based position, so repeated calls with a growing list
     * number their items continuously. No ITEM_VARIANT or event-level VALUE is sent.
     */
    fun showingListingScreenGTM(
        lgAnalytics: LgAnalytics,
        products: List<ProductLightDom>,
        category: String
    ) = with(lgAnalytics) {
        // Any exception while building or logging is printed and swallowed, so the event is
        // dropped and the caller carries on.
        try {
            val productItems = ArrayList<Bundle>()
            // 1-based position of the first product on the last page of 10
            val startIndex =
                ((ceil(products.size.toDouble() / 10) - 1) * 10 + 1).toLong()
            // The page size comes from the remainder. With 23 products, ceil(2.3)=3 gives
            // startIndex (3-1)*10+1 = 21, and 23 % 10 = 3, so the last 3 products are logged with
            // indices 21..23. With 20 products, startIndex is 11 and the remainder is 0, so the
            // last 10 are taken as 11..20. With an empty list, startIndex is -9 and takeLast(10)
            // is empty, so the event is still logged with an empty ITEMS list.
            val lastPageProducts = if (products.size % 10 == 0)
                products.takeLast(10)
            else
                products.takeLast(products.size % 10)
            val bundle = Bundle()
            lastPageProducts.forEachIndexed { index, product ->
                val data = Bundle()
                data.putString(FirebaseAnalytics.Param.ITEM_ID, product.id.toString())
                data.putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
                data.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand.name)
                data.putDouble(
                    FirebaseAnalytics.Param.PRICE,
                    product.price.toDoubleOrNull() ?: 0.0
                )
                data.putString(FirebaseAnalytics.Param.CURRENCY, "RUB")
                // The loop index is 0-based within the page, so adding startIndex turns it into
                // the product's position in the full list.
                data.putLong(FirebaseAnalytics.Param.INDEX, index + startIndex)
                productItems.add(data)
            }
            // Each item is itself a Bundle, so ITEMS is stored as a parcelable list of Bundles
            // rather than as flat keys.
            bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, productItems)
            bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, category)
            logFirebaseEvent(
                FirebaseAnalytics.Event.VIEW_ITEM_LIST,
                bundle
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs SELECT_ITEM for one product. The index is stored exactly as the caller passes it, with
     * no page arithmetic, and the colour title is sent as ITEM_VARIANT.
     */
    fun onProductClickedGTM(lgAnalytics: LgAnalytics, selectedProduct: ProductLightDom, category: String, index: Int) = with(lgAnalytics) {
        val product = Bundle()
        val bundle = Bundle()
        product.putString(FirebaseAnalytics.Param.ITEM_ID, selectedProduct.id.toString())
        product.putString(FirebaseAnalytics.Param.ITEM_NAME, selectedProduct.name)
        product.putString(FirebaseAnalytics.Param.ITEM_BRAND, selectedProduct.brand.name)
        product.putString(FirebaseAnalytics.Param.ITEM_VARIANT, selectedProduct.color.title)
        product.putDouble(
            FirebaseAnalytics.Param.PRICE,
            selectedProduct.price.toDoubleOrNull() ?: 0.0
        )
        product.putString(FirebaseAnalytics.Param.CURRENCY, "RUB")
        product.putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
        bundle.putParcelableArrayList(
            FirebaseAnalytics.Param.ITEMS,
            arrayListOf(product)
        )
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, category)
        logFirebaseEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
    }

    /**
     * price is already a number here, so there is no parsing fallback. This event sends no
     * ITEM_VARIANT.
     */
    fun productCardOpenedGTM(lgAnalytics: LgAnalytics, selectedProduct: ProductDom) = with(lgAnalytics) {
        val product = Bundle()
        val bundle = Bundle()
        product.putString(FirebaseAnalytics.Param.ITEM_ID, selectedProduct.id.toString())
        product.putString(FirebaseAnalytics.Param.ITEM_NAME, selectedProduct.name)
        product.putString(FirebaseAnalytics.Param.ITEM_BRAND, selectedProduct.brand.name)
        product.putDouble(FirebaseAnalytics.Param.PRICE, selectedProduct.price.toDouble())
        product.putString(FirebaseAnalytics.Param.CURRENCY, "RUB")
        // The event VALUE repeats the single item's price, because there is only one item.
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, selectedProduct.price.toDouble())
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "RUB")
        bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, arrayListOf(product))
        logFirebaseEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
    }

    /**
     * Each list entry becomes its own item with no QUANTITY field, so the same product listed
     * twice appears twice.
     */
    fun viewCartGTM(lgAnalytics: LgAnalytics, products: List<ProductLightDom>) = with(lgAnalytics) {
        val productItems = ArrayList<Bundle>()
        val bundle = Bundle()
        products.forEach { product ->
            val data = Bundle()
            data.putString(FirebaseAnalytics.Param.ITEM_ID, product.id.toString())
            data.putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
            data.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand.name)
            data.putString(FirebaseAnalytics.Param.ITEM_VARIANT, product.color.title)
            data.putDouble(
                FirebaseAnalytics.Param.PRICE,
                product.price.toDoubleOrNull() ?: 0.0
            )
            data.putString(FirebaseAnalytics.Param.CURRENCY, "RUB")
            productItems.add(data)
        }
        // VALUE is the plain sum of the parsed prices, and unparseable prices add 0. For example,
        // "100", "abc" and "50.5" sum to 150.5.
        var sum = 0.0
        products.forEach { item ->
            sum += item.price.toDoubleOrNull() ?: 0.0
        }
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, sum)
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "RUB")
        bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, productItems)
        logFirebaseEvent(FirebaseAnalytics.Event.VIEW_CART, bundle)
    }

    /**
     * Adds one item to the cart. VALUE equals that item's parsed price, with the same 0.0
     * fallback.
     */
    fun productAddedToCartGTM(lgAnalytics: LgAnalytics, selectedProduct: ProductLightDom) = with(lgAnalytics) {
        val product = Bundle()
        val bundle = Bundle()
        product.putString(FirebaseAnalytics.Param.ITEM_ID, selectedProduct.id.toString())
        product.putString(FirebaseAnalytics.Param.ITEM_NAME, selectedProduct.name)
        product.putString(FirebaseAnalytics.Param.ITEM_BRAND, selectedProduct.brand.name)
        product.putString(FirebaseAnalytics.Param.ITEM_VARIANT, selectedProduct.color.title)
        product.putDouble(
            FirebaseAnalytics.Param.PRICE,
            selectedProduct.price.toDoubleOrNull() ?: 0.0
        )
        product.putString(FirebaseAnalytics.Param.CURRENCY, "RUB")
        bundle.putDouble(
            FirebaseAnalytics.Param.VALUE,
            selectedProduct.price.toDoubleOrNull() ?: 0.0
        )
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "RUB")
        bundle.putParcelableArrayList(
            FirebaseAnalytics.Param.ITEMS,
            arrayListOf(product)
        )
        logFirebaseEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
    }

    /**
     * Builds the same bundle shape as productAddedToCartGTM; only the event name,
     * REMOVE_FROM_CART, differs.
     */
    fun productRemovedFromCartGTM(lgAnalytics: LgAnalytics, selectedProduct: ProductLightDom) = with(lgAnalytics) {
        val product = Bundle()
        val bundle = Bundle()
        product.putString(FirebaseAnalytics.Param.ITEM_ID, selectedProduct.id.toString())
        product.putString(FirebaseAnalytics.Param.ITEM_NAME, selectedProduct.name)
        product.putString(FirebaseAnalytics.Param.ITEM_BRAND, selectedProduct.brand.name)
        product.putString(FirebaseAnalytics.Param.ITEM_VARIANT, selectedProduct.color.title)
        product.putDouble(
            FirebaseAnalytics.Param.PRICE,
            selectedProduct.price.toDoubleOrNull() ?: 0.0
        )
        product.putString(FirebaseAnalytics.Param.CURRENCY, "RUB")
        bundle.putDouble(
            FirebaseAnalytics.Param.VALUE,
            selectedProduct.price.toDoubleOrNull() ?: 0.0
        )
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "RUB")
        bundle.putParcelableArrayList(
            FirebaseAnalytics.Param.ITEMS,
            arrayListOf(product)
        )
        logFirebaseEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, bundle)
    }

    /**
     * Sends one item per list entry, each with a QUANTITY field. Event-level VALUE and an optional
     * COUPON are added after the loop.
     */
    fun checkoutGTM(lgAnalytics: LgAnalytics, products: List<ProductLightDom>, coupon: String?) = with(lgAnalytics) {
        val productItems = ArrayList<Bundle>()
        val bundle = Bundle()
        products.forEach { product ->
            val data = Bundle()
            data.putString(FirebaseAnalytics.Param.ITEM_ID, product.id.toString())
            data.putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
            data.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand.name)
            data.putString(FirebaseAnalytics.Param.ITEM_VARIANT, product.color.title)
            data.putDouble(
                FirebaseAnalytics.Param.PRICE,
                product.price.toDoubleOrNull() ?: 0.0
            )
            data.putString(FirebaseAnalytics.Param.CURRENCY, "RUB")
            // QUANTITY counts every entry in the whole list whose size.id matches this entry's,
            // whatever its product id. Entries with size ids 5, 5, 7 get quantities 2, 2, 1. This
            // is a full scan per entry, so the cost grows with the square of the list length.
            val quantity = products.filter { it.size.id == product.size.id }
            data.putInt(FirebaseAnalytics.Param.QUANTITY, quantity.size)
            productItems.add(data)
        }
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "RUB")
        // VALUE adds each entry's price once and is not multiplied by QUANTITY. Two entries priced
        // 100 with the same size give VALUE 200, while each item reports QUANTITY 2.
        var sum = 0.0
        products.forEach { item ->
            sum += item.price.toDoubleOrNull() ?: 0.0
        }
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, sum)
        // The coupon key is omitted only when coupon is null; an empty string is still sent.
        coupon?.let { bundle.putString(FirebaseAnalytics.Param.COUPON, it) }
        bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, productItems)
        logFirebaseEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle)
    }

    /**
     * The items, quantities, VALUE and COUPON follow exactly the checkoutGTM rules. SHIPPING_TIER
     * is added only when shippingTier is non-null.
     */
    fun addShippingTierGTM(
        lgAnalytics: LgAnalytics,
        products: List<ProductLightDom>,
        coupon: String?,
        shippingTier: String?
        ) = with(lgAnalytics) {
        val productItems = ArrayList<Bundle>()
        val bundle = Bundle()
        products.forEach { product ->
            val data = Bundle()
            data.putString(FirebaseAnalytics.Param.ITEM_ID, product.id.toString())
            data.putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
            data.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand.name)
            data.putString(FirebaseAnalytics.Param.ITEM_VARIANT, product.color.title)
            data.putDouble(
                FirebaseAnalytics.Param.PRICE,
                product.price.toDoubleOrNull() ?: 0.0
            )
            data.putString(FirebaseAnalytics.Param.CURRENCY, "RUB")
            val quantity = products.filter { it.size.id == product.size.id }
            data.putInt(FirebaseAnalytics.Param.QUANTITY, quantity.size)
            productItems.add(data)
        }
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "RUB")
        var sum = 0.0
        products.forEach { item ->
            sum += item.price.toDoubleOrNull() ?: 0.0
        }
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, sum)
        coupon?.let { bundle.putString(FirebaseAnalytics.Param.COUPON, it) }
        shippingTier?.let { bundle.putString(FirebaseAnalytics.Param.SHIPPING_TIER, it) }
        bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, productItems)
        logFirebaseEvent(FirebaseAnalytics.Event.ADD_SHIPPING_INFO, bundle)
    }

    /**
     * The items, quantities, VALUE and COUPON are the same as in checkoutGTM. paymentInfo is sent
     * under the standard PAYMENT_TYPE key only when it is non-null.
     */
    fun addPaymentInfoGTM(
        lgAnalytics: LgAnalytics,
        products: List<ProductLightDom>,
        coupon: String?,
        paymentInfo: String?
        ) = with(lgAnalytics) {
        val productItems = ArrayList<Bundle>()
        val bundle = Bundle()
        products.forEach { product ->
            val data = Bundle()
            data.putString(FirebaseAnalytics.Param.ITEM_ID, product.id.toString())
            data.putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
            data.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand.name)
            data.putString(FirebaseAnalytics.Param.ITEM_VARIANT, product.color.title)
            data.putDouble(
                FirebaseAnalytics.Param.PRICE,
                product.price.toDoubleOrNull() ?: 0.0
            )
            data.putString(FirebaseAnalytics.Param.CURRENCY, "RUB")
            val quantity = products.filter { it.size.id == product.size.id }
            data.putInt(FirebaseAnalytics.Param.QUANTITY, quantity.size)
            productItems.add(data)
        }
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "RUB")
        var sum = 0.0
        products.forEach { item ->
            sum += item.price.toDoubleOrNull() ?: 0.0
        }
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, sum)
        coupon?.let { bundle.putString(FirebaseAnalytics.Param.COUPON, it) }
        paymentInfo?.let { bundle.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, it) }
        bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, productItems)
        logFirebaseEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, bundle)
    }

    /**
     * Items come from order.products, with QUANTITY counted by matching size.id across those
     * products as in checkoutGTM. The totals, however, come from the order itself.
     */
    fun orderPlacedGTM(lgAnalytics: LgAnalytics, order: ConfirmationOrderDom, coupon: String?, affiliation: String?) = with(lgAnalytics) {
        val productItems = ArrayList<Bundle>()
        val bundle = Bundle()
        order.products.forEach { product ->
            val data = Bundle()
            data.putString(FirebaseAnalytics.Param.ITEM_ID, product.id.toString())
            data.putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
            data.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand.name)
            data.putString(FirebaseAnalytics.Param.ITEM_VARIANT, product.color.title)
            data.putDouble(
                FirebaseAnalytics.Param.PRICE,
                product.price.toDoubleOrNull() ?: 0.0
            )
            data.putString(FirebaseAnalytics.Param.CURRENCY, "RUB")
            val quantity = order.products.filter { it.size.id == product.size.id }
            data.putInt(FirebaseAnalytics.Param.QUANTITY, quantity.size)
            productItems.add(data)
        }
        // The order number becomes the TRANSACTION_ID. AFFILIATION is added only when it is
        // non-null.
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, order.orderNumber)
        affiliation?.let { bundle.putString(FirebaseAnalytics.Param.AFFILIATION, it) }
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "RUB")
        // VALUE is order.price.final and is not summed from the items. Delivery cost is sent
        // separately under SHIPPING.
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, order.price.final.toDouble())
        bundle.putDouble(FirebaseAnalytics.Param.SHIPPING, order.price.delivery.toDouble())
        coupon?.let { bundle.putString(FirebaseAnalytics.Param.COUPON, it) }
        bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, productItems)
        logFirebaseEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
    }

    /**
     * Logs a custom event with no items and no CURRENCY key.
     */
    fun orderPaidGTM(lgAnalytics: LgAnalytics, orderNumber: String, finalPrice: Long) = with(lgAnalytics) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, orderNumber)
        // The order number is stored under the ITEM_ID key, and VALUE is put as a Long. This
        // differs from the Double VALUE used by the ecommerce events.
        bundle.putLong(FirebaseAnalytics.Param.VALUE, finalPrice)
        logFirebaseEvent("payment_online", bundle)
    }

    /**
     * Each of the following custom events is built with bundleOf from a single key and value pair.
     */
    fun promotionWebViewOpenedGTM(lgAnalytics: LgAnalytics, userId: String) = with(lgAnalytics) {
        logFirebaseEvent("webview_modal", bundleOf("user_id" to userId))
    }

    /**
     * This event, sortingClickedABTestingGTM, shopFilterCLickedGTM, listingFilterClickedGTM and
     * shopFilterAppliedGTM all key their value as "id_listing". Events for the same listing
     * therefore share one parameter name.
     */
    fun listingOpenedABTestingGTM(lgAnalytics: LgAnalytics, idListing: String) = with(lgAnalytics) {
        logFirebaseEvent("view_listing", bundleOf("id_listing" to idListing))
    }

    fun sortingClickedABTestingGTM(lgAnalytics: LgAnalytics, idListing: String) = with(lgAnalytics) {
        logFirebaseEvent("press_sorting", bundleOf("id_listing" to idListing))
    }

    fun shopFilterCLickedGTM(lgAnalytics: LgAnalytics, idListing: String) = with(lgAnalytics) {
        logFirebaseEvent("view_shop_filter", bundleOf("id_listing" to idListing))
    }

    fun listingFilterClickedGTM(lgAnalytics: LgAnalytics, idListing: String) = with(lgAnalytics) {
        logFirebaseEvent("view_listing_filter", bundleOf("id_listing" to idListing))
    }

    /**
     * Uses the key "filter", not "id_listing". The value is the filter id, not a listing id.
     */
    fun listingFilterSelectedGTM(lgAnalytics: LgAnalytics, filterId: String) = with(lgAnalytics) {
        logFirebaseEvent("select_filter", bundleOf("filter" to filterId))
    }

    fun shopFilterAppliedGTM(lgAnalytics: LgAnalytics, idListing: String) = with(lgAnalytics) {
        logFirebaseEvent("apply_shop_filter", bundleOf("id_listing" to idListing))
    }

    /**
     * The raw query text is logged as typed, with no trimming or length limit applied here.
     */
    fun searchQueryInPVZEnteredGTM(lgAnalytics: LgAnalytics, query: String) = with(lgAnalytics) {
        logFirebaseEvent("view_pvz_search", bundleOf("query" to query))
    }

    fun searchResultInPVZSelectedGTM(lgAnalytics: LgAnalytics, appliedValue: String) = with(lgAnalytics) {
        logFirebaseEvent("apply_pvz_search", bundleOf("applied_value" to appliedValue))
    }

    /**
     * This event and viewAllGoodsClickedGTM use the camel-case key "categoryUrl", which differs
     * from the snake-case custom keys used elsewhere.
     */
    fun catalogSubcategoryViewedGTM(lgAnalytics: LgAnalytics, categoryUrl: String) = with(lgAnalytics) {
        logFirebaseEvent("view_catalog_sub", bundleOf("categoryUrl" to categoryUrl))
    }

    fun viewAllGoodsClickedGTM(lgAnalytics: LgAnalytics, categoryUrl: String) = with(lgAnalytics) {
        logFirebaseEvent("view_all_goods", bundleOf("categoryUrl" to categoryUrl))
    }

    /**
     * Reads from ProductForAnalytics, whose id and brand are used directly as strings without
     * toString or brand.name.
     */
    fun productAddedToFavoriteGTM(lgAnalytics: LgAnalytics, selectedProduct: ProductForAnalytics) = with(lgAnalytics) {
        val product = Bundle()
        val bundle = Bundle()
        product.putString(FirebaseAnalytics.Param.ITEM_ID, selectedProduct.id)
        product.putString(FirebaseAnalytics.Param.ITEM_NAME, selectedProduct.name)
        product.putString(FirebaseAnalytics.Param.ITEM_BRAND, selectedProduct.brand)
        // ITEM_VARIANT is left out entirely when the colour string is empty, instead of being sent
        // blank.
        selectedProduct.color.takeIf { it.isNotEmpty() }?.let {
            product.putString(FirebaseAnalytics.Param.ITEM_VARIANT, it)
        }
        product.putDouble(FirebaseAnalytics.Param.PRICE, selectedProduct.price.toDouble())
        product.putString(FirebaseAnalytics.Param.CURRENCY, "RUB")
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "RUB")
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, selectedProduct.price.toDouble())
        bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, arrayListOf(product))
        logFirebaseEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle)
    }

    fun availabilityViewedGTM(lgAnalytics: LgAnalytics, productId: String) = with(lgAnalytics) {
        logFirebaseEvent("view_availability", bundleOf("product_id" to productId))
    }

    /**
     * City name and region are sent as two separate custom keys, not combined into one string.
     */
    fun pickPointListViewedGTM(lgAnalytics: LgAnalytics, cityName: String, cityRegion: String) = with(lgAnalytics) {
        val bundle = Bundle()
        bundle.putString("city_name", cityName)
        bundle.putString("city_region", cityRegion)
        logFirebaseEvent("view_pvz_list", bundle)
    }

    /**
     * Adds applied_filter to the same city_name and city_region pair that pickPointListViewedGTM
     * sends.
     */
    fun pickPointFilterAppliedGTM(
        lgAnalytics: LgAnalytics,
        cityName: String,
        cityRegion: String,
        appliedFilter: String
    ) = with(lgAnalytics) {
        val bundle = Bundle()
        bundle.putString("city_name", cityName)
        bundle.putString("city_region", cityRegion)
        bundle.putString("applied_filter", appliedFilter)
        logFirebaseEvent("apply_pvz_filter", bundle)
    }

    /**
     * appliedFilters arrives already formatted as one string and is logged unchanged under
     * applied_filters, next to the listing id.
     */
    fun filtersAppliedGTM(
        lgAnalytics: LgAnalytics,
        idListing: String,
        appliedFilters: String
    ) = with(lgAnalytics) {
        val bundle = Bundle()
        bundle.putString("id_listing", idListing)
        bundle.putString("applied_filters", appliedFilters)
        logFirebaseEvent("apply_filters_listing", bundle)
    }

    /**
     * Passes null instead of a Bundle, so this event is logged without any parameters of its own.
     */
    fun buyGiftCertificateGMT(lgAnalytics: LgAnalytics, ) = with(lgAnalytics) {
        logFirebaseEvent("buy_gift_certificates", null)
    }

}
