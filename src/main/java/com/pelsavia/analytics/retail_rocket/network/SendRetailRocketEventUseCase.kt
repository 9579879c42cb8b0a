package com.pelsavia.analytics.retail_rocket.network

import by.kirich1409.result.Result
import com.pelsavia.analytics.retail_rocket.RetailRocketAuthorizedSession
import com.pelsavia.analytics.retail_rocket.RetailRocketAuthorizedSessionPayload
import com.pelsavia.analytics.retail_rocket.RetailRocketListing
import com.pelsavia.analytics.retail_rocket.RetailRocketListingPayload
import com.pelsavia.analytics.retail_rocket.RetailRocketOrder
import com.pelsavia.analytics.retail_rocket.RetailRocketOrderPayload
import com.pelsavia.analytics.retail_rocket.RetailRocketOrderProduct
import com.pelsavia.analytics.retail_rocket.RetailRocketProduct
import com.pelsavia.analytics.retail_rocket.RetailRocketProductPayload
import com.pelsavia.analytics.retail_rocket.RetailRocketRecommendationClicked
import com.pelsavia.analytics.retail_rocket.RetailRocketRecommendationClickedPayload
import com.pelsavia.analytics.retail_rocket.RetailRocketRecommendationsViewed
import com.pelsavia.analytics.retail_rocket.RetailRocketRecommendationsViewedPayload
import com.pelsavia.analytics.retail_rocket.RetailRocketSearchQuery
import com.pelsavia.analytics.retail_rocket.RetailRocketSearchQueryPayload
import com.pelsavia.analytics.retail_rocket.network.repo.IRetailRocketRepository
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.base.FlowResultWithDoubleParamsUseCase
import com.pelsavia.app.models.order.ConfirmationOrderDom
import com.pelsavia.app.models.products.ProductDom
import java.util.UUID
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Turns an untyped payload (params1) and a method name (params2) into the matching Retail Rocket
 * event object and sends it through the repository.
 */
class SendRetailRocketEventUseCase @Inject constructor(
    private val retailRocketRepository: IRetailRocketRepository,
    private val userInteractor: UserInteractor
) : FlowResultWithDoubleParamsUseCase<Any?, String?, Result.Success.Empty>() {
    /**
     * Returns Success.Empty once the send returns. Nothing here catches a failure from the send.
     * An unknown method still sends, with a null body.
     */
    override suspend fun retrieveData(params1: Any?, params2: String?): Result<Result.Success.Empty> {
        val mappedData = map(data = params1, method = params2)
        retailRocketRepository.senRetailRocketEvent(mappedData)
        return Result.Success.Empty
    }

    private fun map(data: Any?, method: String?): Any? {
        // Offset timestamp with the colon dropped from the offset: "+03:00" gives "+0300",
        // "+05:30" gives "+0530" and UTC gives "+0000".
        val nowOffset = ZonedDateTime
            .now()
            .toOffsetDateTime()
        val eventDate = nowOffset.toLocalDateTime().toString() +
            nowOffset.format(DateTimeFormatter.ofPattern("xx"))
        // Each event gets a new random id, so two sends of the same data never share one.
        val requestId = UUID.randomUUID().toString()

        // Method names must match exactly. Any other value, including null, maps to null.
        return when (method) {
            "addToCart" -> {
                // A payload of the wrong type gives a null productId instead of throwing.
                val productId = data as? Long

                val payload = RetailRocketProductPayload(
                    installID = userInteractor.getInstallID(),
                    id = requestId,
                    createdAt = eventDate,
                    productID = productId
                )

                RetailRocketProduct(type = method, payload = payload)
            }

            "changeContact" -> {
                // With no userInfo, contactExternalId, email and phone are all null.
                val payload = RetailRocketAuthorizedSessionPayload(
                    installID = userInteractor.getInstallID(),
                    contactExternalId = userInteractor.getUserInfo()?.id,
                    id = requestId,
                    createdAt = eventDate,
                    email = if (userInteractor.getUserInfo()?.email != "")
                        userInteractor.getUserInfo()?.email else null,
                    phone = userInteractor.getUserInfo()?.phone
                )

                RetailRocketAuthorizedSession(
                    payload = payload,
                    type = method
                )
            }

            "purchase" -> {
                val order = data as? ConfirmationOrderDom

                // Every order line is sent with quantity 1. A size id or price that is not a whole
                // number becomes null for that line. With no order, products is null.
                val orderProducts = order?.products?.map { p ->
                    RetailRocketOrderProduct(
                        productId = p.size.id.toLongOrNull(),
                        count = 1,
                        price = p.price.toLongOrNull()
                    )
                }

                val payload = RetailRocketOrderPayload(
                    id = requestId,
                    installID = userInteractor.getInstallID(),
                    createdAt = eventDate,
                    orderNumber = order?.id,
                    products = orderProducts
                )

                RetailRocketOrder(
                    payload = payload,
                    type = method
                )
            }

            "search" -> {
                val searchResultSearchString = data as? String

                val payload = RetailRocketSearchQueryPayload(
                    id = requestId,
                    installID = userInteractor.getInstallID(),
                    createdAt = eventDate,
                    searchPhrase = searchResultSearchString
                )

                RetailRocketSearchQuery(
                    type = method,
                    payload = payload
                )
            }

            "viewCatalog" -> {
                val category = data as? Long

                val payload = RetailRocketListingPayload(
                    id = requestId,
                    installID = userInteractor.getInstallID(),
                    createdAt = eventDate,
                    categoryId = category
                )

                RetailRocketListing(
                    type = method,
                    payload = payload
                )
            }

            "viewProduct" -> {
                val product = data as? ProductDom

                val productId = product?.id
                // Non-numeric size ids become 0, so the list keeps one entry per size, in order.
                // For example, sizes "12", "x" give [12, 0].
                val arrayProduct = product?.sizes?.map { s ->
                    s.id.toIntOrNull() ?: 0
                }

                val payload = RetailRocketProductPayload(
                    id = requestId,
                    installID = userInteractor.getInstallID(),
                    createdAt = eventDate,
                    productID = productId?.toLong(),
                    sizeIDs = arrayProduct
                )
                RetailRocketProduct(
                    type = method,
                    payload = payload
                )
            }

            "viewRecommendation" -> {
                // The string, the recommendation block's id, is sent just as it was given.
                val arrayProduct = data as? String

                val payload = RetailRocketRecommendationsViewedPayload(
                    id = requestId,
                    installID = userInteractor.getInstallID(),
                    createdAt = eventDate,
                    recomBlockId = arrayProduct
                )
                RetailRocketRecommendationsViewed(
                    type = method,
                    payload = payload
                )
            }

            "tapRecommendation" -> {
                // A payload that is not a Pair leaves both ids null.
                val resultMap = data as? Pair<*, *>
                // The pair must hold the block id (String) first and the product id (Long) second,
                // and either may be null. Any other element type throws ClassCastException.
                val recomBlockId = resultMap?.first as String?
                val productId = resultMap?.second as Long?

                val payload = RetailRocketRecommendationClickedPayload(
                    id = requestId,
                    installID = userInteractor.getInstallID(),
                    createdAt = eventDate,
                    recomBlockId = recomBlockId,
                    productId = productId
                )

                RetailRocketRecommendationClicked(
                    type = method,
                    payload = payload
                )
            }

            else -> null
        }
    }
}

/**
 *
 * Receive data
 *
 * Request method:
 *
 *     "viewProduct"
 *
 * Return data:
 *
 *     ProductDom
 *
 * Convert params:
 *
 *     requestId = UUIDv4
 *     email = installId
 *     eventDate = ZonedDateTime.now()
 *     productId = productId
 *     arrayProduct (opt) = sizes.id.toInt()
 *
 * ---------------------------------------------------------------------------------------------
 *
 * Request method:
 *
 *     "viewCatalog"
 *
 * Return data:
 *
 *     Long
 *
 * Convert params:
 *
 *     requestId = UUIDv4
 *     email = installId
 *     eventDate = ZonedDateTime.now()
 *     categoryId (opt) = categoryId
 *
 * ---------------------------------------------------------------------------------------------
 *
 * Request method:
 *
 *     "viewRecommendation"
 *
 * Return data:
 *
 *     String
 *
 * Convert params:
 *
 *     requestId = UUIDv4
 *     email = installId
 *     eventDate = ZonedDateTime.now()
 *     arrayProduct = data
 *
 * ---------------------------------------------------------------------------------------------
 *
 * Request method:
 *
 *     "search"
 *
 * Return data:
 *
 *     String
 *
 * Convert params:
 *
 *     requestId = UUIDv4
 *     email = installId
 *     eventDate = ZonedDateTime.now()
 *     searchString = data
 *
 * ---------------------------------------------------------------------------------------------
 *
 * Request method:
 *
 *     "tapRecommendation"
 *
 * Return data:
 *
 *     Pair<String, Long> : first = recommendation block id, second = productId
 *
 * Convert params:
 *
 *     placementId = placementId
 *     requestId = UUIDv4
 *     email = installId
 *     eventDate = ZonedDateTime.now()
 *     productId = productId
 *
 * ---------------------------------------------------------------------------------------------
 *
 * Request method:
 *
 *     "addToCart"
 *
 * Return data:
 *
 *     Long
 *
 * Convert params:
 *
 *     requestId = UUIDv4
 *     email = installId
 *     eventDate = ZonedDateTime.now()
 *     productId = productId
 *
 *
 * Request method:
 *
 *     "changeContact"
 *
 * Return data:
 *
 *     nullable
 *
 * Convert params:
 *
 *     requestId = UUIDv4
 *     email = installId
 *     eventDate = ZonedDateTime.now()
 *     userId = userId (opt)
 *     userEmail = userEmail (opt)
 *     userPhone = userPhone (opt)
 *
 * ---------------------------------------------------------------------------------------------
 *
 * Request method:
 *
 *     "purchase"
 *
 * Return data:
 *
 *     ConfirmationOrderDom
 *
 * Convert params:
 *
 *     requestId = UUIDv4
 *     email = installId
 *     eventDate = ZonedDateTime.now()
 *     order.id = transaction
 *     order.products[].size.id = productId
 *     quantity = 1
 *     order.products[].price = total
 * */
