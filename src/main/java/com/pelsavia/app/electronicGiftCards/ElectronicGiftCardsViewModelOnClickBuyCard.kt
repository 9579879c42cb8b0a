/*
 * Builds a gift-card purchase request from the view model's form fields and sends it through
 * setGiftCardsUseCase, with delayedRetry applied. It disables the pay button first, then hands
 * each emitted result to an ElectronicGiftCardsBuyCardCollector bound to this view model. The
 * function suspends until that collection finishes, so it must run inside a coroutine.
 */
package com.pelsavia.app.electronicGiftCards

import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.CustomerDom
import com.pelsavia.app.models.GiftCardsDom
import com.pelsavia.app.models.PaymentDom
import com.pelsavia.app.models.RecipientDom
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

suspend fun ElectronicGiftCardsViewModel.onClickBuyCard(
    amount: Int,
    email: String?,
    uuid: String,
    currentDateTime: ZonedDateTime,
    formatter: DateTimeFormatter,
    nominalId: String,
) {
    val giftCards = GiftCardsDom(
        amount = amount,
        customer = CustomerDom(
            email = email.orEmpty(),
            name = textGiverName.value.ifBlank { textReceiverName.value },
            phone = textGiverTelephone.value,
            uuid = uuid,
        ),
        deliveryAt = currentDateTime.format(formatter),
        nominalId = nominalId,
        payment = PaymentDom(
            failUrl = "https://store.example/failUrl",
            successUrl = "https://store.example/successUrl",
        ),
        recipient = RecipientDom(
            congratulationComment = textCongratulation.value,
            email = email.orEmpty(),
            name = textReceiverName.value.ifBlank { textGiverName.value },
            phone = textReceiverTelephone.value.ifBlank { textGiverTelephone.value },
        ),
        recipientType = if (textReceiverTelephone.value.isBlank()) "myself" else "friend",
        templateId = selectedImage.value?.id.orEmpty()
    )
    // Set before the request starts; this function never re-enables the button.
    _payButtonDisableState.value = true
    val result = setGiftCardsUseCase.invoke(giftCards).delayedRetry()
    result.collect(ElectronicGiftCardsBuyCardCollector(this))
}
