/*
 * Turns a GiftCardsDom into a GiftCardsRequest field by field, submits it through the user
 * repository and maps the reply into a CardPaymentDom result. Customer, payment and recipient are
 * nested domain objects, each copied into its own request type.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.CardPaymentMapper
import com.pelsavia.app.models.GiftCardsDom
import com.pelsavia.app.models.order.CardPaymentDom
import com.pelsavia.app.remote.models.requests.CustomerRequest
import com.pelsavia.app.remote.models.requests.GiftCardsRequest
import com.pelsavia.app.remote.models.requests.PaymentRequest
import com.pelsavia.app.remote.models.requests.RecipientRequest
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class SetGiftCardsUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val cardPaymentMapper: CardPaymentMapper
) : FlowResultWithParamsUseCase<GiftCardsDom, CardPaymentDom>() {

    override suspend fun retrieveData(params: GiftCardsDom): Result<CardPaymentDom> {
        // Every request field comes from params with no defaults or checks, so a field added to
        // GiftCardsRequest has to be set here as well; the customer's uuid is copied, while no
        // uuid is passed for the recipient.
        val request = GiftCardsRequest(
            amount = params.amount,
            customer = CustomerRequest(
                email = params.customer.email,
                name = params.customer.name,
                phone = params.customer.phone,
                uuid = params.customer.uuid,
            ),
            deliveryAt = params.deliveryAt,
            nominalId = params.nominalId,
            payment = PaymentRequest(
                failUrl = params.payment.failUrl,
                successUrl = params.payment.successUrl
            ),
            recipient = RecipientRequest(
                congratulationComment = params.recipient.congratulationComment,
                email = params.recipient.email,
                name = params.recipient.name,
                phone = params.recipient.phone
            ),
            recipientType = params.recipientType,
            templateId = params.templateId,
        )
        // Whether the call ends as success or failure is left to cardPaymentMapper.
        return cardPaymentMapper.map(userRepo.setGiftCards(request))
    }
}
