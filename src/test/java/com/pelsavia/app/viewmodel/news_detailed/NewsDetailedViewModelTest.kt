/*
 * Checks that NewsDetailedViewModel opens an article both by numeric id and by string key, using
 * two use cases that share one repository and mapper. It also checks that an unknown id ends in an
 * alert. Successful loads are read with rig.next on the detailed LiveData; the failure case polls
 * the rig's alert list instead.
 */
package com.pelsavia.app.viewmodel.news_detailed

import com.pelsavia.app.domain.usecases.news.GetNewsDetailedByIdUseCase
import com.pelsavia.app.domain.usecases.news.GetNewsDetailedByKeyUseCase
import com.pelsavia.app.viewmodel.HomeNewsAndSupportRig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsDetailedViewModelTest {
    private val rig = HomeNewsAndSupportRig()
    private val viewModel = rig.prepare(
        NewsDetailedViewModel(
            GetNewsDetailedByIdUseCase(rig.homeRepo, rig.newsDetailedMapper),
            GetNewsDetailedByKeyUseCase(rig.homeRepo, rig.newsDetailedMapper)
        )
    )

    @After
    fun tearDown() = rig.stop()

    @Test
    fun anArticleOpensByItsIdOrByItsKeyWithTheRelatedNewsOfItsGroup() {
        val byId = rig.next(viewModel.newsDetailedLiveData) { viewModel.loadNewsDetailedById(3) }
        assertEquals("Как выбрать джинсы по фигуре", byId.title)
        // Article 3's related list holds only id 5, the other news of its group.
        assertEquals(listOf(5), byId.relatedNews.map { it.id })
        assertTrue(byId.text.isNotEmpty())

        val byKey = rig.next(viewModel.newsDetailedLiveData) { viewModel.loadNewsDetailedByKey("summer-sale") }
        assertEquals("Летняя распродажа: скидки до 30%", byKey.title)
    }

    @Test
    fun anUnknownArticleShowsTheServersErrorAndNothingElse() {
        // No rig.next here, because a failed load posts nothing. The test waits on the alert list,
        // then checks the LiveData is still null, which shows no article was emitted.
        viewModel.loadNewsDetailedById(404)
        rig.waitUntil("the error alert") { rig.alerts.isNotEmpty() }
        assertNull(viewModel.newsDetailedLiveData.value)
    }
}
