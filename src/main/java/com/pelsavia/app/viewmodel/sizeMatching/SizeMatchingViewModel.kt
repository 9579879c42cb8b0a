/*
 * Loads size-matching records once at creation, splits them by gender and exposes the list for the
 * chosen category. From init, fetchSizes shows loading and collects the use case's flow with
 * delayedRetry applied. Failures go to processError; successes may raise a top alert from attached
 * messages, then replace the stored list. updateGenderLists reads that stored value, so it must
 * run after the list is assigned. The sizes flow combines the category with both gender lists, so
 * it follows both a category change and a refresh.
 */
package com.pelsavia.app.viewmodel.sizeMatching

import androidx.lifecycle.viewModelScope

import com.pelsavia.app.domain.usecases.sizeMatching.SizeMatchingUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.remote.models.responses.size_matching.SizeMatching
import com.pelsavia.base.BaseViewModel

import javax.inject.Inject

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class SizeMatchingViewModel @Inject constructor(
    private val sizeMatchingUseCase: SizeMatchingUseCase
) : BaseViewModel() {

    private val _sizesMatching = MutableStateFlow<List<SizeMatching>>(emptyList())
    val sizesMatching: StateFlow<List<SizeMatching>> = _sizesMatching.asStateFlow()

    private val _category = MutableStateFlow(Category.Female)
    val category = _category.asStateFlow()

    private val _femaleSizes = MutableStateFlow<List<SizeMatching>>(emptyList())
    private val _maleSizes = MutableStateFlow<List<SizeMatching>>(emptyList())

    /**
     * Eager sharing in viewModelScope keeps this value current even with no collectors, so
     * switching to Male re-emits the male list without fetching again.
     */
    val sizes = combine(_category, _femaleSizes, _maleSizes) { category, female, male ->
        when (category) {
            Category.Female -> female
            Category.Male -> male
        }
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        fetchSizes()
    }

    fun onCategoryClicked(category: Category) {
        _category.value = category
    }

    private fun fetchSizes() {
        launchInVMScope {

            showLoading()

            val result = sizeMatchingUseCase.invoke().delayedRetry()

            // Each emission of the retried flow is handled here, and loading is hidden on both
            // branches.
            result.collect { sizeMatchingApiResult ->
                if (!sizeMatchingApiResult.isSuccess()) {
                    hideLoading()
                    processError(sizeMatchingApiResult.asFailure())
                } else {
                    hideLoading()
                    // Empty successes carry no messages to analyse
                    if (sizeMatchingApiResult.asSuccess() !is Result.Success.Empty) {
                        // Attached messages raise an alert only when their state is an
                        // ErrorMessagesDom and messageErrorAnalysis returns a non-null tuple.
                        sizeMatchingApiResult.asSuccess().messages?.state?.also { errorMessagesDom ->
                            if (errorMessagesDom is ErrorMessagesDom) {
                                messageErrorAnalysis(errorMessagesDom)
                                    ?.also { tuple -> alertsTopSharedFlow.emit(tuple) }
                            }
                        }
                    }
                    // A success that yields no value stores an empty list, which also empties both
                    // gender lists.
                    _sizesMatching.value = sizeMatchingApiResult.getIfSuccess() ?: emptyList()
                    updateGenderLists()
                }
            }
        }
    }

    /**
     * Records whose gender equals neither category title land in neither list.
     */
    private fun updateGenderLists() {
        _femaleSizes.value = _sizesMatching.value.filter { it.gender == Category.Female.title }
        _maleSizes.value = _sizesMatching.value.filter { it.gender == Category.Male.title }
    }

    /**
     * Each title is the exact string compared with a record's gender.
     */
    enum class Category(val title: String) {
        Female("Женщинам"),
        Male("Мужчинам"),
    }
}
