/*
 * Loads the info page for the "bonus_card" key and exposes it as a screen title plus a list of
 * Groupie groups in LiveData. setup collects the use case's flow with delayedRetry applied. On
 * each emission it hides loading, sends failures to processError, emits any alert from a message
 * state, and posts the built list and title. An assisted factory wrapped by provideFactory lets
 * ViewModelProvider create the view model.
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

class BonusProgramViewModel @AssistedInject constructor(
    private val contactsUseCase: InfoPageUseCase,
) : BaseViewModel() {

    private val _listingLiveData = MutableLiveData<List<Group>>()
    val listingLiveData: LiveData<List<Group>>
        get() = _listingLiveData

    private val _titleLiveData = MutableLiveData<String>()
    val titleLiveData: LiveData<String>
        get() = _titleLiveData

    /**
     * Nothing is posted until this is called. Each call starts a separate collection and shows
     * loading again.
     */
    fun setup() {
        launchInVMScope {
            showLoading()
            contactsUseCase("bonus_card")
                .delayedRetry()
                .collect { result ->
                    hideLoading()
                    // Loading is hidden before the success check, so failed emissions also clear
                    // it.
                    if (!result.isSuccess()) {
                        processError(result.asFailure())
                        return@collect
                    }
                    val data = result.asSuccess()
                    // An empty success has no value; this emission is skipped
                    val page: InfoPageDom = if (data is Result.Success.Empty) {
                        return@collect
                    } else {
                        (data.messages?.state as? ErrorMessagesDom)?.let { state ->
                            messageErrorAnalysis(state)?.let {
                                // A successful result can still carry an ErrorMessagesDom state;
                                // the derived alert is emitted before the page is posted.
                                alertsTopSharedFlow.emit(it)
                            }
                        }
                        data.value
                    }
                    page.run {
                        launch {
                            // postValue may be called from any thread. Values posted before the
                            // main thread delivers them collapse to the latest one.
                            _listingLiveData.postValue(generationContent(this@run))
                            _titleLiveData.postValue(this@run.title)
                        }
                    }
                }
        }
    }

    /**
     * Builds three groups in fixed order: a 16 spacer, the page HTML, then a 32 spacer.
     */
    private fun generationContent(data: InfoPageDom): List<Group> {
        val result: MutableList<Group> = mutableListOf()

        result += VerticalSpaceTypeTwoItem(16)
        result += HtmlItem(html = data.html)

        result += VerticalSpaceTypeTwoItem(32)
        return result
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(): BonusProgramViewModel
    }

    companion object {
        fun provideFactory(assistedFactory: AssistedFactory): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // The cast succeeds for any requested class, so this factory should only be asked
                // for BonusProgramViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>) =
                    assistedFactory.create() as T
            }
    }
}
