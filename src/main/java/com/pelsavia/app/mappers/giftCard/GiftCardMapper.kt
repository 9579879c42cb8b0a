/*
 * Converts a list of gift card responses into domain cards and replaces each missing scalar with a
 * default: an empty string, 0 or false. mapSuccessResult maps every element and passes its nested
 * card nominal, customer, recipient and template to stateless private helpers. The mapping matches
 * GiftCardCustomerMapper field for field, except that this mapper produces no total.
 */
package com.pelsavia.app.mappers.giftCard

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.giftCards.CardNominalDom
import com.pelsavia.app.models.giftCards.CustomerDom
import com.pelsavia.app.models.giftCards.GiftCardDom
import com.pelsavia.app.models.giftCards.RecipientDom
import com.pelsavia.app.models.giftCards.TemplateDom
import com.pelsavia.app.remote.models.responses.giftGards.CardNominalResponse
import com.pelsavia.app.remote.models.responses.giftGards.CustomerResponse
import com.pelsavia.app.remote.models.responses.giftGards.GiftCardResponse
import com.pelsavia.app.remote.models.responses.giftGards.RecipientResponse
import com.pelsavia.app.remote.models.responses.giftGards.TemplateResponse

import javax.inject.Inject

class GiftCardMapper @Inject constructor() : ResultMapper<List<GiftCardResponse>, List<GiftCardDom>>() {
    override fun mapSuccessResult(src: List<GiftCardResponse>?): List<GiftCardDom> {
        // A null list yields an empty list. Count and order are kept, so three responses give
        // three cards in the same order.
        return src?.map { giftCard ->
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
    }

    private fun mapCardNominal(cardNominal: CardNominalResponse): CardNominalDom {
        // amountFrom and amountTo default to 0 independently of each other. A nominal that arrives
        // with only amountTo 500 maps to amountFrom 0 and amountTo 500.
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
     * id comes from the response's id field.
     */
    private fun mapCustomer(customer: CustomerResponse): CustomerDom {
        // Missing email, name or phone become empty strings, so an empty value here can mean the
        // field was either absent or sent empty.
        return CustomerDom(
            email = customer.email.orEmpty(),
            id = customer.id.orEmpty(),
            name = customer.name.orEmpty(),
            phone = customer.phone.orEmpty(),
            uuid = customer.uuid.orEmpty()
        )
    }

    private fun mapRecipient(recipient: RecipientResponse): RecipientDom {
        // Each recipient field is defaulted on its own. A recipient with only an email maps to
        // that email, with an empty name, phone, uuid and comment.
        return RecipientDom(
            congratulationComment = recipient.congratulationComment.orEmpty(),
            email = recipient.email.orEmpty(),
            name = recipient.name.orEmpty(),
            phone = recipient.phone.orEmpty(),
            uuid = recipient.uuid.orEmpty()
        )
    }

    private fun mapTemplate(template: TemplateResponse): TemplateDom {
        // Dates stay as strings and are not parsed here, so createdAt and updatedAt reach the
        // domain in whatever format the response carried, or as empty strings.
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
