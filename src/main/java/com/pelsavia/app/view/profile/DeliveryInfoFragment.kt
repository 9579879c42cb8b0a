/*
 * Runs the delivery info screen: it fills a list, sets a title and opens a delivery-ways bottom
 * sheet from the view model's LiveData. It also forwards results from child screens (address,
 * street, map, city search and "update") to the view model. The bottom nav bar is hidden on every
 * resume. Both the exit button and system back go through navigateBack, which shows the bar again
 * before leaving.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentDeliveryInfoBinding
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.viewmodel.profile.DeliveryInfoViewModel
import com.pelsavia.base.BaseFragment
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DeliveryInfoFragment :
    Hilt_DeliveryInfoFragment(R.layout.fragment_delivery_info) {

    @Inject
    lateinit var bottomNavBarInteractor: BottomNavBarInteractor

    @Inject
    lateinit var viewModelFactory: DeliveryInfoViewModel.AssistedFactory

    private val binding: FragmentDeliveryInfoBinding by viewBinding(FragmentDeliveryInfoBinding::bind)

    private val itemsAdapter = GroupieAdapter()

    /**
     * Built through the injected assisted factory on first access, so viewModelFactory must
     * already be injected by then.
     */
    private val viewModel: DeliveryInfoViewModel by viewModels {
        DeliveryInfoViewModel.provideFactory(viewModelFactory)
    }

    @Inject
    lateinit var navBarInteractor: BottomNavBarInteractor

    /**
     * False when the fragment has no arguments or the "fromMain" key is missing, so the default
     * exit is a plain navigateUp.
     */
    private val fromMain: Boolean by lazy {
        arguments?.getBoolean("fromMain") ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bound to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed. While it is active, it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            navigateBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.exit.setDebouncedClickListener {
            navigateBack()
        }

        collectDefaultEvents(viewModel)
        setupRecyclerView()
        collectItems()
        setResultListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a child screen, so the bar stays hidden
        // while this screen is shown.
        bottomNavBarInteractor.updateNavBarVisibility(false)
    }

    private fun navigateBack() {
        navBarInteractor.updateNavBarVisibility(true)
        // Opened from main: pop this screen and select the HOME tab. Otherwise it goes up the
        // navigation graph.
        if (fromMain) {
            findNavController().popBackStack()
            navBarInteractor.selectNavBarItem(NavItem.HOME)
        } else {
            findNavController().navigateUp()
        }
    }

    private fun setResultListener() {
        setFragmentResultListener(
            "update",
            viewModel::onResultReceived
        )
        // address_info passes true to savedAddress, while the street and map results pass false. A
        // missing or null parcelable is ignored.
        setFragmentResultListener("address_info") { _, bundle ->
            bundle.getParcelable<SavedAddressesDom>("address_info")
                ?.run { viewModel.savedAddress(this, true) }
        }

        setFragmentResultListener("address_street") { _, bundle ->
            bundle.getParcelable<SavedAddressesDom>("address_street")
                ?.let { getAddressFromStreet ->
                    viewModel.savedAddress(getAddressFromStreet, false)
                }
        }

        setFragmentResultListener("address_map") { _, bundle ->
            bundle.getParcelable<SavedAddressesDom>("address_map")
                ?.let { getAddress ->
                    viewModel.savedAddress(getAddress, false)
                }
        }

        // The same string serves as both the request key and the bundle key.
        setFragmentResultListener("SEARCH_CITY_REQUEST_KEY") { _, bundle ->
            bundle.getParcelable<CityDom>("SEARCH_CITY_REQUEST_KEY")?.let { cityDom ->
                viewModel.citySelected(cityDom)
            }
        }
    }

    private fun collectItems() {
        // Each emission replaces the whole adapter content.
        viewModel.listingLiveData.observe(viewLifecycleOwner) { items ->
            itemsAdapter.replaceAll(items)
        }

        viewModel.titleLiveData.observe(viewLifecycleOwner) { title ->
            binding.titleTextView.setText(title)
        }

        // A null value means no dialog is pending. onDeliveryOptionsDialogShown is called right
        // after show; a new non-null value would open another sheet.
        viewModel.deliveryOptionsLiveData.observe(viewLifecycleOwner) { options ->
            if (options != null) {
                DeliveryWaysBottomSheetDialog(
                    viewModel::onCouriersWaysClicked,
                    viewModel::onShopsWaysClicked,
                    viewModel::onNearestWaysClicked
                ).apply { arguments = bundleOf(DeliveryWaysBottomSheetDialog.DELIVERY_OPTIONS to options) }
                    .show(childFragmentManager, "DeliveryWaysBottomSheetDialog")
                viewModel.onDeliveryOptionsDialogShown()
            }
        }

        viewModel.showAddressLiveData.observe(viewLifecycleOwner) {
            // Nothing is drawn here: a non-null value is only acknowledged back to the view model.
            if(it != null) {
                viewModel.onDeliveryAddressShown()
            }
        }
    }

    private fun setupRecyclerView() {
        with(binding.rvFields) {
            // A vertical linear layout for the field rows.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = itemsAdapter
        }
    }
}
