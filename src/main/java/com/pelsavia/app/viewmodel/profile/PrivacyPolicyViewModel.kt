/*
 * Loads the privacy policy page through the info-page use case and exposes it as a list of Groupie
 * groups plus a title for the screen to observe. Calling setup shows loading, collects the use
 * case flow after delayedRetry, hides loading for each result and sends failures to processError.
 * Non-empty successes may first raise a top alert from attached error messages, then post the
 * built list and the title. The assisted factory and provideFactory let a ViewModelProvider create
 * the instance.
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

class PrivacyPolicyViewModel @AssistedInject constructor(
    private val contactsUseCase: InfoPageUseCase
) : BaseViewModel() {
    private val _listingLiveData = MutableLiveData<List<Group>>()
    val listingLiveData: LiveData<List<Group>>
        get() = _listingLiveData

    private val _titleLiveData = MutableLiveData<String>()
    val titleLiveData: LiveData<String>
        get() = _titleLiveData

    fun setup() {
        launchInVMScope {
            showLoading()

            // The "privacy_policy" key selects the page, and each emission is handled on its own,
            // so a later success replaces the posted list and title.
            contactsUseCase.invoke("privacy_policy").delayedRetry().collect { result ->
                if (!result.isSuccess) {
                    hideLoading()
                    processError(result.asFailure())
                    return@collect
                }

                hideLoading()

                when (val success = result.asSuccess()) {
                    is Result.Success.Empty -> {
                        // An empty success carries no page, so there is nothing to render
                    }

                    else -> {
                        // A successful page can still carry error messages; an alert is emitted
                        // only when messageErrorAnalysis returns non-null, and the page is
                        // rendered either way.
                        when (val state = success.messages?.state) {
                            is ErrorMessagesDom -> {
                                messageErrorAnalysis(state)?.let { alertsTopSharedFlow.emit(it) }
                            }

                            else -> {
                            }
                        }

                        val content = success.value
                        launch {
                            _listingLiveData.postValue(generationContent(content))
                            _titleLiveData.postValue(content.title)
                        }
                    }
                }
            }
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(): PrivacyPolicyViewModel
    }

    /**
     * Builds the screen top to bottom: a 16 spacer, the HTML body, then a 32 spacer.
     */
    private fun generationContent(content: InfoPageDom): MutableList<Group> = mutableListOf<Group>().apply {
        add(VerticalSpaceTypeTwoItem(16))
        add(HtmlItem(html = content.html))
        add(VerticalSpaceTypeTwoItem(32))
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // modelClass is not checked, so the new PrivacyPolicyViewModel is cast to whatever T
            // is requested.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create() as T
            }
        }
    }
}
