/*
 * Runs a paged news list screen with an advertising bottom sheet. loadNews builds a request from
 * page, sort and checked filters, collects the use case's results with retry, merges them into
 * news, and then calls createItems to rebuild the Groupie item list posted to itemsLiveData.
 * Filter and sort changes go through refreshPage, which resets paging to page 1, while the
 * load-more button moves to the next page. Ad image clicks in news items fill advertisingState and
 * open the sheet, and onDismissedBottomSheet closes it.
 */
package com.pelsavia.app.viewmodel.news

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.domain.usecases.news.GetNewsUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.home.AdvertisingDom
import com.pelsavia.app.models.news.NewsDom
import com.pelsavia.app.models.news.NewsGroupDom
import com.pelsavia.app.models.news.NewsSort
import com.pelsavia.app.models.news.NewsTotalDom
import com.pelsavia.app.remote.network.api.IHomeService
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.home.AdBannerBottomSheetActions
import com.pelsavia.app.view.news.NewsFragmentDirections
import com.pelsavia.app.viewmodel.bonus_card.items.ActionButtonItem
import com.pelsavia.app.viewmodel.news.items.NewsFiltersSortItem
import com.pelsavia.app.viewmodel.news.items.NewsFooterItem
import com.pelsavia.app.viewmodel.news.items.NewsItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import javax.inject.Inject
import kotlinx.coroutines.launch

class NewsViewModel @Inject constructor(
    private val getNewsUseCase: GetNewsUseCase
) : BaseViewModel(), AdBannerBottomSheetActions {
    /**
     * Receives a complete rebuilt list on every createItems call, never a diff.
     */
    private val _itemsMutableLiveDate: MutableLiveData<List<Group>> = MutableLiveData()
    val itemsLiveData: LiveData<List<Group>> = _itemsMutableLiveDate

    private val _advertisingData: MutableLiveData<AdvertisingDom?> = MutableLiveData()
    val advertisingData: LiveData<AdvertisingDom?> = _advertisingData

    private val _showBottomSheetState = mutableStateOf(false)
    override val showBottomSheetState: MutableState<Boolean> = _showBottomSheetState

    override val advertisingState: MutableState<AdvertisingDom?> = mutableStateOf(null)

    private val _hideBottomSheetState = mutableStateOf(true)
    override val hideBottomSheetState: MutableState<Boolean> = _hideBottomSheetState

    /**
     * Clears the show flag first, then drop sets the hide flag in its own coroutine.
     */
    override fun onDismissedBottomSheet() {
        viewModelScope.launch {
            _showBottomSheetState.value = false
            drop()
        }
    }

    private var sort: NewsSort = NewsSort.NEW
    /**
     * Filled once from the first response that finds it empty. filterClicked flips the checked
     * flags in place, so the same objects survive between pages.
     */
    internal val filters = mutableListOf<NewsGroupDom>()
    private fun drop() {
        viewModelScope.launch {
            _hideBottomSheetState.value = true
        }
    }

    internal val news = mutableListOf<NewsDom>()
    internal var isLastPage = false
    /**
     * One-based. A value of 1 means the next result replaces news instead of appending to it.
     */
    internal var page = 1
    internal fun loadMoreClicked() {
        if (!isLastPage) {
            page++
            loadNews()
        }
    }

    fun loadNews() {
        launchInVMScope {
            showLoading()
            // No checked group sends null. For example, with A checked and B unchecked, the
            // request sends listOf(A.id).
            val groups = if (filters.none { it.checked }) {
                null
            } else {
                filters.filter { it.checked }.map { it.id }
            }
            val params = GetNewsUseCase.Companion.Params(
                page, sort.value, groups
            )
            // Every emission hides the loader. A failure goes to processError and leaves news and
            // items as they were.
            getNewsUseCase(params).delayedRetry().collect { result ->
                hideLoading()
                if (!result.isSuccess()) {
                    processError(result.asFailure())
                    return@collect
                }

                val data: NewsTotalDom
                if (result.asSuccess() is Result.Success.Empty) {
                    // an empty success carries no payload of its own, so no further news is shown
                    isLastPage = true
                    // An empty first page must still wipe stale results from a previous filter or
                    // sort.
                    if (page == 1) {
                        news.clear()
                    }
                    createItems()
                    return@collect
                } else {
                    val state = result.asSuccess()
                    // Server messages riding on a success become a top alert, but the payload is
                    // still applied below.
                    if (state.messages?.state is ErrorMessagesDom) {
                        messageErrorAnalysis(state.messages?.state as ErrorMessagesDom)
                            ?.let { params -> alertsTopSharedFlow.emit(params) }
                    }
                    data = state.value
                }

                // A short page marks the end, so createItems drops the load-more button. A full
                // page keeps paging open, and the next request may come back empty.
                if (data.news.size < IHomeService.PAGE_SIZE) {
                    isLastPage = true
                }
                if (page == 1) {
                    news.clear()
                }
                // Filters are only seeded while empty, so user selections are not overwritten by
                // later pages.
                if (filters.isEmpty()) {
                    filters.addAll(data.newsGroups)
                }
                news.addAll(data.news)

                createItems()
            }
        }
    }

    /**
     * Builds the list in this order: the sort/filter header, each news item followed by a 16
     * spacer, another spacer, the load-more button and a 32 spacer while more pages remain, and
     * the footer. postValue lets this run off the main thread.
     */
    internal fun createItems() {
        val deliveryItems = mutableListOf<Group>()
        deliveryItems.add(
            NewsFiltersSortItem(
                currentSort = sort,
                filters = filters,
                sortClicked = ::sortClicked,
                filterClicked = ::filterClicked,
            )
        )
        news.forEach { news ->
            deliveryItems.add(
                NewsItem(news, listener = { newsId ->
                    newsClicked(newsId, false)
                }, onAdImageClick = {
                    advertisingState.value = it
                    _showBottomSheetState.value = true
                })
            )
            deliveryItems.add(VerticalSpaceItem(16))
        }
        deliveryItems.add(VerticalSpaceItem(16))
        if (!isLastPage) {
            deliveryItems.add(
                ActionButtonItem(
                    "Загрузить еще",
                    0,
                    listener = {
                        loadMoreClicked()
                    })
            )
            deliveryItems.add(
                VerticalSpaceItem(32)
            )
        }
        deliveryItems.add(
            NewsFooterItem(
                listener = {
                    emailClicked()
                }
            )
        )
        _itemsMutableLiveDate.postValue(deliveryItems)
    }

    internal fun sortClicked(newsSort: NewsSort) {
        emit(
            NewsFragmentDirections.actionNewsFragmentToNewsSortBottomSheetDialogFragment(
                newsSort.value
            )
        )
    }

    internal fun filterClicked(newsGroup: NewsGroupDom) {
        // The "-1" group acts as "all" and unchecks everything. Any other id must already be in
        // filters, and its checked flag is toggled.
        if (newsGroup.id == "-1") {
            filters.forEach { it.checked = false }
        } else {
            filters.first { it.id == newsGroup.id }.checked =
                !filters.first { it.id == newsGroup.id }.checked
        }
        refreshPage()
    }

    private fun refreshPage() {
        // Resetting both fields before reloading makes the next result replace the list and
        // re-enables paging.
        page = 1
        isLastPage = false
        loadNews()
    }

    fun newsClicked(newsId: String, fromMain: Boolean? = null) {
        emit(
            NewsFragmentDirections.actionNewsFragmentToNewsDetailedFragment(newsId, fromMain ?: false)
        )
    }

    internal fun emailClicked() {
        emit(
            NewsFragmentDirections.actionNewsFragmentToSubscriptionFragment()
        )
    }

    fun sortChosen(sortId: String) {
        // Clearing filters makes the next response reseed them unchecked, so a sort change also
        // drops the filter selection.
        filters.clear()
        if (sortId == NewsSort.NEW.value) {
            this.sort = NewsSort.NEW
        } else if (sortId == NewsSort.POPULAR.value) {
            this.sort = NewsSort.POPULAR
        }
        // An id matching neither sort keeps the current sort but still reloads page 1.
        refreshPage()
    }
}
