/*
 * Holds the installment-payment info screen's FAQ as a single expandable entry in a StateFlow, and
 * opens an external page in a browser. The entry is built from fixed strings. Each click replaces
 * it with a copy whose isOpened flag is toggled or cleared, so collectors see every change as a
 * new value.
 */
package com.pelsavia.app.viewmodel.info_payment_in_installments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.pelsavia.app.view.sizeMatching.FAQContentItem
import com.pelsavia.app.view.sizeMatching.TitleAndSubtitleForAnswer
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class InfoPaymentInInstallmentsViewModel : BaseViewModel() {

    private val _faq = MutableStateFlow(getFAQPaymentInInstallments())
    val faq = _faq.asStateFlow()

    init {
        _faq.value = getFAQPaymentInInstallments()
    }

    /**
     * Compares by question text. A click on the held entry flips isOpened (false to true, true to
     * false), while a click on any other entry leaves the held one closed.
     */
    fun onFAQItemClicked(faqItem: FAQContentItem.FAQItemWithListAnswer) {
        val question = _faq.value
        _faq.value = if (question.question == faqItem.question) {
            question.copy(isOpened = !question.isOpened)
        } else {
            question.copy(isOpened = false)
        }
    }

    /**
     * Fires an ACTION_VIEW intent for PLAIT_URL, so whichever app handles that link opens it.
     * Bundle.EMPTY passes no start options.
     */
    fun openPlait(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(PLAIT_URL)
        ContextCompat.startActivity(context, intent, Bundle.EMPTY)
    }

    private fun getFAQPaymentInInstallments(): FAQContentItem.FAQItemWithListAnswer {
        return FAQContentItem.FAQItemWithListAnswer(
            MORE_ABOUT_PAYMENT_IN_INSTALLATIONS, moreAboutPaymentInInstallments()
        )
    }

    /**
     * Six question-and-answer pairs in display order. The strings are user-facing text, and a
     * newline inside a title is kept as a line break.
     */
    private fun moreAboutPaymentInInstallments(): List<TitleAndSubtitleForAnswer> {
        return listOf(
            TitleAndSubtitleForAnswer(
                "Что такое оплата частями?",
                "Это короткая мгновенная беспроцентная рассрочка. Вы оплачиваете сразу только 25%, а оставшиеся 75% вы оплачиваете в течение 6 недель, по 25% каждые 2 недели."
            ),
            TitleAndSubtitleForAnswer(
                "Есть ли переплата?",
                "Нет. Вы ничего не переплачиваете. Нет никаких скрытых комиссий."
            ),
            TitleAndSubtitleForAnswer(
                "Мне нужно иметь карту «Халва»?",
                "Нет. Частями доступно для клиентов всех банков."
            ),
            TitleAndSubtitleForAnswer(
                "При чём здесь Халва и Совкомбанк?",
                "Мы в Халве (а Халва это карта Совкомбанка) являемся экспертами в рассрочке. Поэтому мы решили разработать сервис с короткой рассрочкой, который будет доступен всем клиентам с картами любых банков."
            ),
            TitleAndSubtitleForAnswer(
                "Это кредит?",
                "Нет, это не кредит. Кредитный договор не оформляется."
            ),
            TitleAndSubtitleForAnswer(
                "Как будут списывать деньги\nза оставшиеся части?",
                "Всё работает также как в сервисах подписки, например, Яндекс.Музыка или ivi. Вы делаете первый платёж, а дальше с вашей карты списываются средства один раз в 2 недели."
            ),
        )
    }

    companion object {
        /**
         * This is also the question text that onFAQItemClicked compares against.
         */
        const val MORE_ABOUT_PAYMENT_IN_INSTALLATIONS = "Подробнее об оплате частями"
        const val PLAIT_URL = "https://plait.ru"
    }
}
