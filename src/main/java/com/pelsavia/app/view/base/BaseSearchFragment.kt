/*
 * Builds a shared search screen in which a toolbar sends query and action events to an abstract
 * view model, and a recycler shows groups through an adapter the subclass supplies. The view model
 * is initialised in onCreate. onViewCreated then wires up the toolbar and recycler before it
 * starts collectors for items, not-found events, insets, favorite updates, errors and the toolbar
 * title. The latest non-empty item list is kept in items, so that later favorite updates can
 * change products in place and redraw the list.
 */
package com.pelsavia.app.view.base

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentBaseSearchBinding
import com.pelsavia.app.domain.interactor.InsetsInteractor
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.events.NotFoundEvent
import com.pelsavia.app.utils.KeyboardUtils
import com.pelsavia.app.view.search.items.PopularProductsItem
import com.pelsavia.app.view.search.items.PopularProductsListItem
import com.pelsavia.app.viewmodel.base.BaseSearchViewModel
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.toEditable
import com.pelsavia.base.extensions.updateMargin
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseSearchFragment : Hilt_BaseSearchFragment(R.layout.fragment_base_search) {

    val searchBinding by viewBinding(FragmentBaseSearchBinding::bind)

    @Inject
    lateinit var insetsInteractor: InsetsInteractor

    @get:StringRes
    abstract val searchHintId: Int

    abstract val searchViewModel: BaseSearchViewModel<*>

    abstract val adapter: GroupieAdapter

    /**
     * Assigned only when a non-empty list arrives, so callers must check itemsAreInitialized
     * first, because reading an unset lateinit property throws.
     */
    lateinit var items: List<Group>

    fun itemsAreInitialized(): Boolean = this::items.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate rather than onViewCreated, so it happens once per fragment
        // instance and not again each time the view is recreated.
        searchViewModel.initVM()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        collectDefaultEvents(searchViewModel)

        collectItems()
        collectNotFoundEvents()
        collectInsets()
        collectFavoriteProduct()
        showError()
        collectTitleToolbar()
    }

    private fun collectTitleToolbar() {
        launchInMain {
            searchViewModel.titleToolbar.collect {
                if (it != null) {
                    searchBinding.toolbar.setSearchText(it.toEditable())
                }
            }
        }
    }

    /**
     * The not-found text starts hidden, and the keyboard is requested as soon as the view is
     * ready.
     */
    private fun setupView() = searchBinding.run {
        notFoundText.gone()
        toolbar.showKeyboard()

        toolbar.setNavigationOnClickListener {
            KeyboardUtils.hideKeyboard(it)
            onBackPressed()
        }
        // Every query change goes to the view model, and the menu icon is shown only while the
        // query is non-empty.
        toolbar.doAfterQueryChanged {
            searchViewModel.onQueryChanged(it)
            toolbar.setMenuIconShow(!it.isNullOrEmpty())
        }
        toolbar.setSearchActionButtonClickListener {
            searchViewModel.onSearchActionClick(it)
        }
        toolbar.setOnMenuIconClickListener {
            toolbar.setSearchText(null)
        }

        toolbar.setSearchHintResId(searchHintId)

        setupRecyclerView()
    }

    /**
     * The base class calls this after it sets the layout manager and adapter, so an override can
     * change or add to that configuration.
     */
    protected open fun interceptSetupRecyclerView(recycler: RecyclerView) {}

    private fun setupRecyclerView() = searchBinding.run {
        searchItemsRecycler.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@BaseSearchFragment.adapter
            interceptSetupRecyclerView(this)
        }
    }

    private fun collectItems() {
        launchInMain {
            searchViewModel.itemsFlow.observe(viewLifecycleOwner, {
                // Empty lists are ignored, so an empty emission leaves the previous groups on
                // screen and leaves items unchanged.
                if (it.isNotEmpty()) {
                    adapter.replaceAll(it)
                    items = it
                }
            })
        }
    }

    // Toggles the favorite flag of the matching product inside the popular products sections
    private fun collectFavoriteProduct() {
        launchInMain {
            searchViewModel.productFavoriteUpdateFlow.observe(viewLifecycleOwner, {
                // An id of 0 is skipped, as is any update that arrives before items is set. Only
                // sections whose first child is a PopularProductsItem are scanned. Any product
                // with the same id has inFavorites flipped rather than set. For example, a product
                // with id 7 that is not a favorite becomes one when an update for id 7 arrives,
                // and a second update for id 7 reverts it.
                if (it.data.id.toInt() != 0 && itemsAreInitialized()) {
                    val list = items
                    list.forEach { group ->
                        if (group is Section && group.groups.size > 0 && group.groups[0] is PopularProductsItem) {
                            val item = group.groups[0] as PopularProductsItem
                            item.items.forEach { groupItem ->
                                if (groupItem is PopularProductsListItem) {
                                    val productItem = groupItem
                                    if (productItem.product.id.toInt() == it.data.id.toInt()) {
                                        productItem.product.inFavorites =
                                            !productItem.product.inFavorites
                                    }
                                }
                            }
                            // This is called once for each scanned section, even when none of that
                            // section's products matched.
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            })
        }
    }

    private fun showError() {
        launchInMain {
            searchViewModel.showErrorFlow.observe(viewLifecycleOwner, {
                // An empty message is treated as no error, and no alert is shown for it.
                if (it.data != "") {
                    showAlert(
                        AlertParams(
                            title = getString(R.string.error),
                            subtitle = it.data,
                            type = AlertType.Popup
                        )
                    )
                }
            })
        }
    }

    private fun collectNotFoundEvents() {
        launchInMain {
            searchViewModel.notFoundFlow.collect {

                when (it) {
                    is NotFoundEvent.ShowNotFound -> showNotFoundByQuery(it.q)
                    is NotFoundEvent.HideNotFound -> hideNotFoundByQuery()
                }
            }
        }
    }

    /**
     * The list is hidden and the query is inserted into the not-found mask, so only one of the two
     * views shows at a time.
     */
    private fun showNotFoundByQuery(q: String) = searchBinding.run {
        searchItemsRecycler.gone()
        notFoundText.text = getString(R.string.cities_not_found_mask, q)
        notFoundText.visible()
    }

    private fun hideNotFoundByQuery() = searchBinding.run {
        searchItemsRecycler.visible()
        notFoundText.text = null
        notFoundText.gone()
    }


    private fun collectInsets() {
        launchInMain {
            // The recycler takes the bottom inset as padding and the not-found text takes it as a
            // margin, so neither sits under the system bars.
            insetsInteractor.bottomInsetsFlow.collect { bottom ->
                searchBinding.searchItemsRecycler.updatePadding(bottom = bottom)
                searchBinding.notFoundText.updateMargin(bottom = bottom)
            }
        }
    }
}
