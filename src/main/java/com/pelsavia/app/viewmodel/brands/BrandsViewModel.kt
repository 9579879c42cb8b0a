/*
 * Drives a brand list screen. On construction it loads brands for the optional shop code, caches
 * them and publishes them as list items grouped under sorted first-letter headers, with an
 * optional search entry on top. Typing a query goes through the base search flow, which uses
 * searchModels, getAllModels and createItemsFromModels; clearing it restores the cached list. A
 * brand click emits navigation to a product listing filtered by that brand and any shop, under the
 * category URL given to setSegment, so setSegment must run before clicks.
 */
package com.pelsavia.app.viewmodel.brands

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.R
import com.pelsavia.app.domain.usecases.brands.LoadBrandsUseCase
import com.pelsavia.app.domain.usecases.brands.SearchBrandsUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.brands.BrandDom
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.filters.FiltersMap
import com.pelsavia.app.view.base.items.LetterItem
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.brands.BrandsListFragmentArgs
import com.pelsavia.app.view.brands.BrandsListFragmentDirections
import com.pelsavia.app.view.brands.items.BrandListItem
import com.pelsavia.app.view.brands.items.SearchBrandsItem
import com.pelsavia.app.viewmodel.base.BaseSearchViewModel
import com.pelsavia.base.view.Item

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

open class BrandsViewModel @AssistedInject constructor(
    @Assisted private val args: BrandsListFragmentArgs?,
    private val loadBrandsUseCase: LoadBrandsUseCase,
    private val searchBrandsUseCase: SearchBrandsUseCase,
) : BaseSearchViewModel<BrandDom>() {

    /**
     * Subclasses can override this to leave the search entry out of the list.
     */
    protected open val isShowSearchBrands: Boolean = true

    private var _segment: String? = null

    /**
     * Holds the last query text; createBrandItems reads it to choose between the grouped and the
     * flat layout.
     */
    private var query: String? = null
    private val _brandsDataMutableFlow =
        MutableStateFlow<ViewEvent.Data<List<Item<*>>>>(ViewEvent.Data(emptyList()))
    val brandsFlow: Flow<ViewEvent.Data<List<Item<*>>>> = _brandsDataMutableFlow

    /**
     * True when the last successful load returned no brands.
     */
    private val _noBrandsAvailable = MutableStateFlow(false)
    val noBrandsAvailable: Flow<Boolean> = _noBrandsAvailable

    /**
     * Cache of the last successful load, cleared and refilled on each one; it is returned by
     * getAllModels and re-emitted when the query is cleared.
     */
    private val allBrands = mutableListOf<BrandDom>()
    /**
     * Matches one digit only, which is enough because it is tested against a one-character first
     * letter.
     */
    private val digitsRegex = Regex("[0-9]")

    override fun createItemsFromModels(models: List<BrandDom>): List<Item<*>> {
        return createBrandItems(models)
    }

    override fun searchModels(q: String) = searchBrandsUseCase(q)

    override fun getAllModels(): List<BrandDom> {
        return allBrands
    }

    /**
     * This sits after the field initializers, so the cache and flows exist before loading starts.
     */
    init {
        loadBrands()
    }

    /**
     * Clicks on any other item type, such as letter headers, are ignored.
     */
    fun onBrandClicked(item: Item<*>) {
        when (item) {
            is BrandListItem -> onBrandsClick(item.brand)
            is SearchBrandsItem -> emit(
                BrandsListFragmentDirections.actionBrandsListFragmentToSearchBrandsFragment()
            )
        }
    }

    fun onBrandsClick(brandDom: BrandDom) {
        val filter = mutableMapOf<String, String>()
        filter["brand[]"] = brandDom.id.toString()
        // The shop filter is added only for a non-empty shop code, e.g. brand id 42 and shop "abc"
        // give {brand[]=42, shops[]=abc}.
        if (args?.shopCode.isNullOrEmpty() == false) {
            filter["shops[]"] = args?.shopCode ?: ""
        }

        // A brand without a name is titled with the generic brand string.
        emit(
            BrandsListFragmentDirections.actionGlobalProductsListFragment(
                category = CategoryDom.named(
                    name = brandDom.name ?: resourceProvider.getString(R.string.brand_title),
                ),
                // The brand's products are listed under the brands category the list was opened for
                // (set by setSegment); without it the listing has no URL to load.
                categoryUrl = _segment,
                filters = FiltersMap(filter),
                fromBrands = true,
                itemListName = "Category"
            )
        )
    }

    /**
     * Only an empty, non-null query takes the reset branch; a null query goes to processQuery like
     * real text.
     */
    override fun onQueryChanged(q: CharSequence?) {
        query = q?.toString()
        if (q?.isEmpty() == true) {
            launchInVMScope {
                hideLoading()
                emitHideNotFound()
                emitModels(allBrands)
                cancelQuery()
            }
        } else {
            // The callback re-emits the full cached brand list.
            processQuery(q) {
                emitModels(allBrands)
            }
        }
    }

    private fun loadBrands() {
        launchInVMScope {
            // A missing args object or shop code loads with an empty shop code.
            val shopCode = args?.shopCode ?: ""
            loadBrandsUseCase(shopCode)
                .delayedRetry()
                .collect {
                    // Loading is hidden on every emission, whether it succeeded or failed.
                    hideLoading()
                    if (it.isSuccess()) {
                        // An Empty success becomes an empty list; other successes may carry an
                        // ErrorMessagesDom state that is shown as a top alert, while their value
                        // is still used.
                        val brands = when (val content = it.asSuccess()) {
                            is Result.Success.Empty -> emptyList()
                            else -> {
                                val state = content.messages?.state
                                if (state is ErrorMessagesDom) {
                                    messageErrorAnalysis(state)?.let {
                                        alertsTopSharedFlow.emit(it)
                                    }
                                }
                                content.value
                            }
                        }
                        _noBrandsAvailable.emit(brands.isEmpty())
                        // The cache is refilled before the items are emitted, so getAllModels
                        // already matches the visible list.
                        allBrands.clear()
                        allBrands.addAll(brands)
                        _brandsDataMutableFlow.emit(ViewEvent.Data(createBrandItems(brands)))
                    } else {
                        // A failure leaves the cache and the shown list unchanged.
                        processError(it.asFailure())
                    }
                }
        }
    }

    /**
     * Example with names "apple", "Acme", "3M" and null: the keys are "", "0-9" and "A", and
     * sorted they come in that order, because an empty string sorts first and '0' sorts before
     * 'A'. Each group is a header, its brands in load order, then an 8 spacer.
     */
    internal fun createBrandItems(brands: List<BrandDom>): List<Item<*>> {
        val result = mutableListOf<Item<*>>()
        if (isShowSearchBrands)
            result.add(SearchBrandsItem())

        if (query.isNullOrEmpty()) {
            // Group by the upper-cased first letter; all digits share the "0-9" group
            brands.groupBy {
                (it.name.orEmpty().takeIf(String::isNotEmpty)?.substring(0, 1))?.uppercase(Locale.getDefault())?.let {
                    if (it.matches(digitsRegex))
                        "0-9"
                    else it
                } ?: ""
            }.toSortedMap().forEach { entry ->
                result.add(LetterItem(entry.key))
                result.addAll(entry.value.map { BrandListItem(it) })
                result.add(VerticalSpaceItem(8))
            }
        } else {
            // With a query the list is flat and sorted by name, case-sensitive, with null names
            // first.
            result.addAll(brands.sortedBy { it.name }.map { BrandListItem(it) })
        }

        return result
    }

    /**
     * Only stores the value; the list is not rebuilt.
     */
    fun setSegment(segment: String?) {
        this._segment = segment
    }

    /**
     * Dagger passes args here and injects the use cases itself.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            args: BrandsListFragmentArgs?,
        ): BrandsViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: BrandsListFragmentArgs,
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * The cast is unchecked: a BrandsViewModel is returned whatever modelClass asks
                 * for.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(
                        args = args,
                    ) as T
                }
            }
        }
    }
}
