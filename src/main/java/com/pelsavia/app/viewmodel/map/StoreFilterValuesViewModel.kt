/*
 * Keeps a list of filter values, shows them as checkable items under an extra "all" entry, and
 * posts the values with their checked flags when continue is clicked. setup replaces the values
 * and builds the items. Each click changes the checked flags on the stored values and then
 * rebuilds the whole item list.
 */
package com.pelsavia.app.viewmodel.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelsavia.app.models.size_product.FilterValueDom
import com.pelsavia.app.view.map.items.StoreFilterValueItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group

import javax.inject.Inject

class StoreFilterValuesViewModel @Inject constructor() : BaseViewModel() {

    private val _itemsMutableLiveData = MutableLiveData<List<Group>>()
    val itemsLiveData: LiveData<List<Group>> get() = _itemsMutableLiveData

    private val _chosenFiltersMutableLiveData = MutableLiveData<List<FilterValueDom>>()
    val chosenFiltersLiveData: LiveData<List<FilterValueDom>> get() = _chosenFiltersMutableLiveData

    private val filterValues = mutableListOf<FilterValueDom>()

    fun setup(values: List<FilterValueDom>) {
        filterValues.clear()
        filterValues.addAll(values)
        createItems()
    }

    fun continueClicked() {
        _chosenFiltersMutableLiveData.postValue(filterValues)
    }

    private fun createItems() {
        val items = mutableListOf<Group>()
        // The "all" entry is checked when no concrete value is checked
        val isAllChecked = !filterValues.any { it.checked }
        // The "all" entry is made again on each rebuild and is never added to filterValues, so it
        // is never part of the posted choice.
        val all = FilterValueDom(ID_ALL, "Все", isAllChecked)
        items.add(StoreFilterValueItem(all, ::filterValueClicked))
        items.addAll(filterValues.map { StoreFilterValueItem(it, ::filterValueClicked) })
        _itemsMutableLiveData.postValue(items)
    }

    private fun filterValueClicked(filterValue: FilterValueDom) {
        if (filterValue.id == ID_ALL) {
            // Clicking "all" clears every value, so the next rebuild shows "all" as checked.
            filterValues.forEach { it.checked = false }
        } else {
            // Flips only the matching stored value. With A checked and B unchecked, clicking B
            // leaves both checked and "all" unchecked. first throws if no value has that id.
            filterValues.first { it.id == filterValue.id }.checked = !filterValues.first { it.id == filterValue.id }.checked
        }
        createItems()
    }

    companion object {

        /**
         * A real value with id "-1" would be handled as "all".
         */
        private const val ID_ALL = "-1"
    }
}
