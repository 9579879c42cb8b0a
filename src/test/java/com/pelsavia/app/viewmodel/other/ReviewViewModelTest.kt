/*
 * Tests ReviewViewModel. The rating row from listingLiveData is bound to a real view so star
 * clicks reach the view model. sendReview posts the score to the stub server, sets reviewWasLeft
 * in the prefs, and emits on dismissLiveData whether the store is offered. A score of 3 gives
 * false and a score of 5 gives true.
 */
package com.pelsavia.app.viewmodel.other

import android.view.LayoutInflater
import com.pelsavia.app.databinding.ItemRatingBinding
import com.pelsavia.app.domain.usecases.other.ReviewUseCase
import com.pelsavia.app.view.other.items.RatingItem
import com.pelsavia.app.viewmodel.HomeNewsAndSupportRig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReviewViewModelTest {
    private val rig = HomeNewsAndSupportRig()
    private val viewModel = rig.prepare(ReviewViewModel(rig.prefs, ReviewUseCase(rig.userRepo, rig.validationMapper)))

    @After
    fun tearDown() = rig.stop()

    /** The rating row of the form, bound to its view as the list binds it. */
    private fun ratingRow(): ItemRatingBinding {
        // setup runs inside rig.next, so the row comes from the list it posts.
        val items = rig.next(viewModel.listingLiveData, viewModel::setup)
        val binding = ItemRatingBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        items.filterIsInstance<RatingItem>().single().bind(binding, 0)
        return binding
    }

    private fun ratings() = rig.server.records("ratings").asJsonArray.map { it.asJsonObject }

    @Test
    fun sendingWaitsForAStarAndALowRatingClosesWithoutTheStore() {
        val stars = ratingRow()
        // Sending stays disabled before any star is chosen.
        assertEquals(false, viewModel.buttonEnabledLiveData.value)

        // Clicking the third star emits enabled.
        assertTrue(rig.next(viewModel.buttonEnabledLiveData) { stars.star3.performClick() })
        val showStore = rig.next(viewModel.dismissLiveData, viewModel::sendReview)

        assertFalse(showStore)
        // The flag is set even when the store is not offered.
        assertTrue(rig.prefs.reviewWasLeft)
        assertEquals(3, ratings().single()["score"].asInt)
    }

    @Test
    fun aHighRatingOffersTheStore() {
        val stars = ratingRow()
        // Two clicks; the last one counts, so the score sent is 5.
        stars.star4.performClick()
        stars.star5.performClick()

        assertTrue(rig.next(viewModel.dismissLiveData, viewModel::sendReview))
        assertEquals(5, ratings().single()["score"].asInt)
    }
}
