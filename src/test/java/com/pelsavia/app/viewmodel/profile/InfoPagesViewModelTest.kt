/*
 * Checks that each information screen's view model asks the test server for its own page and shows
 * that page's title. A shared HomeNewsAndSupportRig supplies the repository and mapper behind a
 * single InfoPageUseCase. Every view model is first handed to the rig with prepare and then driven
 * through its setup, and the rig returns the LiveData value that results. The rig is stopped after
 * each test.
 */
package com.pelsavia.app.viewmodel.profile

import androidx.lifecycle.LiveData
import com.pelsavia.app.domain.usecases.other.InfoPageUseCase
import com.pelsavia.app.view.filters_sort.items.MultipleChoiceItem
import com.pelsavia.app.viewmodel.HomeNewsAndSupportRig
import com.pelsavia.app.viewmodel.profile.items.HtmlItem
import com.pelsavia.app.viewmodel.recommendation_technology_rules.RecommendationTechnologyRulesViewModel
import com.pelsavia.base.BaseViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InfoPagesViewModelTest {
    private val rig = HomeNewsAndSupportRig()
    private val useCase = InfoPageUseCase(rig.userRepo, rig.infoPageMapper)

    @After
    fun tearDown() = rig.stop()

    /**
     * Order matters here: the view model is prepared before setup runs, and rig.next runs setup
     * itself so that the title emitted in response is the one returned.
     */
    private fun title(viewModel: BaseViewModel, titles: LiveData<String>, setup: () -> Unit): String {
        rig.prepare(viewModel)
        return rig.next(titles, setup)
    }

    @Test
    fun eachPageShowsTheServersPageItAsksFor() {
        val pages = listOf(
            ContactsViewModel(useCase).let { title(it, it.titleLiveData, it::setup) } to "Контакты",
            PaymentInfoViewModel(useCase).let { title(it, it.titleLiveData, it::setup) } to "Оплата заказа",
            PrivacyPolicyViewModel(useCase).let { title(it, it.titleLiveData, it::setup) } to "Политика конфиденциальности",
            RefundsInfoViewModel(useCase).let { title(it, it.titleLiveData, it::setup) } to "Возврат товара",
            BonusProgramViewModel(useCase).let { title(it, it.titleLiveData, it::setup) } to "Бонусная программа",
            RecommendationTechnologyRulesViewModel(useCase).let { title(it, it.titleLiveData, it::setup) } to
                "Рекомендательные технологии",
        )
        // All titles are collected before any comparison, so all six pages load before the first
        // mismatch is reported.
        pages.forEach { (shown, expected) -> assertEquals(expected, shown) }
    }

    @Test
    fun saleTermsOpenTheGivenPageOrTheSaleTermsWithoutOne() {
        // With no page key, the view model is expected to fall back to the sale terms page, whose
        // listing holds exactly one HtmlItem.
        val terms = SaleTermsViewModel("", useCase)
        assertEquals("Условия продажи", title(terms, terms.titleLiveData, terms::setup))
        val html = terms.listingLiveData.value!!.filterIsInstance<HtmlItem>()
        assertEquals(1, html.size)

        val privacy = SaleTermsViewModel("privacy_policy", useCase)
        assertEquals("Политика конфиденциальности", title(privacy, privacy.titleLiveData, privacy::setup))
    }

    @Test
    fun contactsOfferSupportBelowThePage() {
        val contacts = rig.prepare(ContactsViewModel(useCase))
        val items = rig.next(contacts.listingLiveData, contacts::setup)
        // Only order is checked here: the page's HtmlItem must sit above the first
        // MultipleChoiceItem of the support part.
        assertTrue(items.indexOfFirst { it is HtmlItem } < items.indexOfFirst { it is MultipleChoiceItem })
    }

    @Test
    fun anUnknownPageShowsTheServersErrorAndNoPage() {
        val missing = rig.prepare(SaleTermsViewModel("no_such_page", useCase))
        missing.setup()
        // No title is awaited because none arrives; the test waits for the server's error alert
        // and then checks that the title was never set.
        rig.waitUntil("the error alert") { rig.alerts.isNotEmpty() }
        assertEquals(null, missing.titleLiveData.value)
    }
}
