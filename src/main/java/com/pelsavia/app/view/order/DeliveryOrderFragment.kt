/*
 * Shows the delivery step of an order as a list of field items in a RecyclerView and sends the
 * user back to checkout on exit or back press. Results posted by other screens are passed to the
 * view model. The view model then publishes a new list through listingLiveData, which replaces the
 * adapter contents. After each replacement, the list may scroll to a spot chosen by the errorCode
 * navigation argument. The view model's factory reads the navigation args.
 */
package com.pelsavia.app.view.order

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentOrderDeliveryBinding
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.order.PickPointArgs
import com.pelsavia.app.view.order.items.DeliveryServiceItem
import com.pelsavia.app.viewmodel.order.DeliveryOrderViewModel
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeliveryOrderFragment : Hilt_DeliveryOrderFragment(R.layout.fragment_order_delivery) {

    private val binding by viewBinding(FragmentOrderDeliveryBinding::bind)

    @Inject
    lateinit var userInteractor: UserInteractor

    @Inject
    lateinit var viewModelAssistedFactory: DeliveryOrderViewModel.AssistedFactory

    private val args by navArgs<DeliveryOrderFragmentArgs>()

    /**
     * The assisted factory receives the navigation args, so the view model is built with the same
     * arguments that scrollIfFromConfirmationError reads.
     */
    private val viewModel: DeliveryOrderViewModel by viewModels {
        DeliveryOrderViewModel.provideFactory(viewModelAssistedFactory, args)
    }

    /**
     * Created once per fragment instance and shared by setupRecyclerView, collectItems and the
     * error scroll.
     */
    private val fieldAdapter by lazy { GroupieAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered first so the back press is taken over as soon as the view exists.
        interceptorBackStack()

        // Navigates without calling viewModel.onBackPressed, unlike the system back handler below.
        binding.exit.setDebouncedClickListener {
            findNavController().navigate(DeliveryOrderFragmentDirections.actionOrderDeliveryFragmentToCheckoutOrderFragment())
        }

        collectDefaultEvents(viewModel)
        setListener()
        setupRecyclerView()
        collectItems()
    }

    /**
     * Runs after every list emission while errorCode is set, so each refresh scrolls again. For
     * "742" with items [A, DeliveryServiceItem, B, DeliveryServiceItem, C] it scrolls to 3. With
     * no such item, indexOfLast gives -1, which is raised to 0.
     */
    private fun scrollIfFromConfirmationError(items: List<Group>) {
        args.errorCode?.let { errorCode ->
            // Delivery service errors jump to the last delivery service item (or the top if none)
            val position = when (errorCode) {
                "742",
                "743" -> items.indexOfLast { it is DeliveryServiceItem }.coerceAtLeast(0)
                "740",
                "106" -> fieldAdapter.itemCount - 1
                else -> 0
            }

            binding.rvFields.scrollToPosition(position)
        }
    }

    private fun interceptorBackStack() {
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                    findNavController().navigate(
                        DeliveryOrderFragmentDirections.actionOrderDeliveryFragmentToCheckoutOrderFragment2()
                    )
                }
            }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun setListener() {
        // Each result bundle stores its payload under the same key as its request key. A missing
        // payload is ignored.
        setFragmentResultListener("address_street") { _, bundle ->
            bundle.getParcelable<SavedAddressesDom>("address_street")?.let {
                viewModel.addressSelected(it)
            }
        }
        // Results from the map screen feed the same addressSelected path as results from the
        // street screen.
        setFragmentResultListener("address_map") { _, bundle ->
            bundle.getParcelable<SavedAddressesDom>("address_map")?.let {
                viewModel.addressSelected(it)
            }
        }
        setFragmentResultListener("SEARCH_CITY_REQUEST_KEY") { _, bundle ->
            bundle.getParcelable<CityDom>("SEARCH_CITY_REQUEST_KEY")?.let {
                // The second argument is the inverse of canDeliver.
                viewModel.citySelected(it.id, !it.canDeliver)
            }
        }
        // The whole bundle is passed through, and the view model reads its contents.
        setFragmentResultListener("selected") { _, bundle ->
            viewModel.setSelector(bundle)
        }
        setFragmentResultListener("pick point result") { _, bundle ->
            bundle.getParcelable<PickPointArgs>("pick point result")?.let {
                viewModel.selectedStore(it)
            }
        }
    }

    private fun collectItems() {
        viewModel.listingLiveData.observe(
            viewLifecycleOwner
        ) {
            // The new list is applied before scrolling, so itemCount in the error scroll matches
            // the new list.
            fieldAdapter.replaceAll(it)
            scrollIfFromConfirmationError(it)
        }
    }

    private fun setupRecyclerView() {
        binding.rvFields.apply {
            val scrollListener = object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    updateUiControls(recyclerView)
                }

                private fun updateUiControls(recyclerView: RecyclerView) {

                    // The cast relies on the LinearLayoutManager assigned below.
                    val layoutManager =
                        recyclerView.layoutManager as LinearLayoutManager

                    val firstCompletelyVisibleItemPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()

                    when {
                        // The value is -1 when no item is fully visible, and 0 when the first item
                        // is fully visible. In both cases the wall is hidden, so it shows only
                        // once the list has scrolled past the top.
                        firstCompletelyVisibleItemPosition > 0 -> {
                            binding.wall.visible()
                        }
                        else -> {
                            binding.wall.gone()
                        }
                    }
                }
            }
            addOnScrollListener(scrollListener)
            layoutManager =
                LinearLayoutManager(
                    requireContext()
                )
            adapter = fieldAdapter
        }
    }
}
