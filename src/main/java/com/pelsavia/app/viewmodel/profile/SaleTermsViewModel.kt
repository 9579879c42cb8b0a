/*
 * Loads one info page through the use case and exposes its rendered content and title as LiveData
 * for the screen. The companion factory passes the page id into the assisted constructor, and
 * nothing loads until setup is called. Each collected result either goes to error handling, is
 * ignored when empty, or is posted as a three-item list plus the title. Message errors carried by
 * a successful result are also sent to the top alerts flow, and the page still renders.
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
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class SaleTermsViewModel @AssistedInject constructor(
    @Assisted private val infoPage: String,
    /**
     * UseCase'ы
     */
    private val contactsUseCase: InfoPageUseCase
) : BaseViewModel() {
    private var _listingLiveData: MutableLiveData<List<Group>> = MutableLiveData()
    val listingLiveData: LiveData<List<Group>>
        get() = _listingLiveData
    private var _titleLiveData: MutableLiveData<String> = MutableLiveData()
    val titleLiveData: LiveData<String>
        get() = _titleLiveData

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            infoPageId: String
        ): SaleTermsViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            infoPageId: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is unchecked: a SaleTermsViewModel is returned whatever modelClass is
            // requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(
                infoPageId
            ) as T
        }
    }

    fun setup() {
        launchInVMScope {
            showLoading()
            // An empty id falls back to "sale_terms", so create("") loads that page. Loading is
            // hidden before any branch, so it also ends on failure or an empty result.
            contactsUseCase(infoPage.ifEmpty { "sale_terms" }).delayedRetry().collect { result ->
                hideLoading()
                if (!result.isSuccess()) {
                    processError(error = result.asFailure())
                    return@collect
                }
                val data = result.asSuccess()
                // Checked before reading data.value, because an empty success has no page to read.
                if (data is Result.Success.Empty) {
                    // An empty success carries no page, so there is nothing to render
                    return@collect
                }
                // This alert does not stop rendering: the page below is still posted after the
                // message is emitted.
                if (data.messages?.state is ErrorMessagesDom) {
                    val detail = messageErrorAnalysis(data.messages?.state as ErrorMessagesDom)
                    detail?.also {
                        alertsTopSharedFlow.emit(it)
                    }
                }
                val dom = data.value
                launch {
                    _listingLiveData.postValue(generationContent(dom))
                    _titleLiveData.postValue(dom.title)
                }
            }
        }
    }

    /**
     * Генерация контента по модели
     */
    private fun generationContent(dom: InfoPageDom): List<Group> = mutableListOf<Group>().apply {
        // The list always has three items: a 16 spacer, the HTML body, then a 32 spacer.
        add(VerticalSpaceTypeTwoItem(16))
        add(HtmlItem(html = dom.html))
        add(VerticalSpaceTypeTwoItem(32))
    }
}
