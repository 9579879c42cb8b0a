/*
 * Converts a gift card customer response into domain models and replaces every missing scalar with
 * a default, so strings become empty, numbers become 0 and flags become false. mapSuccessResult
 * walks the list of cards and passes each nested object to one of four private helpers, then pairs
 * the cards with the total. The helpers hold no state, so they can be called in any order. The
 * card-building code matches GiftCardMapper field for field, so a change to one card field needs
 * the same change there.
 */
package com.pelsavia.app.mappers.giftCard

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.giftCards.CardNominalDom
import com.pelsavia.app.models.giftCards.CustomerDom
import com.pelsavia.app.models.giftCards.GiftCardCustomerDom
import com.pelsavia.app.models.giftCards.GiftCardDom
import com.pelsavia.app.models.giftCards.RecipientDom
import com.pelsavia.app.models.giftCards.TemplateDom
import com.pelsavia.app.remote.models.responses.giftGards.CardNominalResponse
import com.pelsavia.app.remote.models.responses.giftGards.CustomerResponse
import com.pelsavia.app.remote.models.responses.giftGards.GiftCardCustomerResponse
import com.pelsavia.app.remote.models.responses.giftGards.RecipientResponse
import com.pelsavia.app.remote.models.responses.giftGards.TemplateResponse

import javax.inject.Inject

class GiftCardCustomerMapper @Inject constructor() : ResultMapper<GiftCardCustomerResponse, GiftCardCustomerDom>() {
    override fun mapSuccessResult(src: GiftCardCustomerResponse?): GiftCardCustomerDom {
        // A null response and a null card list both yield an empty list. A card with amount null
        // and isPayed null becomes amount 0 and isPayed false, which looks the same as a card that
        // really has amount 0 and is unpaid.
        val giftCards = src?.giftCards?.map { giftCard ->
            GiftCardDom(
                activatedAt = giftCard.activatedAt.orEmpty(),
                amount = giftCard.amount ?: 0,
                canceledAt = giftCard.canceledAt.orEmpty(),
                cardNominal = mapCardNominal(giftCard.cardNominal),
                createdAt = giftCard.createdAt.orEmpty(),
                customer = mapCustomer(giftCard.customer),
                deliveredAt = giftCard.deliveredAt.orEmpty(),
                expirationAt = giftCard.expirationAt.orEmpty(),
                hash = giftCard.hash.orEmpty(),
                id = giftCard.id.orEmpty(),
                isActive = giftCard.isActive ?: false,
                isPayed = giftCard.isPayed ?: false,
                number = giftCard.number.orEmpty(),
                payedAt = giftCard.payedAt.orEmpty(),
                pinCode = giftCard.pinCode.orEmpty(),
                recipient = mapRecipient(giftCard.recipient),
                recipientType = giftCard.recipientType.orEmpty(),
                template = mapTemplate(giftCard.template)
            )
        } ?: emptyList()

        // total is copied from the response rather than computed from giftCards.size, so a
        // response with total 12 and three cards keeps 12. A null response gives 0.
        return GiftCardCustomerDom(
            giftCards = giftCards,
            total = src?.total ?: 0,
        )
    }

    private fun mapCardNominal(cardNominal: CardNominalResponse): CardNominalDom {
        // Inside with, the bare names refer to cardNominal's fields, so amountFrom here is
        // cardNominal.amountFrom. Only these scalars get defaults, because the cardNominal object
        // itself is taken as a non-null parameter.
        return with(cardNominal) {
            CardNominalDom(
                amountFrom = amountFrom ?: 0,
                amountTo = amountTo ?: 0,
                createdAt = createdAt.orEmpty(),
                externalId = externalId.orEmpty(),
                id = id.orEmpty(),
                updatedAt = updatedAt.orEmpty()
            )
        }
    }

    /**
     * id is filled from the response's id field, while uuid keeps its own field.
     */
    private fun mapCustomer(customer: CustomerResponse): CustomerDom {
        return CustomerDom(
            email = customer.email.orEmpty(),
            id = customer.id.orEmpty(),
            name = customer.name.orEmpty(),
            phone = customer.phone.orEmpty(),
            uuid = customer.uuid.orEmpty()
        )
    }

    /**
     * Unlike CustomerDom, the recipient has no id field. It carries only uuid, along with the
     * congratulation comment.
     */
    private fun mapRecipient(recipient: RecipientResponse): RecipientDom {
        return RecipientDom(
            congratulationComment = recipient.congratulationComment.orEmpty(),
            email = recipient.email.orEmpty(),
            name = recipient.name.orEmpty(),
            phone = recipient.phone.orEmpty(),
            uuid = recipient.uuid.orEmpty()
        )
    }

    /**
     * A missing sort becomes 0 and a missing lightBg becomes false, so a template sent without
     * sort has the same sort value as one sent with 0.
     */
    private fun mapTemplate(template: TemplateResponse): TemplateDom {
        return TemplateDom(
            createdAt = template.createdAt.orEmpty(),
            id = template.id.orEmpty(),
            imageUrl = template.imageUrl.orEmpty(),
            lightBg = template.lightBg ?: false,
            sort = template.sort ?: 0,
            updatedAt = template.updatedAt.orEmpty()
        )
    }
}
