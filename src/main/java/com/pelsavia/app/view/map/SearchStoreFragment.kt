/*
 * Shows a search screen over the stores passed in as navigation arguments. Each query edit goes to
 * SearchStoreViewModel, and the screen shows either its item list or a not-found message.
 * onViewCreated wires the toolbar and attaches the items and result observers before seeding the
 * view model with the stores and an optional initial query. Any value emitted on the result
 * LiveData, including free text submitted from the keyboard, is handed back as a fragment result,
 * and then the screen is popped.
 */
package com.pelsavia.app.view.map

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentSearchStoreBinding
import com.pelsavia.app.models.map.SearchStoreDom
import com.pelsavia.app.viewmodel.map.SearchStoreViewModel
import com.pelsavia.base.BaseFragment
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchStoreFragment :
    Hilt_SearchStoreFragment(R.layout.fragment_search_store) {

    private val binding: FragmentSearchStoreBinding by viewBinding(createMethod = CreateMethod.BIND)

    internal val viewModel: SearchStoreViewModel by viewModels()

    private val itemsAdapter: GroupieAdapter by lazy { GroupieAdapter() }

    private val args : SearchStoreFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectDefaultEvents(viewModel)
        initViews()
        collectItems()
        collectResult()

        viewModel.setShops(args.stores.toList())
        if (args.defaultSearchValue != null) {
            binding.toolbar.etSearch.setText(args.defaultSearchValue)
        }
    }

    private fun initViews() {
        binding.toolbar.setOnMenuIconClickListener { binding.toolbar.searchText?.clear() }
        binding.toolbar.showKeyboard()
        binding.toolbar.doAfterQueryChanged { viewModel.queryChanged(it.toString()) }
        binding.toolbar.setNavigationOnClickListener {
            // With an empty query, the view model decides what back means; with text present, the
            // screen is popped at once rather than the text being cleared.
            if (binding.toolbar.searchText.isNullOrEmpty()) {
                viewModel.emptyBackPressed()
            } else {
                findNavController().popBackStack()
            }
        }
        binding.searchItemsRecycler.layoutManager = LinearLayoutManager(context)
        binding.searchItemsRecycler.adapter = itemsAdapter

        // The Search action or the down event of a Search or Enter key submits; the matching up
        // event is consumed. Returning false leaves other actions to the default handling.
        binding.toolbar.etSearch.setOnEditorActionListener { _, actionId, event ->
            val isKey = event != null && (event.keyCode == KeyEvent.KEYCODE_SEARCH || event.keyCode == KeyEvent.KEYCODE_ENTER)
            if (isKey && event?.action != KeyEvent.ACTION_DOWN) {
                return@setOnEditorActionListener true
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH || isKey) {
                // Free text is wrapped with type ANY and does not close the screen here; closing
                // happens only when resultLiveData emits and collectResult handles it.
                val dom = SearchStoreDom(SearchStoreDom.SearchResultType.ANY, binding.toolbar.etSearch.text.toString())
                viewModel.resultChosen(dom)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun collectItems() {
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { list ->
            if (list == null) {
                binding.searchItemsRecycler.gone()
                binding.notFoundText.visible()
                // If searchText is null, the format argument is null and the message shows the
                // word null.
                binding.notFoundText.text = getString(
                    R.string.cities_not_found_mask,
                    binding.toolbar.searchText?.toString()
                )
            } else {
                binding.searchItemsRecycler.visible()
                binding.notFoundText.gone()
                itemsAdapter.update(list)
            }
        }
    }

    private fun collectResult() {
        viewModel.resultLiveData.observe(viewLifecycleOwner) { dom ->
            setFragmentResult(RK_SEARCH_DOM, bundleOf(KEY_ITEM to dom))
            // The result is set before popping, so the previous destination's listener for
            // RK_SEARCH_DOM receives it once that destination is started again.
            findNavController().popBackStack()
        }
    }

    /**
     * The result listener in the receiving fragment must use these same keys.
     */
    companion object {
        const val RK_SEARCH_DOM = "rk_search_dom"
        const val KEY_ITEM = "key_item"
    }
}
