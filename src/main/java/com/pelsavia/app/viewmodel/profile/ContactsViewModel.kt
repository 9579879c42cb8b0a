/*
 * Loads the "contacts" info page through the use case with delayed retries and exposes its
 * rendered list items and title as LiveData. setup() shows loading, collects each result, sends
 * failures to processError, emits alerts for error messages inside a successful page, then posts
 * the content. The content is an HTML item between spacers, followed by help-support items whose
 * callback emits the contacts-to-feedback direction.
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
import com.pelsavia.app.view.profile.ContactsFragmentDirections
import com.pelsavia.app.viewmodel.other.getHelpItemsSupport
import com.pelsavia.app.viewmodel.profile.items.HtmlItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group

import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

class ContactsViewModel @AssistedInject constructor(private val contactsUseCase: InfoPageUseCase) :
    BaseViewModel() {

    private val _listingLiveData = MutableLiveData<List<Group>>()
    val listingLiveData: LiveData<List<Group>> = _listingLiveData

    private val _titleLiveData = MutableLiveData<String>()
    val titleLiveData: LiveData<String> = _titleLiveData

    /**
     * Loading is hidden on every emission before branching, so the indicator also clears for
     * failures.
     */
    fun setup() {
        launchInVMScope {
            showLoading()
            contactsUseCase("contacts").delayedRetry().collect {
                hideLoading()

                if (!it.isSuccess) {
                    processError(it.asFailure())
                } else {
                    if (it.asSuccess() is Result.Success.Empty) {
                        // An empty success carries no page, so there is nothing to render
                        return@collect
                    }

                    // Error messages carried by a successful page raise alerts, but the page is
                    // still rendered afterwards.
                    if (it.asSuccess<InfoPageDom>().messages?.state is ErrorMessagesDom) {
                        messageErrorAnalysis(it.asSuccess<InfoPageDom>().messages?.state as ErrorMessagesDom)?.also {
                            alertsTopSharedFlow.emit(it)
                        }
                    }

                    launch {
                        // postValue hands the values to the main thread, so this child coroutine
                        // may run on any dispatcher.
                        _listingLiveData.postValue(generationContent(it.asSuccess().value))
                        _titleLiveData.postValue(it.asSuccess().value.title)
                    }
                }
            }
        }
    }

    /**
     * Builds, in order: 16 spacer, the page HTML, 8 spacer, the help-support items, then 32
     * spacer.
     */
    private fun generationContent(infoPageDom: InfoPageDom) = arrayListOf<Group>().apply {
        add(VerticalSpaceTypeTwoItem(16))
        add(HtmlItem(html = infoPageDom.html))
        add(VerticalSpaceTypeTwoItem(8))

        addAll(getHelpItemsSupport {
            emit(ContactsFragmentDirections.actionContactsFragmentToFeedbackFragment())
        })

        add(VerticalSpaceTypeTwoItem(32))
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(): ContactsViewModel
    }

    companion object {
        fun provideFactory(assistedFactory: AssistedFactory): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // modelClass is not checked; every request returns a new ContactsViewModel cast to
                // T.
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create() as T
            }
    }
}
