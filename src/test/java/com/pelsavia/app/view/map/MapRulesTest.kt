package com.pelsavia.app.view.map

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.CitiesAndMapsSteps
import com.pelsavia.app.R
import com.pelsavia.app.custom.toolbar.LGToolbar
import com.pelsavia.app.models.size_product.FilterValueDom
import com.pelsavia.app.view.map.pickpoint_map.PickPointMapFragment
import com.pelsavia.app.view.map.pickpoint_map.PickPointMapFragmentArgs
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the map jobs rest on (store search, filters, clusters), through the app as it starts. */
class MapRulesTest : CitiesAndMapsSteps() {

    /** The names in the store list, as a user scrolling it through reads them. */
    private fun listedStores(): List<String> {
        val list = findById<RecyclerView>(R.id.rv_store)!!
        val names = mutableListOf<String>()
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            settle(100)
            (0 until list.childCount).map { list.getChildAt(it) }
                .filter { list.getChildAdapterPosition(it) == position }
                .mapNotNull { it.findViewById<TextView>(R.id.name)?.text?.toString() }
                .forEach { names += it }
        }
        return names
    }

    @Test
    fun searchAndFiltersNarrowTheStores() {
        launchApp()
        openDeepLink("shop://shops")
        waitForText("ТЦ «Европейский»")
        assertEquals(listOf("ТЦ «Европейский»", "ТЦ «Атриум»", "Магазин на Тверской"), listedStores())

        clickText("Услуги") // the services filter: stores that take returns
        waitForText("Приём возвратов")
        clickText("Приём возвратов")
        clickText("Применить")
        waitUntil("the filtered list") { listedStores() == listOf("ТЦ «Атриум»", "Магазин на Тверской") }

        clickText("Метро, улица, магазин") // the search: stores by a metro station
        search("Курсск") // a slip of the finger finds nothing, and says so
        waitForText("По запросу «Курсск» ничего не найдено")
        search("Курск")
        waitForText("Курская")
        clickText("Курская")
        waitUntil("the stores found") { listedStores() == listOf("ТЦ «Атриум»") }
        // Back from the search, the map shown is a new one, with the stores pinned on it.
        waitUntil("the store's pin") { findById<MapView>(R.id.map_view)!!.map.tapPlacemark(Point(55.757, 37.659)) }
    }

    @Test
    fun aServiceFilterKeepsOnlyTheStoresWithTheServiceWhateverStoreComesFirst() {
        launchApp()
        openDeepLink("shop://shops")
        waitForText("ТЦ «Европейский»")
        val screen = shownFragment<PickPointMapFragment>()!!
        // The same stores sent with Европейский (no returns) first, then Тверская and Атриум (both take returns)
        val stores = screen.viewModel.availableStores.sortedBy { it.code != "S02" }
        val viewModel = screen.mapViewModelAssistedFactory.create(PickPointMapFragmentArgs(loadStores = true))
        viewModel.availableStores.addAll(stores)
        viewModel.proceedFilters(stores)
        viewModel.filtersChosen("1", viewModel.filters.single().multipleSelectionValues.map { FilterValueDom(it.id, it.value, it.id == "returns") })
        settle()
        assertEquals(listOf("Магазин на Тверской", "ТЦ «Атриум»"), viewModel.clustersStore.value.first.map { it.name })
    }

    @Test
    fun theKeyboardsSearchKeySearchesTheTypedText() {
        launchApp()
        openDeepLink("shop://shops")
        waitForText("ТЦ «Европейский»")
        clickText("Метро, улица, магазин")
        search("Курская")
        findById<LGToolbar>(R.id.toolbar)!!.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the stores found") { findById<View>(R.id.rv_store) != null && listedStores() == listOf("ТЦ «Атриум»") }
    }

    @Test
    fun storesCloseOnScreenGroupAndATapOnTheGroupZoomsIn() {
        launchApp()
        openDeepLink("shop://shops")
        waitForText("ТЦ «Европейский»")
        val map = findById<MapView>(R.id.map_view)!!.map
        waitUntil("the stores' pins") { map.tapPlacemark(Point(55.7447, 37.5659)) } // Европейский, alone at street zoom
        findById<View>(R.id.close_card)?.let { click(it) }

        map.moveByUser(CameraPosition(Point(55.75, 37.6), 10f, 0f, 0f)) // the user zooms out over the city
        settle()
        // The three Moscow stores now show as one group, at their mean point.
        val group = Point((55.7579 + 55.7447 + 55.757) / 3, (37.6128 + 37.5659 + 37.659) / 3)
        assertTrue(map.tapPlacemark(group))
        waitUntil("the zoom into the group") { map.cameraPosition.zoom == 11f }
        assertEquals(group, map.cameraPosition.target)
    }
}
