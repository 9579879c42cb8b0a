/*
 * Drives a brand filter screen: it keeps a working copy of the passed-in brands, builds a list
 * grouped by first letter with checkable rows and a strip of chosen-brand bubbles, and reports the
 * selection when apply is pressed. Search queries handled by BaseSearchViewModel filter that
 * working copy. Each list build stores its rows in currentItems, so later clicks can change those
 * rows in place and call notifyChanged instead of rebuilding the list. A synthetic "all brands"
 * row stands for an empty selection. Until a list has been built, currentItems is empty and the
 * row helpers change nothing.
 */
package com.pelsavia.app.viewmodel.filters_sort.brands

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.result.Result
import com.pelsavia.app.models.brands.BrandDom
import com.pelsavia.app.utils.SingleLiveEvent
import com.pelsavia.app.view.base.items.LetterItem
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.filters_sort.brands.items.BrandBubbleItem
import com.pelsavia.app.view.filters_sort.brands.items.BrandCheckableItem
import com.pelsavia.app.view.filters_sort.items.DividerItem
import com.pelsavia.app.viewmodel.base.BaseSearchViewModel
import com.xwray.groupie.Group
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

class FiltersSortBrandsViewModel(
    private val brands: List<BrandDom>
) : BaseSearchViewModel<BrandDom>() {

    companion object {

        /**
         * onItemClicked compares a clicked row's id against this to tell the synthetic row apart
         * from real brands.
         */
        const val ALL_BRANDS_ID = "-1L"

        fun provideFactory(
            brands: List<BrandDom>
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return FiltersSortBrandsViewModel(brands) as T
                }
            }
        }

    }

    /**
     * This row is never put into currentBrands, so chosenBrands and the apply bundle never include
     * it.
     */
    private val allBrands = BrandDom(
        ALL_BRANDS_ID,
        "Все бренды",
        -1,
        false,
        false
    )

    /**
     * The copies let toggling checked leave the constructor list untouched, and resetClicked
     * rebuilds from that original list.
     */
    var currentBrands = copyBrands(brands)
    private var query: String? = null
    /**
     * This is true while the all-brands row is the active choice, and applyClicked then sends an
     * empty list.
     */
    private var selectAllBrand = false

    val chosenBrands: List<BrandDom>
        get() = currentBrands.filter { it.checked }

    /**
     * This matches a single digit, so a name starting with a digit gets the group key "0-9".
     */
    private val digitsRegex = Regex("[0-9]")

    // Элементы текущего списка всех пришедших брендов
    private var currentItems: List<Group> = emptyList()

    private val _applyMutableLiveData = SingleLiveEvent<Bundle>()
    val applyLiveData: LiveData<Bundle> = _applyMutableLiveData

    private val _showButtonsMutableStateFlow = MutableStateFlow(false)
    val showButtonsStateFlow: StateFlow<Boolean> = _showButtonsMutableStateFlow

    /**
     * Any earlier query collection is cancelled before a new one starts, then the full list is
     * emitted.
     */
    fun init() {
        cancelQuery()
        collectQuery()
        showInitialData()
    }

    override fun getAllModels(): List<BrandDom> {
        return currentBrands
    }

    /**
     * Matching is a case-insensitive substring test and names that are null are dropped, e.g. "ad"
     * keeps both "Adidas" and "Hadley", sorted by name.
     */
    override fun searchModels(q: String): Flow<Result<List<BrandDom>>> = flow {
        val result = currentBrands
            .filter { it.name?.contains(q, true) ?: false }
            .sortedBy { it.name }
        emit(Result.Success.Value(result))
    }

    override fun createItemsFromModels(models: List<BrandDom>): List<Group> {
        return createBrandItems(models)
    }

    override fun onQueryChanged(q: CharSequence?) {
        if (q.isNullOrEmpty()) {
            launchMain {
                query = ""
                cancelQuery()
                emitModels(getAllModels())
            }
        } else {
            // The query is stored first because createBrandItems reads it to hide the bubbles and
            // the all-brands row during a search.
            this.query = "$q"
            processQuery(q) {
                emitModels(currentBrands)
            }
        }
    }

    /**
     * Removing a bubble unchecks the brand by id, refreshes its row and bubble, then recomputes
     * whether the buttons are shown.
     */
    fun bubbleItemClicked(brand: BrandDom) {
        currentBrands.forEach { if (it.id == brand.id) it.checked = false }
        uncheckBrandInList(brand)
        removeBrandFromBubbles(brand)
        checkIfNeedToShowButtons()
    }

    /**
     * Marks the synthetic row checked and clears every real brand's flag, row and bubble.
     */
    private fun selectAllBrands() {
        selectAllBrand = true
        checkBrandInList(allBrands)
        currentBrands.forEach { brand ->
            brand.checked = false
            uncheckBrandInList(brand)
            removeBrandFromBubbles(brand)
        }
    }

    fun onItemClicked(item: Group) {
        if (item !is BrandCheckableItem) return

        // This is -1 for the all-brands row, which returns before the index is used.
        val id = currentBrands.indexOfFirst { it.id == item.brand.id }

        // Выбран чекбокс Все бренды
        if (item.brand.id == ALL_BRANDS_ID) {
            selectAllBrands()
            checkIfNeedToShowButtons()
            return
        } else {
            uncheckBrandInList(allBrands)
            selectAllBrand = false
        }

        // Переключаем выбор бренда
        currentBrands[id].checked = !currentBrands[id].checked

        // Если выбрали бренд
        if (currentBrands[id].checked) {
            addBrandToBubbles(currentBrands[id])
            checkBrandInList(currentBrands[id])
            // Убираем бренд если не выбрали и не ввели в поиск
        } else {
            // During a search the bubble strip is built empty, so the bubble is only removed when
            // no query is set.
            if (query.isNullOrBlank()) removeBrandFromBubbles(currentBrands[id])
            uncheckBrandInList(currentBrands[id])
        }

        // Если выключили все - включаем все бренды руками
        if (currentBrands.all { !it.checked }) {
            // Unchecking the last chosen brand falls back to the all-brands state.
            selectAllBrands()
        }

        checkIfNeedToShowButtons()
    }

    private fun showInitialData() {
        launchMain {
            emitModels(currentBrands)
        }
    }

    private fun createBrandItems(
        items: List<BrandDom>
    ): List<Group> {
        if (items.isEmpty()) return emptyList()
        val result = mutableListOf<Group>()
        // A sorted map makes the letter headers come out in key order; e.g. "7days" goes under
        // "0-9", "nike" under "N", and an empty name under "".
        val groups = items.groupByTo(sortedMapOf()) {
            // Первая буква бренда
            val firstChar = it.name.orEmpty().firstOrNull()?.toString()
            // Цифры объединяем в группу 0-9, а буквы в верхний регистр
            firstChar?.uppercase(Locale.getDefault())?.replace(digitsRegex, "0-9") ?: ""
        }

        // Добавляем пузыри
        result.add(VerticalSpaceItem(16))
        // Bubbles show chosen brands only when there is no query, and the list is mutable because
        // the bubble helpers add to and remove from it.
        result.add(
            BrandBubbleItem(
                if (query.isNullOrBlank()) chosenBrands.toMutableList() else mutableListOf(),
                this::bubbleItemClicked
            )
        )
        result.add(VerticalSpaceItem(16))

        // Добавляем Все бренды
        if (items.isNotEmpty() && query.isNullOrEmpty()) {
            // The synthetic row is checked exactly when none of the shown brands is checked.
            allBrands.checked = items.none { it.checked }
            result.add(BrandCheckableItem(allBrands))
        }

        // Элементы
        groups.forEach { (letter, brands) ->
            val header = LetterItem(letter)
            result.add(header)

            brands.forEach { brand ->
                result.add(BrandCheckableItem(brand))
                result.add(DividerItem())
            }

            // This extra divider closes each letter group.
            result.add(DividerItem())
            result.add(VerticalSpaceItem(8))
        }

        // Kept so the click helpers can find and refresh these same row objects.
        currentItems = result
        return result
    }

    private fun addBrandToBubbles(brand: BrandDom) {
        // Re-sorting by name after the add keeps the bubbles in the same order as a fresh build.
        val item = currentItems.filterIsInstance(BrandBubbleItem::class.java).firstOrNull()
        if (item != null) {
            item.brands.add(brand)
            if (item.brands.size > 1) {
                item.brands.sortBy { it.name }
            }
            item.notifyChanged()
        }
    }

    private fun removeBrandFromBubbles(brand: BrandDom) {
        val item = currentItems.filterIsInstance(BrandBubbleItem::class.java).firstOrNull()
        if (item != null) {
            item.brands.removeAll {
                it.id == brand.id
            }
            item.notifyChanged()
        }
    }

    private fun checkBrandInList(brand: BrandDom) {
        val item = currentItems.filterIsInstance(BrandCheckableItem::class.java)
            .firstOrNull { it.brand.id == brand.id }
        if (item != null) {
            // The flag changes only when a matching row exists in currentItems.
            brand.checked = true
            item.notifyChanged()
        }
    }

    private fun uncheckBrandInList(brand: BrandDom) {
        val item = currentItems.filterIsInstance(BrandCheckableItem::class.java)
            .firstOrNull { it.brand.id == brand.id }
        if (item != null) {
            brand.checked = false
            item.notifyChanged()
        }
    }

    private fun checkIfNeedToShowButtons() {
        launchInVMScope {
            // The buttons are shown while at least one real brand is checked; the synthetic row
            // does not count.
            _showButtonsMutableStateFlow.emit(currentBrands.any { it.checked })
        }
    }

    // ---------- BUTTONS PRESS ----------

    fun resetClicked() {
        // selectAllBrands clears rows and bubbles for the old objects first, then currentBrands is
        // replaced with fresh unchecked copies; the list is re-emitted only when no search is
        // active.
        selectAllBrands()
        currentBrands = copyBrands(brands).onEach { it.checked = false }
        checkIfNeedToShowButtons()
        if (query.isNullOrEmpty()) {
            emitModels(currentBrands)
        }
    }

    fun copyBrands(brands: List<BrandDom>) = brands.map {
        BrandDom(
            it.id,
            it.name,
            it.count,
            it.disable,
            it.checked,
        )
    }

    fun applyClicked() {
        // When all brands is chosen the bundle holds an empty list; otherwise it holds every brand
        // with its checked flag, not just the chosen ones.
        val bundle = if (selectAllBrand) {
            bundleOf("KEY_BRANDS" to arrayListOf<BrandDom>())
        } else {
            bundleOf("KEY_BRANDS" to currentBrands)
        }
        _applyMutableLiveData.value = bundle
    }

}
