/*
 * Drives NewsViewModel, with a real GetNewsUseCase over the rig's repository and mapper, against
 * the rig's stub server. The tests cover the first page, narrowing by a news group and sorting by
 * popularity. Every step goes through load(), which runs an action and returns the next list the
 * items LiveData posts, so each assertion sees the state after that load has finished. One view
 * model and one rig exist per test instance, and the rig is stopped after each test.
 */
package com.pelsavia.app.viewmodel.news

import com.pelsavia.app.domain.usecases.news.GetNewsUseCase
import com.pelsavia.app.models.news.NewsGroupDom
import com.pelsavia.app.models.news.NewsSort
import com.pelsavia.app.viewmodel.HomeNewsAndSupportRig
import com.pelsavia.app.viewmodel.bonus_card.items.ActionButtonItem
import com.pelsavia.app.viewmodel.news.items.NewsItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsViewModelTest {
    private val rig = HomeNewsAndSupportRig()
    private val viewModel = rig.prepare(NewsViewModel(GetNewsUseCase(rig.homeRepo, rig.newsTotalMapper)))

    @After
    fun tearDown() = rig.stop()

    /**
     * Defaults to loadNews. The lambda lets a test load through filterClicked or sortChosen and
     * still wait for the list that action produces.
     */
    private fun load(action: () -> Unit = viewModel::loadNews) = rig.next(viewModel.itemsLiveData, action)

    @Test
    fun theFirstPageListsNewestFirstAndAShortPageEndsThePaging() {
        val items = load()

        // The server holds five news: a page under ten is the last, so no "load more" button.
        assertEquals(5, items.count { it is NewsItem })
        assertFalse(items.any { it is ActionButtonItem })
        assertTrue(viewModel.isLastPage)
        // Newest first gives ids 4, 1, 2, 3, 5 for the server's five news.
        assertEquals(listOf(4, 1, 2, 3, 5), viewModel.news.map { it.id })
        // The groups come with the first page, none chosen.
        assertEquals(listOf("1", "2", "3"), viewModel.filters.map { it.id })
        assertTrue(viewModel.filters.none { it.checked })
    }

    @Test
    fun aGroupNarrowsTheListAndAllWidensItAgain() {
        load()

        load { viewModel.filterClicked(NewsGroupDom("3", "Советы стилиста")) }
        assertTrue(viewModel.filters.single { it.id == "3" }.checked)
        assertTrue(viewModel.news.isNotEmpty())
        // Only news of group "3" are left once that group is checked.
        assertTrue(viewModel.news.all { it.group.id == "3" })

        // "Все" unchecks every group and the whole list comes back.
        load { viewModel.filterClicked(NewsGroupDom.ALL) }
        assertTrue(viewModel.filters.none { it.checked })
        assertEquals(5, viewModel.news.size)
    }

    @Test
    fun sortingByPopularityOrdersByViewsAndForgetsTheGroups() {
        load()
        load { viewModel.filterClicked(NewsGroupDom("1", "Акции")) }

        // Popularity is chosen while group "1" is still checked.
        load { viewModel.sortChosen(NewsSort.POPULAR.value) }

        assertTrue(viewModel.filters.none { it.checked })
        assertEquals(5, viewModel.news.size)
        // Ids 3, 1, 5, 2, 4 are the same five news ordered by views. The size of 5 and no checked
        // filter show that the group choice was dropped.
        assertEquals(listOf(3, 1, 5, 2, 4), viewModel.news.map { it.id })
    }
}
