/*
 * Backs a screen where the user checks and unchecks the values of one filter category, searches
 * them by title, and then applies or resets the choice. Edits go to a working copy in
 * currentValues, so the category passed in arguments stays as it was until applyClicked writes the
 * copy back and posts a Bundle through applyLiveData. Each emitted list becomes a bubble row of
 * chosen values followed by first-letter sections of checkable rows. Those rows are kept in
 * currentItems, so later clicks update them in place. init must run first, because it starts query
 * collection and the first emission.
 */
package com.pelsavia.app.viewmodel.filters_sort.new_filters

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.result.Result
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.models.filters.NewFilterCategoryFilterDom
import com.pelsavia.app.models.filters.content.NewFilterContentItemDom
import com.pelsavia.app.utils.SingleLiveEvent
import com.pelsavia.app.view.base.items.LetterItem
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.filters_sort.items.DividerItem
import com.pelsavia.app.view.filters_sort.new_filters.items.NewFilterBubbleItem
import com.pelsavia.app.view.filters_sort.new_filters.items.NewFilterCheckableItem
import com.pelsavia.app.view.filters_sort.new_filters.items.NewFilterListFragmentArgs
import com.pelsavia.app.viewmodel.base.BaseSearchViewModel
import com.xwray.groupie.Group
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Locale
import java.util.SortedMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * Built through Dagger assisted injection: arguments come from AssistedFactory at creation, and
 * navBarInteractor comes from the dependency graph.
 */
class NewFilterListViewModel @AssistedInject constructor(
    @Assisted private val arguments: NewFilterListFragmentArgs,
    navBarInteractor: BottomNavBarInteractor
) : BaseSearchViewModel<NewFilterContentItemDom>() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: NewFilterListFragmentArgs): NewFilterListViewModel
    }

    companion object {
        /**
         * Wraps the assisted factory so the ViewModel store can build this class with fragment
         * arguments; it ignores modelClass and returns this view model for whatever class is
         * requested.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: NewFilterListFragmentArgs
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(args) as T
            }
        }
    }

    var navBarInteractor: BottomNavBarInteractor = navBarInteractor

    /**
     * Copied into new objects so that toggling checked changes only the working copy, not the
     * category's own items.
     */
    var currentValues: List<NewFilterContentItemDom> =
        copyValues(arguments.filterCategory.content)
    /**
     * Matches exactly one digit; it is tested against a title's first character only.
     */
    private val digitsRegex = "\\d".toRegex()

    /**
     * Null before any search and "" after clearing one; a non-blank value means a search is
     * active, which empties the bubble row.
     */
    private var query: String? = null
    private var currentItems = listOf<Group>()

    private val _applyMutableLiveData = SingleLiveEvent<Bundle>()
    val applyLiveData: LiveData<Bundle> = _applyMutableLiveData

    /**
     * First: whether any value is checked. Second: whether the working copy is unequal to the
     * category's content. Both start false.
     */
    private val _showButtonsMutableStateFlow = MutableStateFlow<Pair<Boolean, Boolean>>(Pair(false, false))
    val showButtonsStateFlow: StateFlow<Pair<Boolean, Boolean>> = _showButtonsMutableStateFlow

    /**
     * Cancels any pending query, starts collecting queries, emits the full list and button state,
     * then hides the bottom bar.
     */
    fun init() {
        cancelQuery()
        collectQuery()
        showInitialData()
        showOrHideBottomBar(false)
    }

    override fun searchModels(q: String): Flow<Result<List<NewFilterContentItemDom>>> = flow {
        // Case-insensitive substring match sorted by title; for example, q "ni" keeps both "Mini"
        // and "Nike".
        emit(Result.Success.Value(currentValues.filter { value -> value.title.contains(q, ignoreCase = true) }.sortedBy { it.title }))
    }

    override fun createItemsFromModels(models: List<NewFilterContentItemDom>): List<Group> =
        createValueItems(models)

    override fun onQueryChanged(q: CharSequence?) {
        // An empty query cancels the pending search and emits every working-copy value.
        if (q.isNullOrEmpty()) {
            // creating all items if there is no query
            launchMain {
                query = ""
                cancelQuery()
                emitModels(getAllModels())
            }
        } else {
            query = q.toString()
            processQuery(q) {
                emitModels(currentValues)
            }
        }
    }

    fun showOrHideBottomBar(show: Boolean) {
        navBarInteractor.updateNavBarVisibility(show)
    }

    fun bubbleItemClicked(value: NewFilterContentItemDom) {
        // Unchecks by id in the working copy, then clears the row and the bubble for that value.
        currentValues.filter { it.id == value.id }.forEach { it.checked = false }
        uncheckValueInList(value)
        removeValueFromBubbles(value)
        checkIfNeedToShowButtons()
    }

    fun onItemClicked(item: Group) {
        when (item) {
            is NewFilterCheckableItem -> {
                if (!item.value.disable) {
                    // Looks the value up by id so the toggle lands on the working-copy entry.
                    val index = currentValues.indexOfFirst { it.id == item.value.id }
                    currentValues[index].checked = !currentValues[index].checked
                    val value = currentValues[index]
                    if (currentValues[index].checked) {
                        addValueToBubbles(value)
                        checkValueInList(value)
                    } else {
                        // During a search the bubble row was built empty, so there is nothing to
                        // remove from it.
                        if (query.isNullOrBlank())
                            removeValueFromBubbles(value)
                        uncheckValueInList(value)
                    }
                    checkIfNeedToShowButtons()
                }
            }
        }
    }

    /**
     * The working copy is the full model set used when the query is cleared.
     */
    override fun getAllModels(): List<NewFilterContentItemDom> = currentValues

    private fun showInitialData() {
        launchMain {
            emitModels(currentValues)
            _showButtonsMutableStateFlow.emit(
                Pair(
                    currentValues.any { it.checked },
                    currentValues != arguments.filterCategory.content
                )
            )
        }
    }

    private fun createValueItems(values: List<NewFilterContentItemDom>): List<Group> {
        // An empty list yields no rows at all, not even the bubble row.
        if (values.isEmpty()) return emptyList()
        val items = ArrayList<Group>()

        // values grouped by their upper-cased first letter, digits share one "0-9" section
        val sectionsMap: MutableMap<String, MutableList<NewFilterContentItemDom>> = linkedMapOf()
        values.forEach { value ->
            val firstLetter = if (value.title.isEmpty()) ""
            else value.title.first().toString().uppercase(Locale.getDefault()).let {
                if (digitsRegex.matches(it)) "0-9" else it
            }
            if (sectionsMap[firstLetter] == null) {
                sectionsMap[firstLetter] = mutableListOf(value)
            } else {
                sectionsMap[firstLetter]?.add(value)
            }
        }
        // Natural string order puts "" first, then "0-9" (since '0' sorts before 'A'), then the
        // letters, so the example orders as "0-9", "A", "N".
        val sortedMap: SortedMap<String, MutableList<NewFilterContentItemDom>> = sectionsMap.toSortedMap()

        items.add(VerticalSpaceItem(16))
        // Receives a mutable list of chosen values so the bubble helpers can edit it in place;
        // bubbleItemClicked is its click callback.
        items.add(NewFilterBubbleItem(
            if (query.isNullOrBlank()) getChosenValues().toMutableList()
            else mutableListOf(),
            ::bubbleItemClicked))
        items.add(VerticalSpaceItem(16))

        sortedMap.entries.forEach { sectionMapEntry ->
            // add letter for Brand value
            if (arguments.filterCategory.filterId == "brand")
                items.add(LetterItem(sectionMapEntry.key))
            sectionMapEntry.value.forEach { value ->
                items.add(NewFilterCheckableItem(value))
                items.add(DividerItem())
            }
            items.add(VerticalSpaceItem(8))
        }

        // Kept so the add, remove, check and uncheck helpers can mutate these rows and call
        // notifyChanged instead of rebuilding the list.
        currentItems = items
        return items
    }

    private fun addValueToBubbles(value: NewFilterContentItemDom) {
        // Only the first bubble row is used; nothing happens if the current list has none.
        currentItems.filterIsInstance<NewFilterBubbleItem>().takeIf { it.isNotEmpty() }?.let {
            val item = it.first()
            item.values.add(value)
            // Re-sorts by title so bubbles stay alphabetical no matter what order they were
            // clicked in.
            if (item.values.size > 1) item.values.sortBy { it.title }
            item.notifyChanged()
        }
    }

    private fun removeValueFromBubbles(value: NewFilterContentItemDom) {
        currentItems.filterIsInstance<NewFilterBubbleItem>().takeIf { it.isNotEmpty() }?.let {
            val item = it.first()
            item.values.removeAll { it.id == value.id }
            item.notifyChanged()
        }
    }

    private fun checkValueInList(value: NewFilterContentItemDom) {
        currentItems.filterIsInstance<NewFilterCheckableItem>().takeIf { it.isNotEmpty() }?.let {
            val item = it.firstOrNull { it.value.id == value.id }
            item?.let {
                // Sets the flag on the passed value itself, then redraws the matching row; nothing
                // happens if that row is not in the current list.
                value.checked = true
                it.notifyChanged()
            }
        }
    }

    private fun uncheckValueInList(value: NewFilterContentItemDom) {
        currentItems.filterIsInstance<NewFilterCheckableItem>().takeIf { it.isNotEmpty() }?.let {
            val item = it.firstOrNull { it.value.id == value.id }
            item?.let {
                value.checked = false
                it.notifyChanged()
            }
        }
    }

    /**
     * Recomputes both flags after every change.
     */
    private fun checkIfNeedToShowButtons() {
        launchInVMScope {
            _showButtonsMutableStateFlow.emit(
                Pair(
                    currentValues.any { it.checked },
                    currentValues != arguments.filterCategory.content
                )
            )
        }
    }

    fun resetClicked() {
        // A fresh copy of the original with every value unchecked; the second flag therefore turns
        // true if any value was checked originally.
        currentValues = copyValues(arguments.filterCategory.content).map { it.apply { checked = false } }
        checkIfNeedToShowButtons()
        // During a search the list is not re-emitted.
        if (query.isNullOrEmpty()) emitModels(currentValues)
    }

    private fun getChosenValues(): List<NewFilterContentItemDom> =
        currentValues.filter { it.checked }

    private fun copyValues(values: List<NewFilterContentItemDom>): List<NewFilterContentItemDom> = values.map {
        NewFilterContentItemDom(
            id = it.id,
            title = it.title,
            checked = it.checked,
            hex = it.hex,
            disable = it.disable,
            drawBorder = it.drawBorder,
            count = it.count
        )
    }

    fun applyClicked() {
        // Computed before the write-back below; afterwards the two lists would be the same.
        val changed = arguments.filterCategory.content != currentValues
        // When every value is checked, the category is sent with empty content instead of the full
        // list.
        val allChosen = currentValues.all { it.checked }
        // A new list is stored, so later edits to currentValues' list do not change the category.
        arguments.filterCategory.content = currentValues.toMutableList()
        val bundle = if (allChosen) {
            bundleOf(
                "KEY_VALUES" to NewFilterCategoryFilterDom(
                    id = arguments.filterCategory.id,
                    title = arguments.filterCategory.title,
                    content = mutableListOf()
                ),
                "FILTERS_APPLIED" to changed
            )
        } else {
            bundleOf(
                "KEY_VALUES" to arguments.filterCategory,
                "FILTERS_APPLIED" to changed
            )
        }
        // A single-shot event, so the result is delivered only once.
        _applyMutableLiveData.value = bundle
    }

}
