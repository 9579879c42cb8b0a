/*
 * Loads a list of shops once when created, marks those whose code is in the passed current codes
 * as selected, and lets the user toggle them one by one. Selection lives only in the shops state
 * flow: clicks replace the list, and apply or reset turn it into a filter for the argument's
 * filter category. That filter is sent as a one-time effect for the screen to collect. A toggle
 * made before loading ends is overwritten when the loaded list is assigned.
 */
package com.pelsavia.app.view.filters_sort

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelsavia.app.domain.usecases.orders.GetStoresUseCase
import com.pelsavia.app.models.filters.NewFilterCategoryFilterDom
import com.pelsavia.app.models.filters.content.NewFilterContentItemDom
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@OptIn(ExperimentalStdlibApi::class)
class FilterShopsViewModel @AssistedInject constructor(
    @Assisted private val arguments: FilterShopsFragmentArgs,
    private val getStoresUseCase: GetStoresUseCase,
) : ViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {

        fun create(args: FilterShopsFragmentArgs): FilterShopsViewModel
    }

    data class Shop(
        val code: String,
        val title: String,
        val subtitle: String,
        val isSelected: Boolean,
    )

    private val _shops = MutableStateFlow<List<Shop>>(emptyList())
    val shops = _shops.asStateFlow()

    /**
     * A default Channel has no buffer, so send suspends until a collector receives it, which is
     * why sends are launched in viewModelScope; each effect reaches only one collector.
     */
    private val _effect = Channel<SideEffect>()
    val effect = _effect.receiveAsFlow()

    sealed class SideEffect {
        data class ShopsSelected(val filter: NewFilterCategoryFilterDom) : SideEffect()
    }

    /**
     * When null, no shop starts selected.
     */
    val currentCodes = arguments.currentCodes
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    init {
        viewModelScope.launch {
            _isLoading.value = true
            // Only the first emission of the store flow is used. A null availableCodes is passed
            // through to the use case as null. A failure or an empty result lists no shops.
            _shops.value = getStoresUseCase(arguments.availableCodes?.toList()).first().getOrNull().orEmpty().map{
                Shop(
                    code = it.code,
                    // Store "77777" is shown by its name instead of its description
                    title = if (it.code=="77777") it.name else it.description,
                    subtitle = it.address,
                    isSelected = currentCodes?.contains(it.code) == true
                )
            }
            _isLoading.value = false
        }
    }

    /**
     * Builds a new list instead of mutating, so the StateFlow sees an unequal value and emits it;
     * every shop with the clicked code flips.
     */
    fun onShopClicked(shop: Shop) {
        _shops.value = _shops.value.map {
            if (it.code == shop.code) {
                it.copy(isSelected = !it.isSelected)
            } else {
                it
            }
        }

    }

    /**
     * Uses only selected shops, kept in list order. For example, shops A selected and B unselected
     * give content with one item, id A, checked true. With nothing selected, content is empty, the
     * same as reset.
     */
    fun onApplyClicked() {
        val filter = NewFilterCategoryFilterDom(
            id = arguments.filterCategory.id,
            title = arguments.filterCategory.title,
            content = _shops.value.filter { it.isSelected }.map {
                NewFilterContentItemDom(
                    id = it.code,
                    title = it.title,
                    checked = true,
                    count = -1,
                    disable = false,
                )
            }.toMutableList()
        )
        viewModelScope.launch {
            _effect.send(SideEffect.ShopsSelected(filter))
        }

    }

    /**
     * Clears the selection locally and also emits the empty filter, so the collector handles reset
     * through the same effect as apply.
     */
    fun onResetClicked() {
        _shops.value = _shops.value.map {
            it.copy(isSelected = false)
        }
        val filter = NewFilterCategoryFilterDom(
            id = arguments.filterCategory.id,
            title = arguments.filterCategory.title,
            content = mutableListOf()
        )
        viewModelScope.launch {
            _effect.send(SideEffect.ShopsSelected(filter))
        }
    }

    companion object {

        /**
         * Always builds this view model from the assisted factory whatever class is requested,
         * casting it to T.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: FilterShopsFragmentArgs
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(args) as T
        }
    }
}
