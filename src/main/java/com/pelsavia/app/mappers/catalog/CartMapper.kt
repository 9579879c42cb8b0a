/*
 * Converts the cart response into the cart domain model, replacing each missing field with a
 * neutral default so the result is fully built even when the response is null. Product lines go
 * through RelatedProductMapper.mapProductItem, prices through PriceMapper and blocks through
 * FavoriteBlockMapper. Bonus card, promo and message entries are mapped by private helpers.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.mappers.size_product.SizeProductMapper
import com.pelsavia.app.models.bonus_card.BonusCardDom
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.cart.CartMessageDom
import com.pelsavia.app.models.cart.PromoDom
import com.pelsavia.app.models.cart.PromoMessageAndStatusDom
import com.pelsavia.app.remote.models.responses.bonus_card.BonusCardResponse
import com.pelsavia.app.remote.models.responses.cart.CartMessageResponse
import com.pelsavia.app.remote.models.responses.cart.CartResponse
import com.pelsavia.app.remote.models.responses.cart.PromoResponse
import javax.inject.Inject

class CartMapper @Inject constructor(
    val relatedProductMapper: RelatedProductMapper,
    val sizeProductMapper: SizeProductMapper,
    val relatedProductsMapper: RelatedProductMapper,
    val favoriteBlockMapper: FavoriteBlockMapper,
    val priceMapper: PriceMapper
) : ResultMapper<CartResponse, CartDom>() {

    /**
     * Products and messages become MutableList instances, or fresh empty mutable lists when
     * absent, while promo and block use read-only lists. The promocode status object is always
     * created, with an empty message and status when missing.
     */
    override fun mapSuccessResult(src: CartResponse?): CartDom {
        return CartDom(
            id = src?.id ?: 1,
            products = src?.products?.map { relatedProductsMapper.mapProductItem(it) }?.toMutableList() ?: mutableListOf(),
            bonusCard = mapBonusCard(src?.bonusCardResponse),
            price = priceMapper.map(src?.price),
            activePromoCode = src?.activePromocode ?: "",
            deliveryInfo = src?.deliveryInfo ?: "",
            promo = src?.promo?.map { mapPromo(it) } ?: emptyList(),
            block = src?.blocks?.map { favoriteBlockMapper.map(it) } ?: emptyList(),
            messages = src?.messages?.map { mapCartMessage(it) }?.toMutableList() ?: mutableListOf(),
            promocode = PromoMessageAndStatusDom(
                message = src?.promocode?.message ?: "",
                status = src?.promocode?.status ?: ""
            )
        )
    }

    /**
     * A null card yields a BonusCardDom whose string fields are all empty and whose
     * canSpendBonuses is false. Amounts and percentages stay strings, so no numeric parsing
     * happens here.
     */
    private fun mapBonusCard(bonusCardResponse: BonusCardResponse?): BonusCardDom =
        BonusCardDom(
            number = bonusCardResponse?.number ?: "",
            totalBonuses = bonusCardResponse?.totalBonuses ?: "",
            availableBonuses = bonusCardResponse?.availableBonuses ?: "",
            state = bonusCardResponse?.state ?: "",
            canSpendBonuses = bonusCardResponse?.canSpendBonuses ?: false,
            percentFromNewCollection = bonusCardResponse?.percentFromNewCollection ?: "",
            percentFromSale = bonusCardResponse?.percentFromSale ?: "",
            purchasesAmount = bonusCardResponse?.purchasesAmount ?: "",
            minAmountForCard = bonusCardResponse?.minAmountForCard ?: "",
            maxAmountForCard = bonusCardResponse?.maxAmountForCard ?: "",
            cardUpdateDate = bonusCardResponse?.cardUpdateDate ?: "",
            hex = bonusCardResponse?.hex ?: "",
            typeDscription = bonusCardResponse?.typeDscription ?: "",
            nextLevelTypeDescription = bonusCardResponse?.nextLevelTypeDescription ?: "",
            textForStatus = bonusCardResponse?.textForStatus ?: ""
        )

    /**
     * Each null promo field becomes an empty string, and map keeps the entries in response order.
     */
    private fun mapPromo(promoResponse: PromoResponse): PromoDom =
        PromoDom(
            description = promoResponse.description ?: "",
            code = promoResponse.code ?: "",
            validTill = promoResponse.validTill ?: ""
        )

    /**
     * The response's text field feeds subtitle; a missing title, text or type becomes an empty
     * string.
     */
    private fun mapCartMessage(messageResponse: CartMessageResponse): CartMessageDom =
        CartMessageDom(
            subtitle = messageResponse.text ?: "",
            title = messageResponse.title ?: "",
            type = messageResponse.type ?: ""
        )

}
