/*
 * Fragment that shows a product's sizes in a horizontal list and, when any are present, a second
 * horizontal list of cites with a control that opens a map. A SizeProductViewModel, built from an
 * injected assisted factory and the navigation arguments, feeds it. A LiveData of size items fills
 * itemsAdapter, a flow of cites fills citesAdapter, and a LiveData flag shows or hides the terrain
 * container. onViewCreated configures the size list first, then starts each observer.
 */
package com.pelsavia.app.view.size_product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentSizeSelectProductDialogBinding
import com.pelsavia.app.viewmodel.size_product.SizeProductViewModel
import com.pelsavia.base.BaseBottomSheetDialogFragment
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SizeSelectProductFragment : Hilt_SizeSelectProductFragment() {

    @Inject
    lateinit var sizeProductViewModelAssistedFactory: SizeProductViewModel.AssistedFactory

    /**
     * Inflates its own binding; onCreateView returns this binding's root as the fragment's view.
     */
    private val sizeSelectProductBinding: FragmentSizeSelectProductDialogBinding by viewBinding(
        CreateMethod.INFLATE
    )

    private val args: SizeSelectProductFragmentArgs by navArgs()

    /**
     * Binds to the view that already exists; setupView and the collectors reach the layout through
     * this binding.
     */
    private val viewBinding: FragmentSizeSelectProductDialogBinding by viewBinding(
        FragmentSizeSelectProductDialogBinding::bind
    )

    /**
     * Built lazily, so args are read on first access, which here is setupView inside
     * onViewCreated.
     */
    private val detailsViewModel: SizeProductViewModel by viewModels {
        SizeProductViewModel.provideFactory(
            sizeProductViewModelAssistedFactory,
            args
        )
    }

    private val itemsAdapter: GroupieAdapter by lazy {
        GroupieAdapter().apply {
            spanCount = 2
        }
    }

    private val citesAdapter: GroupieAdapter by lazy {
        GroupieAdapter().apply {
            spanCount = 2
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = sizeSelectProductBinding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView runs before the collectors, so rvSize already has its layout manager and
        // itemsAdapter when size data arrives.
        setupView()
        collectDefaultEvents(detailsViewModel)
        collectProduct()
        collectCites()
        collectShowViewAvailability()
    }

    private fun collectCites() {
        launchInMain {
            detailsViewModel.citesFlow.collect { data ->
                with(viewBinding.terrain) {
                    // Null and empty cite lists are treated alike: the list, the
                    // other-availability control and view are hidden together. Any non-empty
                    // emission shows all three again.
                    if (data.data.isNullOrEmpty()) {
                        rvCites.gone()
                        availabilityOther.gone()
                        view.gone()
                    } else {
                        citesAdapter.update(data.data)
                        rvCites.visible()
                        availabilityOther.visible()
                        view.visible()
                        // The layout manager, adapter and click listener are reassigned on every
                        // non-empty emission, not just the first.
                        rvCites.layoutManager = LinearLayoutManager(
                            requireContext(),
                            RecyclerView.HORIZONTAL,
                            false
                        )
                        rvCites.adapter = citesAdapter
                        availabilityOther.setOnClickListener {
                            // Passes null rather than a specific cite.
                            detailsViewModel.openMap(null)
                        }
                    }
                }
            }
        }
    }

    fun setupView() = with(viewBinding) {

        // Overscroll and fading edge stay on unless sizes have types, except a single "Б/Р" size
        val showFadingEdge = detailsViewModel.productSizeList.any { productSize ->
            productSize.sizeValues.any { it.type.isNotEmpty() }
        }

        // Example: a single size with a typed value "Б/Р" gives ALWAYS with fading on. Two sizes
        // where one has a type give NEVER with fading off. An empty size list makes any false, so
        // it gets ALWAYS with fading on.
        if (showFadingEdge) {
            if (detailsViewModel.productSizeList.size == 1 &&
                detailsViewModel.productSizeList[0].sizeValues.any { it.value == "Б/Р" }) {
                rvSize.overScrollMode = View.OVER_SCROLL_ALWAYS
                rvSize.isHorizontalFadingEdgeEnabled = true
            } else {
                rvSize.overScrollMode = View.OVER_SCROLL_NEVER
                rvSize.isHorizontalFadingEdgeEnabled = false
            }
        } else {
            rvSize.overScrollMode = View.OVER_SCROLL_ALWAYS
            rvSize.isHorizontalFadingEdgeEnabled = true
        }

        rvSize.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
        rvSize.adapter = itemsAdapter
    }

    private fun collectProduct() {
        detailsViewModel
            .productLiveData
            .observe(viewLifecycleOwner) { data ->
                itemsAdapter.update(data.data)
                // update hands Groupie the new list; notifyDataSetChanged then rebinds every row
                // on top of that diff.
                itemsAdapter.notifyDataSetChanged()
            }
    }

    private fun collectShowViewAvailability() {
        detailsViewModel
            .isShowAvailabilityLiveData
            .observe(viewLifecycleOwner) { data ->
                with(viewBinding.terrain.container) {
                    // data.data is a Boolean: true shows the container, and false uses GONE, so
                    // the container also gives up its layout space.
                    visibility = if (data.data) View.VISIBLE else View.GONE
                }
            }
    }
}
