/*
 * Base view model for screens. It exposes one-shot UI signals as shared flows or single-live-event
 * LiveData: alerts, navigation, deeplinks, intents, keyboard events and back-stack pops. Loading
 * is held in a state flow. Failed Results go through processError, which passes them to
 * createAlertForError; that method picks an alert builder by failure kind and, for server
 * messages, calls messageErrorAnalysis. The collect helpers decide per screen type when loading is
 * hidden, whether the caller sees the failure, and whether an alert is raised. resourceProvider is
 * field-injected and must be set before any alert text or string lookup runs.
 */
package com.pelsavia.base

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import by.kirich1409.result.HttpException
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.google.gson.Gson
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.utils.ResourceProvider
import java.net.UnknownHostException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Subclasses receive resourceProvider by field injection after construction, so string lookups
 * must not run in their constructors or init blocks.
 */
open class BaseViewModel @Inject constructor() : ViewModel() {
    /**
     * Until this is injected, every getString, getColor and getQuantityText call throws
     * UninitializedPropertyAccessException; processError catches that case and drops the alert.
     */
    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * Read only by createAlertParamsForUnknownHost; other error alerts are black whatever this
     * holds.
     */
    protected var isShowBlackAlerts = true

    /**
     * Default MutableSharedFlow has no replay and no buffer: emit suspends until every current
     * subscriber takes the value, and a value emitted with no subscriber is lost.
     */
    val alertsSharedFlow = MutableSharedFlow<com.pelsavia.app.models.alert.AlertParams>()
    val alertsFlow: Flow<com.pelsavia.app.models.alert.AlertParams> = alertsSharedFlow

    /**
     * Nothing in this class emits here; subclasses publish top alerts through it.
     */
    val alertsTopSharedFlow = MutableSharedFlow<com.pelsavia.app.models.alert.AlertParams>()
    val alertsTopFlow: Flow<com.pelsavia.app.models.alert.AlertParams> = alertsTopSharedFlow

    /**
     * Public and mutable, so any holder of the view model can emit result maps, not just
     * subclasses.
     */
    val _setResultListenerFlow =
        MutableSharedFlow<Map<String, Any>>()
    val setResultListenerFlow: Flow<Map<String, Any>> =
        _setResultListenerFlow
    /**
     * sendDeeplink writes the deeplink and then a reset pair into this event.
     */
    protected val _openDeepLinkLiveData =
        com.pelsavia.app.utils.SingleLiveEvent<Pair<String, Bundle?>>()
    val openDeepLinkLiveData: LiveData<Pair<String, Bundle?>> =
        _openDeepLinkLiveData
    private val _navigationMutableLiveData: com.pelsavia.app.utils.SingleLiveEvent<com.pelsavia.app.models.events.NavigationEvent> =
        com.pelsavia.app.utils.SingleLiveEvent()

    val navigationEventLiveData: LiveData<com.pelsavia.app.models.events.NavigationEvent> =
        _navigationMutableLiveData

    private val _intentMutableFlow: MutableSharedFlow<Intent> = MutableSharedFlow()
    val intentFlow: Flow<Intent> = _intentMutableFlow

    /**
     * Starts at InitialEvent, not ShowLoading. A StateFlow skips a value equal to the current one,
     * so the repeated HideLoading from a collect helper and then processError reaches collectors
     * once.
     */
    private val loadingMutableFlow =
        MutableStateFlow<com.pelsavia.app.models.events.ViewEvent.Loading>(com.pelsavia.app.models.events.ViewEvent.Loading.InitialEvent)
    val loadingFlow: Flow<com.pelsavia.app.models.events.ViewEvent.Loading> = loadingMutableFlow

    /**
     * Declared var so subclasses can swap it. keyboardFlow reads the current instance on each
     * access, so a collector started before a swap stays on the old flow.
     */
    protected var _keyboardMutableFlow: MutableSharedFlow<com.pelsavia.app.models.events.KeyboardEvent> = MutableSharedFlow()
    val keyboardFlow: Flow<com.pelsavia.app.models.events.KeyboardEvent> get() = _keyboardMutableFlow

    private var _popBackStackFlow = MutableSharedFlow<Boolean>()
    val popBackStackFlow: Flow<Boolean> get() = _popBackStackFlow

    /**
     * Runs on Main, and emission is lost if no collector is attached at that moment.
     */
    protected fun popBackStack() {
        launchMain {
            _popBackStackFlow.emit(true)
        }
    }

    /**
     * Logs the throwable, then on an IO coroutine hides loading and builds the alert. A null
     * alert, from an unhandled ErrorMessagesDom type, emits nothing. Alert builders read resource
     * strings, so an uninjected resourceProvider is caught here and only its stack trace is
     * printed.
     */
    fun processError(error: Result.Failure<Throwable>, showAlert: Boolean = true) {
        Timber.e(error.error)
        launchInVMScope {
            hideLoading()
            if (showAlert) {
                try {
                    val errorAlert = createAlertForError(error)
                    if (errorAlert != null) {
                        alertsSharedFlow.emit(errorAlert)
                    }
                } catch (e: UninitializedPropertyAccessException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Text-only popup that is not opaque, unlike the error alerts, which are all opaque.
     */
    fun createInfoAlert(
        text: String
    ): com.pelsavia.app.models.alert.AlertParams {
        return com.pelsavia.app.models.alert.AlertParams(
            text, isOpaque = false,
            type = com.pelsavia.app.models.alert.AlertType.Popup
        )
    }

    /**
     * Error failures are classified by their throwable. Every HttpError gets the generic unknown
     * alert. ErrorMessages is analysed only when it holds an ErrorMessagesDom, and falls back to
     * the unknown alert otherwise.
     */
    fun createAlertForError(error: Result.Failure<*>): com.pelsavia.app.models.alert.AlertParams? {
        val alert = when (error) {
            is Result.Failure.Error -> createAlertParamsFromThrowable(error)
            is Result.Failure.HttpError -> {
                createAlertParamsForUnknownError()
            }

            is Result.Failure.ErrorMessages -> {
                when (val state = error.errorMessages) {
                    is com.pelsavia.app.models.error.ErrorMessagesDom -> {
                        messageErrorAnalysis(state)
                    }

                    else -> createAlertParamsForUnknownError()
                }
            }
        }
        return alert
    }

    /**
     * ALERT and ALERT_CELL both show the server title and subtitle as they are. For ERROR with
     * both empty, the first detail's description is used under the generic error title, or the
     * unknown title and subtitle if that description is absent. With title "" and subtitle "Bad
     * code", the alert is the generic error title over "Bad code". Any other type returns null, so
     * no alert is shown.
     */
    open fun messageErrorAnalysis(state: com.pelsavia.app.models.error.ErrorMessagesDom): com.pelsavia.app.models.alert.AlertParams? {
        // Writes the whole error state to standard output on each call.
        println("state $state")
        return when (state.type) {
            com.pelsavia.app.models.error.TypeError.ALERT.type ->
                createAlertParamsForError(
                    state.title,
                    state.subtitle
                )
            com.pelsavia.app.models.error.TypeError.ALERT_CELL.type ->
                createAlertParamsForError(
                    state.title,
                    state.subtitle
                )
            com.pelsavia.app.models.error.TypeError.ERROR.type -> {
                if (state.title.isEmpty() && state.subtitle.isEmpty()) {
                    val description =
                        state.details?.getOrNull(0)?.content?.description
                    if (!description.isNullOrEmpty()) {
                        createAlertParamsForError(
                            getString(R.string.error),
                            state.details?.getOrNull(0)?.content?.description
                                ?: ""
                        )
                    } else {
                        createAlertParamsForError(
                            getString(R.string.error_unknown_title), getString(
                                R.string.error_unknown_subtitle
                            )
                        )
                    }
                } else {
                    createAlertParamsForError(
                        state.title.ifEmpty { getString(R.string.error) },
                        state.subtitle
                    )
                }
            }

            else -> null
        }
    }

    /**
     * The second assignment overwrites the stored value right after the first. An observer that
     * attaches later therefore finds the reset pair, and observers must skip that pair.
     */
    open fun sendDeeplink(deeplink: String, bundle: Bundle? = null) {
        _openDeepLinkLiveData.value = Pair(deeplink, bundle)
        _openDeepLinkLiveData.value = Pair("", null)
    }

    /**
     * Runs action on Dispatchers.Default, not on Main. The job is cancelled if viewModelScope ends
     * before the delay, which defaults to 2000 ms.
     */
    protected fun delayedRun(delay: Long = 2000L, action: () -> Unit) {
        viewModelScope.launch(Dispatchers.Default) {
            kotlinx.coroutines.delay(delay)
            action()
        }
    }

    /**
     * Branch order matters. HttpException with status 599 is checked before other HttpException
     * and yields the connection alert, not a parsed body. Anything that matches no branch gets the
     * generic unknown alert.
     */
    private fun createAlertParamsFromThrowable(error: Result.Failure<*>): com.pelsavia.app.models.alert.AlertParams {
        val throwable = error.error
        return when {
            throwable is com.pelsavia.app.models.exceptions.UnknownErrorException -> {
                return createAlertParamsForUnknownError()
            }
            throwable is UnknownHostException -> {
                return createAlertParamsForUnknownHost()
            }
            throwable is HttpException && throwable.statusCode == 599 -> {
                return createAlertParamsForUnknownHost()
            }
            throwable is HttpException -> {
                try {
                    // Parses the error body into BaseResponse and shows the first message's title
                    // and subtitle. A null message list falls back to the unknown strings. An
                    // empty list makes first() throw, and a bad cast or malformed JSON also
                    // throws; each of these is caught below and yields the unknown alert.
                    val errorAlert = Gson().fromJson(
                        throwable.errorBodyMessage,
                        com.pelsavia.app.remote.models.responses.BaseResponse::class.java
                    )
                    val messages = errorAlert?.message?.first() as com.pelsavia.app.remote.models.responses.error.ErrorMessages?
                    val title = messages?.title ?: getString(R.string.error_unknown_title)
                    val subtitle = (messages?.subtitle ?: getString(R.string.error_unknown_subtitle))
                    createAlertParamsForError(title, subtitle, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    createAlertParamsForUnknownError()
                }
            }
            else -> {
                return createAlertParamsForUnknownError()
            }
        }
    }

    /**
     * Keeps every current filter except multiple-choice ones whose available counterpart with the
     * same filterId has at most one option. A counterpart that is missing or of another type also
     * drops the filter. Example: an available filter with content size 1 drops the current one,
     * and size 2 keeps it.
     */
    fun checkFilters(
        listing: com.pelsavia.app.models.catalog.CatalogListingDom
    ): List<com.pelsavia.app.models.filters.CategoryFilterDom> {
        val returnedList = mutableListOf<com.pelsavia.app.models.filters.CategoryFilterDom>()
        listing.currentFilters.forEach {
            when (it) {
                is com.pelsavia.app.models.filters.MultipleChoiceCategoryFilterDom -> {
                    // Elvis binds tighter than the comparison, so this reads (size ?: 0) > 1.
                    if ((
                                listing.availableFilters.firstOrNull { filter -> filter.filterId == it.filterId } as?
                                        com.pelsavia.app.models.filters.MultipleChoiceCategoryFilterDom
                                )?.content?.size ?: 0 > 1
                    ) {
                        returnedList.add(it)
                    }
                }
                else -> returnedList.add(it)
            }
        }
        return returnedList
    }

    // Currently applied filters come first
    fun createFiltersForFilterAndSort(listing: com.pelsavia.app.models.catalog.CatalogListingDom): List<com.pelsavia.app.models.filters.CategoryFilterDom> = listing.availableFilters
        .sortedBy { filter -> listing.currentFilters.none { it.filterId == filter.filterId } }
        .toMutableList()

    /**
     * Black, opaque popup with the generic unknown title and subtitle.
     */
    fun createAlertParamsForUnknownError() = createAlertParamsForError(
        getString(R.string.error_unknown_title),
        getString(R.string.error_unknown_subtitle),
    )

    private fun createAlertParamsForError(
        title: String,
        subTitle: String,
        isBlack: Boolean = true
    ): com.pelsavia.app.models.alert.AlertParams {
        return com.pelsavia.app.models.alert.AlertParams(
            title, subTitle, isBlack = isBlack, isOpaque = true,
            type = com.pelsavia.app.models.alert.AlertType.Popup
        )
    }

    /**
     * Shows only a title; its colour follows isShowBlackAlerts, so subclasses can opt out of
     * black.
     */
    private fun createAlertParamsForUnknownHost() =
        com.pelsavia.app.models.alert.AlertParams(
            getString(R.string.error_connection_title),
            isBlack = isShowBlackAlerts,
            isOpaque = true,
            type = com.pelsavia.app.models.alert.AlertType.Popup
        )

    fun getQuantityText(id: Int, quantity: Int, vararg args: Any) =
        resourceProvider.getQuantityString(id, quantity, *args)

    /**
     * Public single-argument overload; the format-args overload below is protected.
     */
    fun getString(id: Int) = resourceProvider.getString(id)

    protected fun getColor(id: Int) = resourceProvider.getColor(id)

    protected fun getString(id: Int, vararg args: Any) = resourceProvider.getString(id, *args)

    /**
     * Emitted on the IO dispatcher into a shared flow with no replay, so the intent is lost if no
     * collector is attached.
     */
    @Suppress("SameParameterValue")
    protected fun emitIntent(intent: Intent) {
        launchInVMScope { _intentMutableFlow.emit(intent) }
    }

    /**
     * postValue can be called from any thread. If several directions are posted before the main
     * thread runs, LiveData delivers only the last one.
     */
    protected fun NavDirections.emit(extras: Navigator.Extras? = null) {
        _navigationMutableLiveData.postValue(
            com.pelsavia.app.models.events.NavigationEvent.Navigate(
                this,
                extras
            )
        )
    }

    /**
     * The JvmName avoids a clash with the extension above, which compiles to the same JVM
     * signature.
     */
    @JvmName("emitNavDirection")
    fun emit(navDirection: NavDirections, extras: Navigator.Extras? = null) = navDirection.emit(extras)

    /**
     * Pop events share the navigation LiveData with Navigate events, so the same postValue
     * coalescing applies.
     */
    fun com.pelsavia.app.models.events.NavigationEvent.NeedPopEvent.emit() {
        _navigationMutableLiveData.postValue(this)
    }

    suspend fun showLoading() {
        loadingMutableFlow.emit(com.pelsavia.app.models.events.ViewEvent.Loading.ShowLoading)
    }

    suspend fun hideLoading() {
        loadingMutableFlow.emit(com.pelsavia.app.models.events.ViewEvent.Loading.HideLoading)
    }

    /**
     * Defaults to IO and is cancelled when the view model is cleared.
     */
    fun launchInVMScope(
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(context, block = block)
    }

    /**
     * Same as launchInVMScope but defaults to the main dispatcher.
     */
    fun launchMain(
        context: CoroutineContext = Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(context, block = block)
    }

    /**
     * Loading is hidden before action runs. A failure goes to processError, which hides loading
     * itself and may alert.
     */
    protected suspend inline fun <T : Any> Flow<Result<T>>.collectSuccess(crossinline action: suspend (value: T) -> Unit) {
        collect { value ->
            if (value.isSuccess()) {
                hideLoading()
                action(
                    value.asSuccess().value
                )
            } else {
                processError(value.asFailure())
            }
        }
    }

    /**
     * Hides loading only after action returns, so loading stays visible while action does
     * follow-up work. If action throws, loading is never hidden.
     */
    protected suspend inline fun <T : Any> Flow<Result<T>>.collectSuccessWithLoadingContinued(
        crossinline action: suspend (value: T) -> Unit
    ) {
        collect { value ->
            if (value.isSuccess()) {
                action(
                    value.asSuccess().value
                )
                hideLoading()
            } else {
                processError(value.asFailure())
            }
        }
    }

    /**
     * On success, loading is hidden and action receives the value. Any error other than
     * InvalidFilters hides loading and raises the standard alert.
     */
    protected suspend inline fun <T : Any?> Flow<Result<T>>.collectSuccessOrErrorForListing(
        crossinline invalidFiltersAction: suspend () -> Unit,
        crossinline action: suspend (value: T) -> Unit,
        previousData: T? = null
    ) {
        collect { value ->
            if (value.isSuccess()) {
                hideLoading()
                action(value.asSuccess().value)
            } else {
                val error = value.asFailure().asHttpError()
                // Invalid filters are not alerted. The listing is rendered with previousData, when
                // there is one, then invalidFiltersAction runs, and loading is left unchanged.
                if (error is com.pelsavia.app.remote.models.responses.productList.InvalidFilters) {
                    previousData?.let { action(it) }
                    invalidFiltersAction()
                } else {
                    hideLoading()
                    processError(value.asFailure())
                }

            }
        }
    }

    /**
     * The caller receives failures as well as successes, after loading is hidden. The alert is
     * raised only when the error is neither a BaseErrorResponse nor a MultipleErrorsResponse.
     */
    protected suspend inline fun <T : Any?> Flow<Result<T>>.collectSuccessOrErrorForPhoneInput(
        crossinline action: suspend (value: Result<T>) -> Unit
    ) {
        collect { result ->
            when {
                result.isSuccess() -> {
                    hideLoading()
                    action(result.asSuccess())
                }
                else -> {
                    val error = result.asFailure().asHttpError()
                    hideLoading()
                    action(result.asFailure<T>())
                    if (error is com.pelsavia.app.remote.models.responses.BaseErrorResponse ||
                        error is com.pelsavia.app.remote.models.responses.error.MultipleErrorsResponse
                    ) {
                        // Field errors are handled by the caller
                    } else {
                        processError(result.asFailure())
                    }
                }
            }
        }
    }

    /**
     * On failure the caller gets the Result first, and the standard alert is raised every time
     * afterwards.
     */
    protected suspend inline fun <T : Any?> Flow<Result<T>>.collectSuccessWithResult(
        crossinline action: suspend (result: Result<T>) -> Unit
    ) {
        collect { result ->
            when {
                result.isSuccess() -> {
                    hideLoading()
                    action(result.asSuccess())
                }
                else -> {
                    hideLoading()
                    action(result.asFailure<T>())
                    processError(result.asFailure())
                }
            }
        }
    }

    /**
     * The success path does not hide loading, so action must do it. Field errors map each server
     * key to a NativeError with its first description; unknown keys map to Other. For example,
     * {"phone": [{description: "Invalid"}]} becomes Phone to "Invalid". If messages is null,
     * action is not called at all.
     */
    protected suspend inline fun <T : Any?> Flow<Result<T>>.collectSuccessWithResultAndError(
        crossinline action: suspend (value: T?, error: ErrorMessagesDom?) -> Unit
    ) {
        collect { value ->
            when {
                value.isSuccess() -> {
                    action(value.asSuccess().value, null)
                }
                else -> {
                    hideLoading()
                    val error = value.asFailure().asHttpError()
                    if (error is com.pelsavia.app.remote.models.responses.error.MultipleErrorsResponse) {
                        val errorsMap: Map<NativeError, List<com.pelsavia.app.remote.models.responses.error.MessageDetails>?>? =
                            error.messages?.mapKeys { map ->
                                when (map.key) {
                                    "city" -> NativeError.City
                                    "street" -> NativeError.Street
                                    "house" -> NativeError.House
                                    "flat" -> NativeError.Flat
                                    "comment" -> NativeError.Comment
                                    "additional_phone" -> NativeError.AdditionalPhone
                                    "phone" -> NativeError.Phone
                                    "email" -> NativeError.Email
                                    "firstname" -> NativeError.Firstname
                                    "lastname" -> NativeError.Lastname
                                    "region" -> NativeError.Region
                                    "cdek_region" -> NativeError.CDEKRegion
                                    "city_id" -> NativeError.CityId
                                    "fias" -> NativeError.Fias
                                    "delivery_point" -> NativeError.DeliveryPoint
                                    else -> NativeError.Other(map.key)
                                }
                            }
                        errorsMap?.map { entry ->
                            entry.key to entry.value?.firstOrNull()?.description
                        }?.toMap()?.let {
                            action(null, ErrorMessagesDom(errors = it))
                        }
                    } else {
                        // Non-field errors give action two nulls and then raise the standard
                        // alert.
                        action(null, null)
                        processError(value.asFailure())
                    }
                }
            }
        }
    }

    /**
     * A failure raises processError and returns null. A success hides loading first. An Empty
     * success returns a fresh Any() under an unchecked cast, so callers get a non-null result
     * without a payload.
     */
    suspend fun <T : Any?> Result<T>.getIfSuccess(): T? {
        if (!isSuccess()) {
            processError(asFailure())
            return null
        }
        hideLoading()
        val value = when (asSuccess()) {
            is Result.Success.Empty -> Any()
            else -> asSuccess().value
        } as T
        return value
    }
}
