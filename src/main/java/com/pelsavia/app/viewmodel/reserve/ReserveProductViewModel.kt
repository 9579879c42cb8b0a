/*
 * Builds the list of items for a reserve screen from the reserve passed in the navigation
 * arguments, and exposes it through a state flow that starts empty. The list is built once, in
 * init, and has a reserve header, a store card and a footer. A second state flow starts at false
 * and turns true when the footer's callback fires, so the screen can navigate back. Instances come
 * from the assisted factory, wrapped by provideFactory for ViewModelProvider.
 */
package com.pelsavia.app.viewmodel.reserve

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.products.ReserveDom
import com.pelsavia.app.view.map.items.HeadCardStoreItem
import com.pelsavia.app.view.reserve.ReserveProductFragmentArgs
import com.pelsavia.app.view.reserve.items.ReserveFooterItem
import com.pelsavia.app.view.reserve.items.ReserveHeadItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ReserveProductViewModel @AssistedInject constructor(
    @Assisted private val arguments: ReserveProductFragmentArgs
) : BaseViewModel() {
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: ReserveProductFragmentArgs): ReserveProductViewModel
    }

    companion object {
        fun provideFactory(assistedFactory: AssistedFactory, args: ReserveProductFragmentArgs)
                : ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(args) as T
            }
        }
    }

    /**
     * A StateFlow replays its latest value to new collectors, so a screen that subscribes after
     * the click still sees true.
     */
    private val _onBack = MutableStateFlow(ViewEvent.Data(false))
    val onBack: Flow<ViewEvent.Data<Boolean>> get() = _onBack

    /**
     * Starts empty, so collectors render nothing until init emits the built items.
     */
    private val _reserveMutableFlow = MutableStateFlow(
        ViewEvent.Data<List<Group>>(emptyList())
    )
    val reserveFlow: Flow<ViewEvent.Data<List<Group>>> get() = _reserveMutableFlow

    init {
        launchInVMScope {
            _reserveMutableFlow.emit(ViewEvent.Data(createItemCites(arguments.reserve)))
        }
    }

    /**
     * The items are added in display order: reserve header, then store card, then footer.
     */
    private fun createItemCites(reserveDom: ReserveDom): List<Group> {
        val list = ArrayList<Group>()
        val itemReserve = ReserveHeadItem(reserveDom)
        list.add(itemReserve)
        val headItemCard = HeadCardStoreItem(reserveDom.store)
        list.add(headItemCard)
        // The footer button asks the screen to navigate back
        val footerItem = ReserveFooterItem(
            reserveDom.store.phoneNumbers
        ) {
            // Emits the back signal only; the collector of onBack does the navigation.
            launchInVMScope {
                _onBack.emit(ViewEvent.Data(true))
            }
        }
        list.add(footerItem)
        return list
    }
}
