/*
 * Loads one detailed news item, by number or by string key, and publishes it to observers, while
 * also driving an advertising bottom sheet and navigation events. Both loaders follow the same
 * path: show loading, collect the use case flow through delayedRetry, hide loading on every
 * emission, then send failures to processError or post the news value. Success results may carry
 * error messages, which are raised as top alerts before the news is posted. The bottom sheet is
 * driven by three Compose states: the chosen ad, a show flag and a hide flag.
 */
package com.pelsavia.app.viewmodel.news_detailed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.domain.usecases.news.GetNewsDetailedByIdUseCase
import com.pelsavia.app.domain.usecases.news.GetNewsDetailedByKeyUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.home.AdvertisingDom
import com.pelsavia.app.models.news.NewsDetailedDom
import com.pelsavia.app.view.home.AdBannerBottomSheetActions
import com.pelsavia.app.view.news_detailed.NewsDetailedFragmentDirections
import com.pelsavia.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class NewsDetailedViewModel @Inject constructor(
    private val getNewsDetailedByIdUseCase: GetNewsDetailedByIdUseCase,
    private val getNewsDetailedByKeyUseCase: GetNewsDetailedByKeyUseCase,
) : BaseViewModel(), AdBannerBottomSheetActions {

    // region liveDatas
    private val _newsDetailedMutableLiveData = MutableLiveData<NewsDetailedDom>()

    /**
     * Observers get a read-only view, so only the loaders below can change the news value.
     */
    val newsDetailedLiveData: LiveData<NewsDetailedDom>
        get() = _newsDetailedMutableLiveData
    // endregion liveDatas

    // region variables
    private val _showBottomSheetState = mutableStateOf(false)
    override val showBottomSheetState: MutableState<Boolean> = _showBottomSheetState

    override val advertisingState: MutableState<AdvertisingDom?> = mutableStateOf(null)

    private val _hideBottomSheetState = mutableStateOf(true)
    override val hideBottomSheetState: MutableState<Boolean> = _hideBottomSheetState
    // endregion variables

    // region bottom menu
    override fun onDismissedBottomSheet() {
        // The show flag is cleared before drop sets the hide flag, so dismissal always leaves the
        // sheet both not shown and marked hidden.
        viewModelScope.launch {
            _showBottomSheetState.value = false
            drop()
        }
    }

    private fun drop() {
        viewModelScope.launch {
            _hideBottomSheetState.value = true
        }
    }

    /**
     * The ad is stored before the show flag flips, so the sheet already has its content when it
     * opens.
     */
    fun onAdImageClick(advertisingDom: AdvertisingDom) {
        advertisingState.value = advertisingDom
        _showBottomSheetState.value = true
    }
    // endregion bottom menu

    fun loadNewsDetailedById(id: Int) {
        launchInVMScope {
            showLoading()
            // hideLoading runs for every emitted result, so a retried flow that emits several
            // results clears the loader each time.
            getNewsDetailedByIdUseCase(id)
                .delayedRetry()
                .collect { newsDetailedResult ->
                    if (!newsDetailedResult.isSuccess()) {
                        hideLoading()
                        processError(newsDetailedResult.asFailure())
                    } else {
                        hideLoading()
                        // An empty success still hides the loader but leaves the current news
                        // value unchanged.
                        if (newsDetailedResult.asSuccess() is Result.Success.Empty) {
                            // An empty success carries no news, so there is nothing to show
                            return@collect
                        } else {
                            val success = newsDetailedResult.asSuccess()
                            // Error messages attached to a successful result are shown as a top alert
                            if (success.messages?.state is ErrorMessagesDom) {
                                // When messageErrorAnalysis returns null, no alert is emitted and
                                // the news is still posted.
                                messageErrorAnalysis(success.messages?.state as ErrorMessagesDom)?.let {
                                    alertsTopSharedFlow.emit(it)
                                }
                            }

                            // postValue may be called from any thread, but if several values
                            // arrive before the main thread runs, observers see only the last one.
                            _newsDetailedMutableLiveData.postValue(
                                success.value
                            )
                        }
                    }
                }
        }
    }

    /**
     * Same flow as the numeric loader, but the news is looked up by a string key.
     */
    fun loadNewsDetailedByKey(id: String) {
        launchInVMScope {
            showLoading()
            getNewsDetailedByKeyUseCase(id)
                .delayedRetry()
                .collect { newsDetailedResult ->
                    if (!newsDetailedResult.isSuccess()) {
                        hideLoading()
                        processError(newsDetailedResult.asFailure())
                    } else {
                        hideLoading()
                        if (newsDetailedResult.asSuccess() is Result.Success.Empty) {
                            // An empty success carries no news, so there is nothing to show
                            return@collect
                        } else {
                            val success = newsDetailedResult.asSuccess()
                            // Error messages attached to a successful result are shown as a top alert
                            if (success.messages?.state is ErrorMessagesDom) {
                                messageErrorAnalysis(success.messages?.state as ErrorMessagesDom)?.let {
                                    alertsTopSharedFlow.emit(it)
                                }
                            }

                            _newsDetailedMutableLiveData.postValue(
                                success.value
                            )
                        }
                    }
                }
        }
    }

    fun newsClicked(newsId: String) {
        // The string must parse as an integer, or toInt throws. For example, "15" navigates to a
        // new instance of this screen with "15", while "0" does nothing.
        if (newsId.toInt() != 0) {
            emit(NewsDetailedFragmentDirections.actionNewsDetailedFragmentSelf(newsId))
        }
    }

    /**
     * Navigates from the news screen to the subscription screen with no arguments.
     */
    fun emailClicked() {
        emit(
            NewsDetailedFragmentDirections.actionNewsDetailedFragmentToSubscriptionFragment()
        )
    }
}
