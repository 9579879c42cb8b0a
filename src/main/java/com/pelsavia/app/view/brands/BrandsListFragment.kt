/*
 * Shows a list of brands for the category given in the navigation arguments, backed by a view
 * model built through an assisted factory from those arguments. On view creation it passes the
 * category URL to the view model and wires up the RecyclerView and the toolbar. It then collects
 * the view model's brand list into the adapter and its empty-state flow into a placeholder text.
 * Row taps and a brand delivered as a fragment result under KEY_RESULT_SEARCH both go to the view
 * model. While the fragment is resumed, the bottom navigation bar is hidden.
 */
package com.pelsavia.app.view.brands

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentBrandsListBinding
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.models.brands.BrandDom
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.view.catalog.decorations.HorizontalLineItemDecoration
import com.pelsavia.app.viewmodel.brands.BrandsViewModel
import com.pelsavia.base.BaseFragment
import com.pelsavia.base.extensions.getColor
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.visible
import com.pelsavia.base.view.Item
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator

@AndroidEntryPoint
class BrandsListFragment : Hilt_BrandsListFragment(R.layout.fragment_brands_list) {

    /**
     * Read twice: by the view model factory and by setupView for the category URL.
     */
    private val args: BrandsListFragmentArgs by navArgs()

    private val brandsAdapter by lazy { GroupieAdapter() }
    private val brandsBinding by viewBinding<FragmentBrandsListBinding>()

    @Inject
    lateinit var viewModelFactory: BrandsViewModel.AssistedFactory

    /**
     * The factory lambda runs on first access, in onViewCreated, after Hilt has injected
     * viewModelFactory; reaching the view model earlier would hit an uninitialized lateinit.
     */
    private val brandsViewModel: BrandsViewModel by viewModels {
        BrandsViewModel.provideFactory(viewModelFactory, args)
    }

    @Inject
    lateinit var bottomNavBarInteractor: BottomNavBarInteractor

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()

        collectDefaultEvents(brandsViewModel)

        collectData()

        collectNoBrandsAvailable()

        resultListener()
    }

    override fun onResume() {
        super.onResume()

        // Paired with onPause so the bar comes back whenever the fragment leaves the foreground.
        bottomNavBarInteractor.updateNavBarVisibility(false)
    }

    override fun onPause() {
        super.onPause()

        bottomNavBarInteractor.updateNavBarVisibility(true)
    }

    private fun resultListener() {
        // The result is read under the same key as the request; a bundle without a brand is
        // ignored.
        setFragmentResultListener("KEY_RESULT_SEARCH") { _, bundle ->
            when (val brandDom: BrandDom? = bundle.getParcelable("KEY_RESULT_SEARCH")) {
                null -> Unit
                else -> brandsViewModel.onBrandsClick(brandDom)
            }
        }
    }

    private fun setupView() {
        val segmentUrl: String? = args.categoryUrl
        // categoryUrl may be null and is passed on unchanged.
        brandsViewModel.setSegment(segmentUrl)

        setupRecyclerView()

        brandsBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }


    private fun setupRecyclerView() {
        brandsBinding.brandsRecycler.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = brandsAdapter
            itemAnimator = SlideInUpAnimator()
            // Divider inset 16dp on the left, also drawn after the last row, and only for rows of
            // view type item_simple_list.
            addItemDecoration(
                HorizontalLineItemDecoration(
                    leftPaddingPixels = SizeUtils.dp2px(16),
                    drawLastLine = true,
                    viewType = R.layout.item_simple_list,
                    lineColor = getColor(R.color.black_opacity_10)
                )
            )
        }

        // The cast requires every adapter row to be an Item, or it throws ClassCastException.
        brandsAdapter.setOnItemClickListener { groupieItem, _ ->
            brandsViewModel.onBrandClicked(groupieItem as Item<*>)
        }
    }

    private fun collectData() {
        launchInMain {
            brandsViewModel.brandsFlow.collect {
                // GroupieAdapter.update diffs against the current list, so only changed rows
                // animate.
                brandsAdapter.update(it.data)
            }
        }
    }

    private fun collectNoBrandsAvailable() {
        launchInMain {
            brandsViewModel.noBrandsAvailable
                .collect { noBrands ->
                    brandsBinding.tvNoBrandsAvailable.visible(noBrands)
                }
        }
    }
}
