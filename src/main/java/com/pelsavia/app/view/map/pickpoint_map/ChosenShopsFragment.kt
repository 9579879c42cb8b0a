/*
 * Shows the shops passed in through navigation arguments and lets the user remove them, then sends
 * the remaining shop codes back as a fragment result under CHOSEN_SHOPS_LIST_KEY. The working list
 * chosenShops is copied from the arguments when the view is created, trimmed by each row's check
 * callback and cleared by the reset button. After each removal, initAdapter rebuilds every row
 * from the list. The back key, the exit icon, the reset button and removing the last shop each
 * send the result before dismissing.
 */
package com.pelsavia.app.view.map.pickpoint_map

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentChosenShopsBinding
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.models.size_product.AvailableStoreDom
import com.pelsavia.app.view.map.items.NewStoreCityItem
import com.pelsavia.app.viewmodel.map.ChosenShopsViewModel
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChosenShopsFragment : Hilt_ChosenShopsFragment() {

    @Inject
    lateinit var userInteractor: UserInteractor

    private val binding: FragmentChosenShopsBinding by viewBinding(CreateMethod.INFLATE)

    private val viewModel: ChosenShopsViewModel by viewModels()

    private val itemsAdapter: GroupieAdapter by lazy { GroupieAdapter() }

    private val args: ChosenShopsFragmentArgs by navArgs()

    /**
     * Reassigned to a new filtered list when a row is removed, but cleared in place by reset.
     */
    private var chosenShops: MutableList<AvailableStoreDom> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        onFullHeight = true
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The listener consumes only the back key, so that press sends the current list and
            // dismisses instead of doing the default back action.
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    setChosenShopsResult()
                    this@ChosenShopsFragment.dismiss()
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copies the arguments into a new mutable list, so later removals leave the navigation
        // arguments unchanged.
        chosenShops = args.chosenShops.toMutableList()
        viewModel.showOrHideBottomBar(false)

        // Touches outside the dialog no longer dismiss it, so it closes only through the paths
        // that send the result.
        isCancelable = false
        initAdapter()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the false call in onViewCreated.
        viewModel.showOrHideBottomBar(true)
    }

    private fun initViews() {
        with(binding) {
            ivExit.setDebouncedClickListener {
                setChosenShopsResult()
                dismiss()
            }

            tvResetShops.setOnClickListener {
                chosenShops.clear()
                setChosenShopsResult()
                dismiss()
            }

            rvChosenShops.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = itemsAdapter
            }
        }
    }

    private fun initAdapter() {
        // For example, with shops A, B and C, checking B leaves A and C and rebuilds two rows.
        // Checking those two as well empties the list, which sends an empty result and dismisses.
        // Rows sharing a code are removed together.
        val items = chosenShops.map {
            NewStoreCityItem(
                storeItem = it,
                storeClicked = {},
                checkClicked = { code ->
                    chosenShops = chosenShops.filter { shopDom -> shopDom.code != code }.toMutableList()
                    if (chosenShops.isEmpty()) {
                        setChosenShopsResult()
                        dismiss()
                    } else {
                        initAdapter()
                    }
                }
            )
        }
        itemsAdapter.update(items)
    }

    private fun setChosenShopsResult() {
        // Only the shop codes are returned. Reset sends an empty list.
        val resultBundle = bundleOf(CHOSEN_SHOPS_LIST_KEY to chosenShops.map { it.code })
        setFragmentResult(CHOSEN_SHOPS_LIST_KEY, resultBundle)
    }

    companion object {
        const val CHOSEN_SHOPS_LIST_KEY = "CHOSEN_SHOPS_LIST_KEY"
    }
}
