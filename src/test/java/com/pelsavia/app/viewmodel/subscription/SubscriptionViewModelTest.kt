/*
 * Checks the email subscription view model against the rig's server, reading the server's
 * subscription records to see whether an address was kept.
 */
package com.pelsavia.app.viewmodel.subscription

import com.pelsavia.analytics.AFAnalytics
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.domain.usecases.user.SubscribeEmailUseCase
import com.pelsavia.app.viewmodel.HomeNewsAndSupportRig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SubscriptionViewModelTest {
    private val rig = HomeNewsAndSupportRig()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * It is built as a field, so JUnit's fresh instance per test gives each test its own rig and
     * view model.
     */
    private val viewModel = rig.prepare(
        SubscriptionViewModel(SubscribeEmailUseCase(rig.userRepo, rig.validationMapper), LgAnalytics(app, AFAnalytics(app)))
    )

    @After
    fun tearDown() = rig.stop()

    private fun subscriptions() = rig.server.records("subscriptions").asJsonArray.map { it.asJsonObject }

    @Test
    fun aValidAddressIsSubscribedAndTheScreenIsDone() {
        // The test waits for the success LiveData to emit, then expects exactly one stored
        // subscription.
        rig.next(viewModel.subscriptionSuccessLiveData) { viewModel.continueClicked("reader@example.com") }
        assertEquals("reader@example.com", subscriptions().single()["email"].asString)
    }

    @Test
    fun anAddressTheServerRefusesShowsItsMessageAndStaysOnTheScreen() {
        // An address without a domain suffix is refused: an alert appears, nothing is stored and
        // success never emits.
        viewModel.continueClicked("reader@example")
        rig.waitUntil("the server's message") { rig.alerts.isNotEmpty() }

        assertEquals(0, subscriptions().size)
        assertNull(viewModel.subscriptionSuccessLiveData.value)
    }
}
