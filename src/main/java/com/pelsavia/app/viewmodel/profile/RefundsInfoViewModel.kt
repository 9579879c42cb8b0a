/*
 * Loads an info page for the "order_return" key and exposes it as a list of Groupie groups plus a
 * title. setup collects from the use case inside the view model scope and toggles the loading
 * indicator. Failures go to processError, and server messages go to the top alert flow. Each
 * successful emission becomes a spacer, HTML, spacer list, posted with the page title. Instances
 * come from the assisted factory wrapped by provideFactory.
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

class RefundsInfoViewModel @AssistedInject constructor(
    private val contactsUseCase: InfoPageUseCase
) : BaseViewModel() {
    private val _listingLiveData = MutableLiveData<List<Group>>()
    val listingLiveData: LiveData<List<Group>> get() = _listingLiveData

    private val _titleLiveData = MutableLiveData<String>()
    val titleLiveData: LiveData<String> get() = _titleLiveData

    val downloadFileLiveData = MutableLiveData<Boolean>()

    fun setup() {
        launchInVMScope {
            showLoading()
            // Loading is shown once before collection but hidden on every emission, so after the
            // first emission the indicator stays hidden.
            contactsUseCase("order_return").delayedRetry().collect { result ->
                hideLoading()
                if (!result.isSuccess()) {
                    processError(result.asFailure())
                    return@collect
                }
                // An empty success leaves this null, so the list still gets both spacers and an
                // HtmlItem with null html, and the title becomes "".
                val metaContent: InfoPageDom?
                if (result.asSuccess() is Result.Success.Empty) {
                    metaContent = null
                } else {
                    val success = result.asSuccess()
                    // Server-side error messages attached to a successful response are shown as a top alert
                    val state = success.messages?.state
                    if (state is ErrorMessagesDom) {
                        // Only a non-null analysis result is emitted, and the page content is
                        // still posted afterwards.
                        val params = messageErrorAnalysis(state)
                        if (params != null) {
                            alertsTopSharedFlow.emit(params)
                        }
                    }
                    metaContent = success.value
                }
                // postValue queues each update onto the main thread, so posting works whichever
                // thread this child coroutine runs on.
                launch {
                    _listingLiveData.postValue(
                        generationContent(
                            html = metaContent?.html,
                        )
                    )
                    _titleLiveData.postValue(metaContent?.title ?: "")
                }
            }
        }
    }

    /**
     * setup passes only html, so url keeps its default null.
     */
    private fun generationContent(
        url: String? = null,
        html: String? = null
    ): List<Group> = mutableListOf<Group>().apply {
        VerticalSpaceTypeTwoItem(16).also(::add)
        HtmlItem(url, html).also(::add)
        VerticalSpaceTypeTwoItem(32).also(::add)
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(): RefundsInfoViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // modelClass is ignored, and every call returns a new instance from the assisted
            // factory.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create() as T
            }
        }
    }
}
