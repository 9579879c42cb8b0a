/*
 * Shows a list of catalog categories chosen by the navigation arguments, with the product count as
 * the toolbar subtitle. The view model is built by an injected assisted factory from those
 * arguments. onViewCreated sets up the recycler and toolbar before collecting, so the adapter and
 * binding are ready for the first emissions. Item clicks and search taps go to the view model.
 */
package com.pelsavia.app.view.catalog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentCategoriesBinding
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.view.catalog.decorations.HorizontalLineItemDecoration
import com.pelsavia.app.viewmodel.catalog.CategoriesViewModel
import com.pelsavia.base.extensions.getColor
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.view.Item
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CategoriesFragment : Hilt_CategoriesFragment(R.layout.fragment_categories) {

    @Inject
    lateinit var categoriesViewModelFactory: CategoriesViewModel.AssistedFactory

    private val categoriesBinding by viewBinding(FragmentCategoriesBinding::bind)
    private val categoriesAdapter: GroupieAdapter by lazy { GroupieAdapter() }

    private val args by navArgs<CategoriesFragmentArgs>()

    /**
     * viewModels is lazy, so the injected factory and args are read only on first access in
     * onViewCreated, after Hilt has injected the fragment.
     */
    private val categoriesViewModel: CategoriesViewModel by viewModels {
        CategoriesViewModel.provideFactory(categoriesViewModelFactory, args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        collectDefaultEvents(categoriesViewModel)
        collectData()
        // Sent once per view creation, while the event in onResume fires again on every return to
        // this screen.
        categoriesViewModel.sendCatalogSubcategoryViewedAnalyticsEvent()
    }

    override fun onResume() {
        super.onResume()
        categoriesViewModel.sendOpenCatalogSubScreenAnalyticsEvent()
    }

    private fun setupView() {
        setupRecyclerView()
        setupToolbar()
    }

    private fun setupRecyclerView() = with(categoriesBinding.categoriesRecycler) {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = categoriesAdapter
        // Dividers are indented 16dp and drawn only under item_simple_list rows, with no line
        // after the last item.
        addItemDecoration(
            HorizontalLineItemDecoration(
                leftPaddingPixels = SizeUtils.dp2px(16),
                drawLastLine = false,
                viewType = R.layout.item_simple_list,
                lineColor = getColor((R.color.black_opacity_10))
            )
        )
        // Every clicked item is cast to Item<*> and passed on to the view model.
        categoriesAdapter.setOnItemClickListener { item, _ ->
            categoriesViewModel.onCategoryClick(item as Item<*>)
        }
    }

    private fun collectData() {
        // Each flow gets its own coroutine because collect suspends, so one collector would never
        // reach the second flow.
        launchInMain {
            categoriesViewModel.categoriesFlow.collect { categories ->
                categoriesAdapter.update(categories.data)
            }
        }

        launchInMain {
            // toInt only selects the plural form, while the untruncated count fills the format
            // argument.
            categoriesViewModel.productsCountFlow.collect { productsCount ->
                categoriesBinding.toolbar.subtitle = resources.getQuantityString(
                    R.plurals.products_count,
                    productsCount.data.toInt(),
                    productsCount.data
                )
            }
        }
    }

    private fun setupToolbar() = with(categoriesBinding.toolbar) {
        title = args.title
        setNavigationOnClickListener { onBackPressed() }
        setOnMenuIconClickListener {
            categoriesViewModel.onSearchMenuItemClick()
        }
    }
}
