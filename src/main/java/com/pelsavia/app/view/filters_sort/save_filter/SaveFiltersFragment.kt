/*
 * Shows a dialog that lists filter items as chips and lets the user apply or reset them. The view
 * model is built from an injected assisted factory and the navigation arguments. It emits item
 * lists together with a product count. Each emission replaces the chip adapter's contents and
 * rewrites the show button's label. Button clicks go to the view model, and loading events switch
 * the show button's loading state.
 */
package com.pelsavia.app.view.filters_sort.save_filter

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentSaveFilterDialogBinding
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.viewmodel.filters_sort.save_filter.SaveFilterViewModel
import com.pelsavia.base.extensions.launchInMain
import com.xwray.groupie.GroupieAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SaveFiltersFragment : Hilt_SaveFiltersFragment() {
    @Inject
    lateinit var viewModelAssistedFactory: SaveFilterViewModel.AssistedFactory

    private val saveFiltersBinding: FragmentSaveFilterDialogBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Created lazily on first access, so args is read only then, once the fragment holds its
     * navigation arguments.
     */
    private val saveFilterViewModel by viewModels<SaveFilterViewModel> {
        SaveFilterViewModel.provideFactory(viewModelAssistedFactory, args)
    }
    private val args: SaveFiltersFragmentArgs by navArgs()

    private val colorAdapter by lazy { GroupieAdapter() }


    /**
     * InitialEvent returns early, and any value other than ShowLoading or HideLoading leaves the
     * button's loading state as it was.
     */
    override fun processLoadingEvent(loading: ViewEvent.Loading) {
        if (loading == ViewEvent.Loading.InitialEvent) return
        if (loading == ViewEvent.Loading.ShowLoading) {
            saveFiltersBinding.btnShow.isLoading = true
        } else if (loading == ViewEvent.Loading.HideLoading) {
            saveFiltersBinding.btnShow.isLoading = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        onFullHeight = false
        return saveFiltersBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler view gets its layout manager and adapter before collection starts, so the
        // first emission lands in a list that is ready to draw.
        setupRecyclerView(saveFiltersBinding.rvBubbles)
        collectItems()
        initEvent()
        collectDefaultEvents(saveFilterViewModel)
    }

    private fun initEvent() {
        saveFiltersBinding.closeCard.setOnClickListener { dismiss() }
        saveFiltersBinding.btnShow.setOnClickListener { saveFilterViewModel.showWithFilters() }
        saveFiltersBinding.btnReset.setOnClickListener { saveFilterViewModel.reset() }
    }


    private fun setupRecyclerView(recyclerView: RecyclerView) {
        // Chips flow from the start edge, at most four per row, with 8 dp gaps on both axes added
        // below.
        recyclerView.layoutManager =
            ChipsLayoutManager.newBuilder(recyclerView.context)
                .setScrollingEnabled(true)
                .setGravityResolver { Gravity.START }
                .setMaxViewsInRow(4)
                .build()
        recyclerView.adapter = colorAdapter
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                SizeUtils.dp2px(8),
                SizeUtils.dp2px(8)
            )
        )

    }

    private fun collectItems() {
        launchInMain {
            saveFilterViewModel.itemsFlow.collect {
                // Each emission carries the items and the count together; for a count of 12 the
                // label is formatted from show_products_label with 12.
                val (adapter, quantity) = it.data
                // Clearing before addAll makes each emission replace the whole list instead of
                // appending to it.
                colorAdapter.clear()
                colorAdapter.addAll(adapter)
                saveFiltersBinding.rvBubbles.adapter = colorAdapter
                saveFiltersBinding.btnShow.text = getString(R.string.show_products_label, quantity)
            }
        }
    }


}
