/*
 * Loads the info page under the "recommendation" key, retrying with a delay. It turns the page
 * into a padded list of groupie items and a title. setup runs the load in the view-model scope and
 * shows loading until each emission arrives. Failures go to processError, and error messages
 * inside a successful result become top alerts. An empty success leaves the screen unchanged. The
 * content comes from generationContent and is posted to two LiveData fields. Instances are built
 * through a Dagger assisted factory wrapped in a ViewModelProvider.Factory.
 */
package com.pelsavia.app.viewmodel.recommendation_technology_rules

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

/**
 * @property contactsUseCase - [InfoPageUseCase].
 */
class RecommendationTechnologyRulesViewModel @AssistedInject constructor(
    private val contactsUseCase: InfoPageUseCase
) : BaseViewModel() {

    /**
     * Written with postValue from the coroutine below and exposed read-only through
     * listingLiveData.
     */
    private val _listingLiveData = MutableLiveData<List<Group>>()
    val listingLiveData: LiveData<List<Group>>
        get() = _listingLiveData

    private val _titleLiveData = MutableLiveData<String>()
    val titleLiveData: LiveData<String>
        get() = _titleLiveData

    fun setup() {
        launchInVMScope {
            showLoading()

            contactsUseCase
                .invoke("recommendation")
                .delayedRetry()
                .collect {
                    hideLoading()

                    // A failure goes to processError and ends only this emission; later emissions
                    // from the flow are still collected.
                    if (!it.isSuccess) {
                        processError(it.asFailure())

                        return@collect
                    }

                    val resultSuccess = it.asSuccess()

                    val hoursMapping = when (resultSuccess) {
                        // An empty success carries no page, so there is nothing to render
                        is Result.Success.Empty -> return@collect

                        else -> {
                            // A successful result can still carry a message state. Only an
                            // ErrorMessagesDom produces an alert, and only when
                            // messageErrorAnalysis returns params for it.
                            resultSuccess.messages?.state?.let { messagesState ->
                                if (messagesState is ErrorMessagesDom) {
                                    messageErrorAnalysis(
                                        state = messagesState
                                    )?.let { alertParams ->
                                        alertsTopSharedFlow.emit(alertParams)
                                    }
                                }
                            }

                            resultSuccess.value
                        }
                    }

                    // Posts the built list first and then the page title. Both use postValue, so
                    // the values reach observers on the main thread.
                    launch {
                        _listingLiveData.postValue(
                            generationContent(
                                hoursMapping
                            )
                        )

                        _titleLiveData.postValue(hoursMapping.title)
                    }
                }
        }
    }

    /**
     * generationContent
     *
     * @param dom - [InfoPageDom]
     *
     * @return [MutableList]<[Group]>
     */
    private fun generationContent(
        dom: InfoPageDom
    ): MutableList<Group> {
        // Order is fixed: a 16 spacer, then the HTML body, then a 32 spacer, giving three items
        // from top to bottom.
        val content = mutableListOf<Group>()

        content.add(
            VerticalSpaceTypeTwoItem(
                16
            )
        )

        content.add(
            HtmlItem(html = dom.html)
        )

        content.add(
            VerticalSpaceTypeTwoItem(
                32
            )
        )

        return content
    }


    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(): RecommendationTechnologyRulesViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            // The cast is unchecked, so whatever modelClass is requested, this factory returns a
            // RecommendationTechnologyRulesViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val model = assistedFactory.create()

                return model as T
            }
        }
    }
}
