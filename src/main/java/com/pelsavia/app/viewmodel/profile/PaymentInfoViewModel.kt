/*
 * Loads the info page for the "order_payment" key through the injected use case and turns it into
 * a screen title plus a list of Groupie items exposed as LiveData. setup starts the load: it shows
 * a loader, collects the use case's flow with delayedRetry applied, and hides the loader on each
 * emitted result. Failures go to processError and empty successes end that emission. Error-message
 * states also raise top alerts.
 */
package com.pelsavia.app.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.domain.usecases.other.InfoPageUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.profile.InfoPageDom
import com.pelsavia.app.view.base.items.VerticalSpaceTypeTwoItem
import com.pelsavia.app.viewmodel.profile.items.HtmlItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group

import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

class PaymentInfoViewModel @AssistedInject constructor(
    private val contactsUseCase: InfoPageUseCase
) : BaseViewModel() {

    private val _listingLiveData: MutableLiveData<List<Group>> = MutableLiveData()
    val listingLiveData: LiveData<List<Group>> get() = _listingLiveData

    private val _titleLiveData: MutableLiveData<String> = MutableLiveData()
    val titleLiveData: LiveData<String> get() = _titleLiveData

    /**
     * Each call launches a new collection, so calling it twice runs two loads that both post to
     * the same LiveData.
     */
    fun setup() {
        launchInVMScope {
            showLoading()
            contactsUseCase("order_payment")
                .delayedRetry()
                .collect { result ->
                    if (!result.isSuccess()) {
                        // The loader is hidden before the result is checked further, so it is
                        // dismissed even for failures and empty results.
                        hideLoading()
                        processError(result.asFailure())
                        return@collect
                    }
                    hideLoading()
                    if (result.asSuccess() is Result.Success.Empty) {
                        // An empty success carries no page, so there is nothing to render
                        return@collect
                    }
                    val data = result.asSuccess()
                    val dataState = data.messages?.state
                    // Alerts are emitted only for an ErrorMessagesDom state, and only when
                    // messageErrorAnalysis returns a non-null value; the page is still rendered
                    // afterwards.
                    if (dataState is ErrorMessagesDom) {
                        messageErrorAnalysis(dataState)?.let { alerts -> alertsTopSharedFlow.emit(alerts) }
                    }

                    val dom = data.value
                    launch {
                        // postValue is used because it can be called from any thread.
                        _listingLiveData.postValue(generationContent(dom))
                        _titleLiveData.postValue(dom.title)
                    }
                }
        }
    }

    /**
     * Wraps the page HTML between a 16 dp spacer above and a 32 dp spacer below, so the list
     * always has exactly three items.
     */
    private fun generationContent(dom: InfoPageDom): List<Group> {
        val groups: MutableList<Group> = mutableListOf()
        groups.add(VerticalSpaceTypeTwoItem(sizeInDp = 16))
        groups.add(
            HtmlItem(
                html = dom.html
            )
        )
        groups.add(VerticalSpaceTypeTwoItem(sizeInDp = 32))
        return groups
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(): PaymentInfoViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored, so the unchecked cast fails only where the caller uses
                // the result as a different ViewModel type.
                return assistedFactory.create() as T
            }
        }
    }
}
