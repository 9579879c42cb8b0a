/*
 * A searchable city list that hands the user's choice to the view model and relays view-model
 * events back as fragment results, navigation and permission requests. Tapping a
 * CityWithRegionItem passes its dom to changeCity. Tapping the ShowTitleUnderLine item starts the
 * location path: a GPS check, then a fine-location permission request, with coarse location
 * requested later if the view model asks for it. choosePickPointFlow is posted under
 * CONFIRM_CITY_REQUEST_KEY, which this fragment also listens for in setListener. The permission
 * launcher and that listener are both set up in onCreate, so both exist before any view callback
 * can use them.
 */
package com.pelsavia.app.view.cities

import android.Manifest.permission
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentBaseSearchBinding
import com.pelsavia.app.utils.divider.HorizontalLineDecoration
import com.pelsavia.app.view.cities.items.CityWithRegionItem
import com.pelsavia.app.view.cities.items.ShowTitleUnderLine
import com.pelsavia.app.viewmodel.base.BaseSearchViewModel
import com.pelsavia.app.viewmodel.cities.SearchPopularCitiesViewModel
import com.pelsavia.base.extensions.hideKeyboard
import com.pelsavia.base.extensions.launchInMain
import com.xwray.groupie.GroupieAdapter
import com.yandex.mapkit.user_location.UserLocationLayer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchPopularCitiesFragment : Hilt_SearchPopularCitiesFragment() {

    /**
     * Assigned in onCreate, so calling launch before that throws because the property is not yet
     * initialized.
     */
    lateinit var requestPermissionsLauncher: ActivityResultLauncher<String>
    /**
     * Remembers the permission asked for last, so that the rationale check in
     * locationPermissionsResultReceived asks about that same permission.
     */
    private var requestedPermission: String = permission.ACCESS_FINE_LOCATION

    @Inject
    lateinit var searchCitiesViewModelFactory: SearchPopularCitiesViewModel.AssistedFactory
    /**
     * The factory runs on first access, which is when navArgs are read and handed to the view
     * model.
     */
    private val searchCitiesViewModel: SearchPopularCitiesViewModel by viewModels {
        SearchPopularCitiesViewModel.provideFactory(
            searchCitiesViewModelFactory,
            args
        )
    }
    private val args: SearchPopularCitiesFragmentArgs by navArgs()
    private val citiesAdapter by lazy { GroupieAdapter() }
    private val searchCitiesBinding: FragmentBaseSearchBinding by viewBinding(
        FragmentBaseSearchBinding::bind
    )
    private var userLocationLayer: UserLocationLayer? = null

    override val searchViewModel: BaseSearchViewModel<*> get() = searchCitiesViewModel

    override val adapter: GroupieAdapter get() = citiesAdapter

    override val searchHintId: Int get() = R.string.locality

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so a confirmation result posted by collectChoosePickPoint
        // already has a listener.
        setListener()
        // Activity-result launchers have to be registered before the fragment is started, which is
        // why this is done here and not in onViewCreated.
        requestPermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { result: Boolean ->
            locationPermissionsResultReceived(result)
        }
    }

    private fun setListener() {
        // The view model handles the result first, then checkBundleForDismiss decides whether to
        // reset the search field.
        setFragmentResultListener("CONFIRM_CITY_REQUEST_KEY") { key, bundle ->
            searchCitiesViewModel.onConfirmCityResultReceived(key, bundle)
            checkBundleForDismiss(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.fitsSystemWindows = true
        collectResult()
        collectChoosePickPoint()
        collectNavigateToBck()
        collectPermission()
        // An item that is neither of the two types does nothing when clicked.
        citiesAdapter.setOnItemClickListener { item, _ ->
            if (item is CityWithRegionItem) {
                searchCitiesViewModel.changeCity(item.dom)
            }
            if (item is ShowTitleUnderLine) {
                getLocationUser()
            }
        }
    }
    private fun getLocationUser() {
        // The GPS check comes first. When GPS is on, requestLocation is called here, before any
        // permission result arrives.
        checkGpsStatus()
        if (userLocationLayer == null) {
            requestedPermission = permission.ACCESS_FINE_LOCATION
            requestPermissionsLauncher.launch(permission.ACCESS_FINE_LOCATION)
        }
    }
    private fun checkGpsStatus() {
        val locationManager: LocationManager? =
            context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        val provider = LocationManager.GPS_PROVIDER

        // The !! throws if the fragment has no context or the service is not returned.
        if (!locationManager!!.isProviderEnabled(provider)) {
            displayPromptForEnablingGPS(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                "GPS выключен, включить?"
            )
        } else {
            searchCitiesViewModel.requestLocation()
        }
    }


    /**
     * Passes the grant result together with shouldShowRequestPermissionRationale for the
     * permission that was last launched.
     */
    private fun locationPermissionsResultReceived(result: Boolean) {
        searchCitiesViewModel.locationPermissionResultReceived(
            result,
            shouldShowRequestPermissionRationale(requestedPermission)
        )
    }

    @Suppress("SameParameterValue")
    private fun displayPromptForEnablingGPS(
        intent: Intent,
        message: String
    ): AlertDialog.Builder {
        // The dialog is shown here, and the builder is returned as well. OK opens the intent given
        // by the caller, while Cancel only closes the dialog.
        val buildAlertMessageNoGps = AlertDialog.Builder(activity)
        buildAlertMessageNoGps
            .setMessage(message)
            .setPositiveButton(
                "OK"
            ) { dialog, id -> startActivity(intent)
                dialog.dismiss()
            }
            .setNegativeButton(
                "Cancel"
            ) { dialog, id -> dialog.cancel() }
        val alertDialogBuilder = buildAlertMessageNoGps.create()
        alertDialogBuilder.show()
        return buildAlertMessageNoGps
    }


    /**
     * Hook from the base search screen, used here to add a line divider between rows.
     */
    override fun interceptSetupRecyclerView(recycler: RecyclerView) {
        recycler.addItemDecoration(
            HorizontalLineDecoration(
                R.drawable.horizontal_line_with_end_padding,
                requireContext()
            )
        )
    }

    private fun navigateToMain(directions: NavDirections) {
        // popUpTo with inclusive removes popularCitiesFragment and everything above it, so back
        // does not return to this screen.
        val navOptions = navOptions {
            popUpTo(R.id.popularCitiesFragment) {
                inclusive = true
            }
        }
        findNavController().navigate(
            directions,
            navOptions
        )
    }

    private fun collectResult() {
        launchInMain {
            // Each emitted city is posted as a fragment result, using the same key for both the
            // request and the bundle entry.
            searchCitiesViewModel.resultFlow.collect { city ->
                val args = bundleOf(SEARCH_CITY_REQUEST_KEY to city)
                setFragmentResult(SEARCH_CITY_REQUEST_KEY, args)
            }
        }
    }

    private fun collectChoosePickPoint() {
        launchInMain {
            // The emitted pair is destructured: its first value is the confirmation flag and its
            // second is the city.
            searchCitiesViewModel.choosePickPointFlow.collect { (getConfirm, getCity) ->
                val args = bundleOf(
                    "CONFIRM_CITY_CONFIRMATION_VALUE_ARG" to getConfirm,
                    "CONFIRM_CITY_VALUE_ARG" to getCity,
                )
                setFragmentResult("CONFIRM_CITY_REQUEST_KEY", args)
            }
        }
    }

    private fun collectNavigateToBck() {
        launchInMain {
            searchCitiesViewModel.navigateToBack.observe(
                viewLifecycleOwner
            ) { result ->
                if (result) {
                    hideKeyboard()
                    findNavController().popBackStack()
                    val args = bundleOf()
                    setFragmentResult(MAIN_REQUEST_KEY, args)
                }
            }
        }
    }

    private fun collectPermission() {
        launchInMain {
            searchCitiesViewModel.requestPermission.observe(
                viewLifecycleOwner
            ) {
                if (it) {
                    // Set before launching, so the rationale check that runs on the result refers
                    // to coarse location, not fine.
                    requestedPermission = permission.ACCESS_COARSE_LOCATION
                    requestPermissionsLauncher.launch(
                        permission.ACCESS_COARSE_LOCATION
                    )
                }

            }
        }
    }

    private fun checkBundleForDismiss(bundle: Bundle) {
        // getBoolean gives false when the key is absent, so a bundle without the flag counts as
        // not confirmed.
        val getConfirm = bundle.getBoolean("CONFIRM_CITY_CONFIRMATION_VALUE_ARG")
        // An unconfirmed choice clears the search text and reopens the keyboard so the user can
        // type again, while a confirmed one leaves the toolbar as it is.
        if (!getConfirm) {
            searchCitiesBinding.toolbar.apply {
                setSearchText(null)
                showKeyboard()
            }
        }
    }

    companion object {
        const val SEARCH_CITY_REQUEST_KEY = "SEARCH_CITY_REQUEST_KEY"
        const val MAIN_REQUEST_KEY = "MAIN_REQUEST_KEY"
    }
}
