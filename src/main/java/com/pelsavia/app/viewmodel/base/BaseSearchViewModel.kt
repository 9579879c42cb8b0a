/*
 * Runs search screens: text passes through processQuery into a shared query flow. collectQuery
 * debounces that flow and runs the subclass's searchModels one query at a time. Results return on
 * the main thread through processSearchResults and processQueryResult, which publish a not-found
 * state and the groups built by createItemsFromModels. initVM must run first so a collector exists
 * before any query is emitted, and cancelQuery drops pending work and restarts that collector.
 */
package com.pelsavia.app.viewmodel.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.analytics.AFAnalytics
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase
import com.pelsavia.app.R
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.events.NotFoundEvent
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.products.ProductForAnalytics
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.search.SearchProductData
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch

abstract class BaseSearchViewModel<Model> : BaseViewModel() {

    @Inject
    lateinit var afAnalytics: AFAnalytics
    @Inject
    lateinit var changeUserFavoriteProductUseCase: ChangeUserFavoriteProductUseCase
    @Inject
    lateinit var lgAnalytics: LgAnalytics
    @Inject
    lateinit var sendRetailRocketEventUseCase: SendRetailRocketEventUseCase

    /**
     * The SupervisorJob keeps one failed child from cancelling the others, and lets cancelQuery
     * cancel children while the scope stays usable.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * True when the last text given to processQuery was null or empty; read on the main thread to
     * drop results that arrive after the field was cleared.
     */
    var isEmptySearch = true
    /**
     * debounce reads this once when collectQuery starts, so a change takes effect only after
     * collectQuery runs again; the 1000 check in the search step reads it for each query.
     */
    var debounceTimeout = 300L

    val _titleToolbar = MutableSharedFlow<String>()
    val titleToolbar: Flow<String> get() = _titleToolbar

    private val _itemsMutableFlow = MutableLiveData<List<Group>>()
    val itemsFlow: LiveData<List<Group>> get() = _itemsMutableFlow

    /**
     * As a StateFlow it hands the latest state to new collectors and does not redeliver an equal
     * value, such as the same HideNotFound emitted twice.
     */
    protected val _notFoundMutableFlow = MutableStateFlow<NotFoundEvent>(NotFoundEvent.HideNotFound)
    val notFoundFlow: Flow<NotFoundEvent> get() = _notFoundMutableFlow

    private val _productFavoriteUpdateFlow = MutableLiveData<ViewEvent.Data<ProductLightDom>>()
    val productFavoriteUpdateFlow: LiveData<ViewEvent.Data<ProductLightDom>> get() = _productFavoriteUpdateFlow

    val showErrorFlow: MutableLiveData<ViewEvent.Data<String>> get() = _parseErrorFlow
    private val _parseErrorFlow = MutableLiveData<ViewEvent.Data<String>>(ViewEvent.Data(""))

    /**
     * No replay or buffer, so an emit with no active collector is lost; collectQuery must be
     * running before processQuery sends text.
     */
    private val queryFlow = MutableSharedFlow<String>()

    fun initVM() {
        emitStartItem("")
        collectQuery()
    }

    abstract fun onQueryChanged(q: CharSequence?)

    open fun onSearchActionClick(query: String) {}

    /**
     * Example: an empty list for query "shoe" shows ShowNotFound("shoe"), and any non-empty list
     * hides it.
     */
    protected open fun processQueryResult(models: List<Model>, query: String) {
        val notFoundProducts = if (models.isEmpty()) {
            NotFoundEvent.ShowNotFound(query)
        } else {
            NotFoundEvent.HideNotFound
        }

        launchInVMScope { _notFoundMutableFlow.emit(notFoundProducts) }
        emitModels(models)
    }

    fun emitModels(models: List<Model>) {
        launchInVMScope {
            val itemsToEmit = createItemsFromModels(models)
            _itemsMutableFlow.postValue(itemsToEmit)
        }
    }

    open fun createItemsForStart(): List<Group> = emptyList()

    abstract fun searchModels(q: String): Flow<Result<List<Model>>>
    abstract fun createItemsFromModels(models: List<Model>): List<Group>
    abstract fun getAllModels(): List<Model>

    /**
     * Blank text resets the screen: not-found is hidden and interceptBlock runs before start items
     * are rebuilt. Other text goes to queryFlow, and loading is shown again when debounce lets it
     * through.
     */
    protected fun processQuery(q: CharSequence?, interceptBlock: (() -> Unit)? = null) {
        isEmptySearch = q.isNullOrEmpty()
        scope.launch {
            if (q.isNullOrBlank()) {
                emitHideNotFound()
                interceptBlock?.invoke()
                emitStartItem(q)

                hideLoading()
            } else {
                hideLoading()
                queryFlow.emit(q.toString())
            }
        }
    }

    /**
     * Only an empty string rebuilds start items; null or whitespace-only text leaves the current
     * list as it is.
     */
    protected fun emitStartItem(q: CharSequence?) {
        if (q?.isEmpty() == true) {
            // Set, not posted: already on the main thread, and a post would replace a list posted
            // meanwhile (e.g. search's popular products) before it is delivered.
            launchMain { _itemsMutableFlow.value = createItemsForStart() }
        }
    }

    protected suspend fun emitHideNotFound() {
        _notFoundMutableFlow.emit(NotFoundEvent.HideNotFound)
    }

    /**
     * Cancels every coroutine in scope, including the running collector and any pending emits,
     * then starts a new collector so later queries are still handled.
     */
    protected fun cancelQuery() {
        scope.coroutineContext.cancelChildren()
        collectQuery()
    }

    private fun emitProductFavoriteUpdate(product: ProductLightDom) {
        launchInVMScope {
            _productFavoriteUpdateFlow.postValue(ViewEvent.Data(product))
        }
    }

    internal fun emitParseError(errorText: String) {
        launchInVMScope {
            _parseErrorFlow.postValue(ViewEvent.Data(errorText))
        }
    }

    fun onFavoriteProductClick(item: ProductLightDom) {
        // The change is shown before the request is made. The request asks for the opposite of
        // item.inFavorites. Analytics are sent only when an add succeeds, and a failure posts an
        // error text.
        emitProductFavoriteUpdate(item)
        viewModelScope.launch(Dispatchers.IO) {
            changeUserFavoriteProductUseCase.invoke(
                item.id.toInt(),
                !item.inFavorites
            ).delayedRetry().collect { result ->
                if (result.isSuccess()) {
                    if (!item.inFavorites) {
                        // Missing names become empty strings, and a price that does not parse is
                        // reported as 0.
                        lgAnalytics.productAddedToFavorite(
                            ProductForAnalytics(
                                item.id.toString(), item.name ?: "", item.brand.name ?: "",
                                item.color.title ?: "", item.price.toDoubleOrNull() ?: 0.0
                            )
                        )
                        afAnalytics.productAddedToFavouritesAF(
                            item.price.toDoubleOrNull()?.toInt() ?: 0, item.productId.toInt(), item.productCode
                        )
                    }
                } else {
                    emitParseError(getString(R.string.error_add_to_favorite))
                }
            }
        }
    }

    private fun processSearchResults(models: List<Model>, query: String) {
        // The field was cleared after this query was sent, so the late result is dropped with no
        // analytics or UI change.
        if (isEmptySearch) return

        val finalProductIds = mutableListOf<Long>()
        models.forEach { model ->
            if (model is SearchProductData.ProductHints) {
                model.products.forEach { product ->
                    finalProductIds.add(product.id)
                }
            }
        }

        if (finalProductIds.isNotEmpty()) {
            afAnalytics.searchResultsShowingAF(query, finalProductIds)
        }

        processQueryResult(models, query)
    }

    protected fun collectQuery() {
        // The search step sets this and the collector reads it. flatMapConcat runs one inner flow
        // at a time, so it names the query whose results are being collected.
        var query = ""

        scope.launch {
            queryFlow
                .debounce(debounceTimeout)
                .flatMapConcat { q ->
                    if (debounceTimeout == 1000L) {
                        try {
                            sendRetailRocketEventUseCase(q, "search").collect()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    query = q

                    showLoading()
                    emitHideNotFound()
                    // A newer query waits until this flow completes.
                    searchModels(q)
                }
                .collect { result ->
                    if (!result.isSuccess()) {
                        hideLoading()
                        // A failure leaves the list and the not-found state unchanged.
                        processError(result.asFailure())
                        return@collect
                    }

                    hideLoading()
                    val success = result.asSuccess()
                    // An Empty success counts as no results and leads to the not-found state.
                    // Other successes may carry error messages, which are shown as top alerts
                    // while their value is still used.
                    val models: List<Model> = if (success !is Result.Success.Empty) {
                        val state = success.messages?.state
                        if (state is ErrorMessagesDom) {
                            messageErrorAnalysis(state)?.let { messages ->
                                alertsTopSharedFlow.emit(messages)
                            }
                        }
                        success.value
                    } else {
                        emptyList()
                    }

                    hideLoading()
                    // isEmptySearch is checked and the LiveData is updated on the main thread.
                    launchMain {
                        processSearchResults(models, query)
                    }
                }
        }
    }
}
