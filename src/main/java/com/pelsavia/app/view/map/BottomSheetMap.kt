/*
 * Runs two coordinated bottom sheets on a map screen, a store list sheet and a store card sheet,
 * and three Groupie adapters that feed the filter chips, the store rows and the card contents.
 * Callers attach each RecyclerView with its setup method, then push data through the update
 * methods. Tapping a store row goes through clickStoreItem, which hides the list sheet and opens
 * the card collapsed. Once registered through onStateChangedStoreCard, the card's callback brings
 * the list back when the card is hidden. isCloseCardStore records whether the card is open;
 * clickStoreItem clears it and closeBottomSheetCard sets it.
 */
package com.pelsavia.app.view.map

import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelsavia.app.R
import com.pelsavia.app.models.size_product.AvailableCitesMapDom
import com.pelsavia.app.models.size_product.AvailableStoreDom
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.view.map.items.ChosenStoresItem
import com.pelsavia.app.view.map.items.NewStoreCityItem
import com.pelsavia.app.view.map.items.StoreCityItem
import com.pelsavia.app.view.map.items.StoreFilterItem
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter

/**
 * Multiselect is on only when multiselectEnabled is exactly true; null and false both give
 * single-select rows.
 */
class BottomSheetMap(
    val bottomSheetStoreListBehavior: BottomSheetBehavior<LinearLayoutCompat>?,
    val bottomSheetStoreCardBehavior: BottomSheetBehavior<ConstraintLayout>,
    private val tvSort: TextView,
    private val multiselectEnabled: Boolean? = false,
    private val onStoreClick: ((AvailableStoreDom) -> Unit)? = null,
    private val onCheckStoreClick: ((String) -> Unit)? = null
) {

    var onCallBackCloseCardBottomSheet: (() -> Unit)? = null

    /**
     * Starts true, so isShowCardBottomSheet reports the card as closed until a store is clicked.
     */
    private var isCloseCardStore = true

    private val itemsSortAdapter by lazy {
        GroupieAdapter()
    }

    private val itemsStoreAdapter by lazy {
        GroupieAdapter()
    }

    private val cardStoreAdapter by lazy {
        GroupieAdapter()
    }

    /**
     * Stays null until setupStoreRecycler runs, so setScrollEnabled called earlier does nothing.
     */
    private var recyclerViewDisabler: CustomGridLayoutManager? = null

    fun setupSortRecycler(recyclerView: RecyclerView, isScrolling: Boolean = false) {
        val layoutManager: RecyclerView.LayoutManager
        // true gives one horizontally scrolling row; otherwise ChipsLayoutManager wraps the chips
        // onto rows aligned to the start edge.
        if (isScrolling) {
            layoutManager = LinearLayoutManager(recyclerView.context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        } else {
            layoutManager =
                ChipsLayoutManager.newBuilder(recyclerView.context)
                    .setScrollingEnabled(true)
                    .setGravityResolver { Gravity.START }
                    .build()
        }

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = itemsSortAdapter

        // Puts 8dp of horizontal and vertical spacing between chips.
        recyclerView.addItemDecoration(
            SpacingItemDecoration(SizeUtils.dp2px(8), SizeUtils.dp2px(8))
        )
    }

    fun setSort(sort: MapSort) {
        when (sort) {
            MapSort.DISTANCE -> {
                tvSort.setText(R.string.by_remoteness)
            }
            MapSort.ALPHABET -> {
                tvSort.setText(R.string.by_alphabet)
            }
        }
    }

    fun setupStoreRecycler(recyclerView: RecyclerView) {
        recyclerViewDisabler = CustomGridLayoutManager(recyclerView.context)
        recyclerView.layoutManager = recyclerViewDisabler
        recyclerView.adapter = itemsStoreAdapter
    }

    fun setScrollEnabled(flag: Boolean) {
        recyclerViewDisabler?.setScrollEnabled(flag)
    }

    fun setupCardStoreRecycler(recyclerView: RecyclerView) {
        val layoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = cardStoreAdapter
    }

    /**
     * Each call registers another callback, so call it once. The caller's callback gets the raw
     * state first. Hiding the card collapses the list again and makes it non-hideable, undoing
     * clickStoreItem. Any other state makes the card non-hideable, so only closeBottomSheetCard
     * can hide it.
     */
    fun onStateChangedStoreCard(onCallBack: ((Int) -> Unit)? = null) {
        bottomSheetStoreCardBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                onCallBack?.invoke(newState)

                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetStoreListBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    bottomSheetStoreListBehavior?.isHideable = false
                } else {
                    bottomSheetStoreCardBehavior.isHideable = false
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    fun onStateChangedStoreList(onCallBack: ((Int) -> Unit)? = null) {
        bottomSheetStoreListBehavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                onCallBack?.invoke(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    fun updateFiltersList(
        content: List<AvailableCitesMapDom.StoreFilterDom>,
        listener: (AvailableCitesMapDom.StoreFilterDom) -> Unit
    ) {
        // update diffs the new filter items against the current ones instead of replacing them
        // all.
        itemsSortAdapter.update(content.map { StoreFilterItem(it, listener) })
    }

    fun updateCardStore(cardStoreItemList: List<Group>) {
        cardStoreAdapter.update(cardStoreItemList)
    }

    fun updateStoreList(
        content: List<AvailableStoreDom>,
        createAllShopsItem: Boolean = false,
        allShopsClickListener: () -> Unit = {},
        chosenShopsListener: () -> Unit = {}
    ) {
        val storeItemList = arrayListOf<Group>()

        // Example: multiselect on and 3 of 10 stores checked gives a header showing "3" plus 10
        // rows, 11 groups in all. With none checked, no header is added.
        if (createAllShopsItem) {
            val countChosenStore = content.filter { it.checked }.size
            if (multiselectEnabled == true && countChosenStore > 0) {
                storeItemList.add(ChosenStoresItem(countChosenStore.toString(), chosenShopsListener))
            }
        }

        storeItemList.addAll(content.map {
            if (multiselectEnabled == true) {
                // Check toggles pass the store id to onCheckStoreClick; when that is null, a
                // toggle has no effect beyond the row itself.
                NewStoreCityItem(
                    it,
                    this::clickStoreItem,
                    { id -> onCheckStoreClick?.invoke(id) }
                )
            } else {
                StoreCityItem(it, this::clickStoreItem)
            }
        })

        // replaceAll swaps in the whole list without diffing, so the optional header and the rows
        // refresh together.
        itemsStoreAdapter.replaceAll(storeItemList)
    }

    fun clickStoreItem(availableStoreDom: AvailableStoreDom) {
        // The list is made hideable before being hidden because BottomSheetBehavior refuses
        // STATE_HIDDEN on a non-hideable sheet. The card's callback later reverses this.
        bottomSheetStoreCardBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetStoreListBehavior?.isHideable = true
        bottomSheetStoreListBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        isCloseCardStore = false

        onStoreClick?.invoke(availableStoreDom)
    }

    fun closeBottomSheetCard() {
        isCloseCardStore = true
        // Hideable has to be set first, since the card callback turns it off in every state other
        // than hidden.
        bottomSheetStoreCardBehavior.isHideable = true
        bottomSheetStoreCardBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        onCallBackCloseCardBottomSheet?.invoke()
    }

    /**
     * Leaves the card hidden at start-up and also fires onCallBackCloseCardBottomSheet.
     */
    fun init() = closeBottomSheetCard()

    fun isShowCardBottomSheet(): Boolean = !isCloseCardStore

    /**
     * Chooses which label setSort puts into tvSort.
     */
    enum class MapSort { DISTANCE, ALPHABET }
}
