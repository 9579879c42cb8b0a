/*
 * Filters a stored list of shops by a search query and publishes the matches as list items, then
 * publishes the result the user picks. setShops fills the list that queryChanged searches, so it
 * has to run first or no query can match. Each shop is checked against its name, address and metro
 * names, and every hit becomes a SearchStoreDom tagged with the field it came from. Hits are
 * gathered in a set, so results that compare equal are listed once.
 */
package com.pelsavia.app.viewmodel.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.models.map.SearchStoreDom
import com.pelsavia.app.models.size_product.AvailableStoreDom
import com.pelsavia.app.view.map.items.SearchStoreResultItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group

import javax.inject.Inject

class SearchStoreViewModel @Inject constructor(
    private val lgAnalytics: LgAnalytics,
) : BaseViewModel() {

    private val _itemsMutableLiveData = MutableLiveData<List<Group>>()
    val itemsLiveData: LiveData<List<Group>> get() = _itemsMutableLiveData

    private val _resultMutableLiveData = MutableLiveData<SearchStoreDom>()
    val resultLiveData: LiveData<SearchStoreDom> get() = _resultMutableLiveData

    private val shops: MutableList<AvailableStoreDom> = mutableListOf()

    /**
     * Replaces the held list instead of appending, so calling it twice does not double the
     * results.
     */
    fun setShops(shops: List<AvailableStoreDom>) {
        this.shops.clear()
        this.shops.addAll(shops)
    }

    fun queryChanged(query: String) {
        // An empty query posts an empty list, while a query with no matches posts null further
        // down, so observers can tell the two apart.
        if (query.isNotEmpty()) {
            lgAnalytics.searchQueryInPVZEntered(query)
            val items = mutableSetOf<SearchStoreDom>()
            shops.forEach { shop ->
                if (shop.name.contains(query)) {
                    items.add(SearchStoreDom(SearchStoreDom.SearchResultType.NAME, shop.name))
                }
                if (shop.address.contains(query)) {
                    items.add(
                        SearchStoreDom(
                            SearchStoreDom.SearchResultType.ADDRESS,
                            shop.address
                        )
                    )
                }
                // Every matching metro of a shop adds its own result, not only the first one.
                if (shop.metros.any { it.name.contains(query) }) {
                    shop.metros.filter { it.name.contains(query) }.forEach { metro ->
                        items.add(SearchStoreDom(SearchStoreDom.SearchResultType.METRO, metro.name))
                    }
                }
            }
            if (items.isNotEmpty()) {
                // resultChosen is handed to each item as its callback, and it is the only place a
                // result gets posted.
                _itemsMutableLiveData.postValue(items.map { SearchStoreResultItem(it, ::resultChosen) })
            } else {
                // No match gives null, not an empty list.
                _itemsMutableLiveData.postValue(null)
            }
        } else {
            _itemsMutableLiveData.postValue(emptyList())
        }
    }

    fun resultChosen(result: SearchStoreDom) {
        _resultMutableLiveData.postValue(result)
        // The chosen result's query string is what gets logged.
        lgAnalytics.searchResultInPVZSelected(result.query)
    }

    fun emptyBackPressed() {
        // A null result lets the observer leave without a choice.
        _resultMutableLiveData.postValue(null)
    }
}
