package com.pelsavia.app.view.cities

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.R
import com.pelsavia.app.utils.KeyboardUtils
import com.pelsavia.app.viewmodel.base.BaseSearchViewModel
import com.pelsavia.app.viewmodel.cities.SearchStreetViewModel
import com.pelsavia.base.extensions.hideKeyboard
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.toEditable
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.text.SpannableStringBuilder

@AndroidEntryPoint
class SearchStreetFragment : Hilt_SearchStreetFragment() {

    companion object {
        /**
         * Used both as the fragment-result request key and as the bundle key for the parcelable
         * address, so the receiver reads it under the same name twice.
         */
        const val SELECTED_ADDRESS = "address_street"
    }

    @Inject
    lateinit var searchCitiesViewModelFactory: SearchStreetViewModel.AssistedFactory

    lateinit var requestPermissionsLauncher: ActivityResultLauncher<String>

    private val args by navArgs<SearchStreetFragmentArgs>()
    private val searchAddressViewModel by viewModels<SearchStreetViewModel> {
        // The factory needs the navigation args, so the view model is built lazily on first
        // access.
        SearchStreetViewModel.provideFactory(searchCitiesViewModelFactory, args)
    }
    private val searchAddressAdapter by lazy { GroupieAdapter() }

    override val adapter get() = searchAddressAdapter
    override val searchViewModel: BaseSearchViewModel<*> get() = searchAddressViewModel
    override val searchHintId get() = R.string.address

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectQueryEvent()
        collectSelectedAddress()
        collectPermission()
        collectNavigateToMain()
        setListener()

        // An incoming address pre-fills the search field with only the street part.
        args.address?.let { searchBinding.toolbar.setSearchText(it.formatStreetWithoutCity().toEditable()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launchers must be registered before the fragment reaches STARTED, which is why this
        // happens in onCreate; registering later throws IllegalStateException.
        requestPermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            locationPermissionsResultReceived(it)
        }
    }

    // Forwards an address picked on the map as this screen's result
    private fun setListener() {
        setFragmentResultListener("address_map") { _, bundle ->
            setFragmentResult(SELECTED_ADDRESS, bundle)
            findNavController().popBackStack()
        }
    }

    private fun locationPermissionsResultReceived(granted: Boolean) {
        searchAddressViewModel.locationPermissionResultReceived(
            granted,
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    override fun interceptSetupRecyclerView(recycler: RecyclerView) {
        // Top padding is forced to zero and the other sides are kept.
        recycler.setPadding(
            recycler.paddingLeft,
            0,
            recycler.paddingRight,
            recycler.paddingBottom
        )

        searchAddressAdapter.setOnItemClickListener { item, _ ->
            searchAddressViewModel.onItemClicked(item)
            KeyboardUtils.hideKeyboard(searchBinding.toolbar)
        }
    }

    private fun collectQueryEvent() {
        launchInMain {
            searchAddressViewModel.queryFlow.collect {
                searchBinding.toolbar.setSearchText(SpannableStringBuilder(it))
            }
        }
    }

    private fun collectPermission() {
        launchInMain {
            searchAddressViewModel.requestPermission.observe(viewLifecycleOwner) { shouldRequest ->
                if (shouldRequest) {
                    requestPermissionsLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
            }
        }
    }

    private fun collectNavigateToMain() {
        launchInMain {
            searchAddressViewModel.navigateToBack.observe(viewLifecycleOwner) { shouldNavigate ->
                if (shouldNavigate) {
                    hideKeyboard()
                    findNavController().popBackStack()

                    // An empty bundle is enough because the key itself is the signal to the
                    // receiver.
                    setFragmentResult("MAIN_REQUEST_KEY", Bundle())
                }
            }
        }
    }

    private fun collectSelectedAddress() {
        launchInMain {
            searchAddressViewModel.selectedAddress.observe(viewLifecycleOwner) {
                if (it != null) {
                    // Null values are skipped, so no result is sent and the screen stays open
                    // until a real address arrives.
                    setFragmentResult(SELECTED_ADDRESS, Bundle().apply { putParcelable(SELECTED_ADDRESS, it) })
                    findNavController().popBackStack()
                }
            }
        }
    }
}
